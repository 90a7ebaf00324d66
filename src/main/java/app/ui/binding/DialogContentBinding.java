/*
 * Gives callers the dialog's description text, close icon and title text as final fields, so they
 * are reached without findViewById; a subclass maps the views from the root and passes them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of dialog_desc (a title, a description and a close icon).
 */
public abstract class DialogContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView descText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;

    public DialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descText, ImageView iconView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.iconView = iconView;
        this.titleText = titleText;
    }
}
