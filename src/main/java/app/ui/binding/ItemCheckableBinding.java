/*
 * Exposes a single-choice row's check icon and name text as final fields, assigned once by the
 * constructor after ViewDataBinding receives the root and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of item_choice_single (a check icon and a name).
 */
public abstract class ItemCheckableBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView nameText;

    public ItemCheckableBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkIcon, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.nameText = nameText;
    }
}
