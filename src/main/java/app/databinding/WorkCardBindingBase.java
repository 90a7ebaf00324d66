/*
 * Holds a work row's more icon, date text and title text in final fields set once by a subclass
 * constructor. The subclass must pass them in that order, after the binding component, root and
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of item_work (a work row with a more icon).
 */
public abstract class WorkCardBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView tvWorkDate;
    @NonNull
    public final TextView tvWorkTitle;

    public WorkCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMore, TextView tvWorkDate, TextView tvWorkTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.tvWorkDate = tvWorkDate;
        this.tvWorkTitle = tvWorkTitle;
    }
}
