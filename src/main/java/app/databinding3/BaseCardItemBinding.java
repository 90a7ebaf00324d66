/*
 * Holds the image and title views of a card layout as final fields, filled once by a subclass
 * constructor from the views it found in the inflated layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardItemBinding
        extends ViewDataBinding {
    @NonNull
    public final ImageFilterView imageView;

    @NonNull
    public final TextView titleView;

    public BaseCardItemBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageFilterView imageView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
