/*
 * Base class for a pick-menu binding that keeps only the root layout. The file, photo and video
 * rows passed to the constructor are not stored in fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class PickMenuBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public PickMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout rootLayout, LinearLayout llPickFile,
                                  LinearLayout llPickPhoto, LinearLayout llPickVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout is the first view argument. The concrete binding passes array index 0 here.
        this.rootLayout = rootLayout;
    }
}
