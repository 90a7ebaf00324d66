/*
 * Holds the two views of a cover-and-title item, an ImageFilterView and a TextView, as final
 * fields set once by the constructor for subclasses such as CoverTitleItemBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CoverTitleBindingBase2 extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView coverImage;
    @NonNull
    public final android.widget.TextView titleText;
    public CoverTitleBindingBase2(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView coverImage
        , android.widget.TextView titleText
         ) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
    }
}
