/*
 * Holds the image and title views of a header layout as final fields for a subclass to fill from
 * the views it mapped.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHeaderBinding
        extends ViewDataBinding {
    @NonNull
    public final ImageFilterView imageView;

    @NonNull
    public final TextView titleView;

    /**
     * localFieldCount passes on to ViewDataBinding, which sizes its table of observed fields from
     * it.
     */
    public BaseHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                             FrameLayout headerLayout, ImageFilterView imageView,
                             TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
