/*
 * Gives callers the list item's single text view as a final field, set once by the subclass
 * constructor from the mapped views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of item_teacher (one bordered name).
 */
public abstract class ItemBorderBinding extends ViewDataBinding {
    @NonNull
    public final TextView viewText;

    public ItemBorderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView viewText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewText = viewText;
    }
}
