/*
 * Holds an ImageFilterView and a title TextView as final fields set once by the constructor;
 * ImageTitleItemBinding supplies them from its mapped slots.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView coverImage;
    @NonNull
    public final android.widget.TextView titleText;
    public ImageTitleBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView coverImage
        , android.widget.TextView titleText
         ) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }
}
