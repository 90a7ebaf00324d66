/*
 * Data binding base for a placard row that holds four text views as final fields. The constructor
 * sets them by position in the order date, description, subtitle, title, and a subclass supplies
 * the views it has mapped.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of item_placard_list (a placard row).
 */
public abstract class TextItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateText, TextView descText, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.descText = descText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
