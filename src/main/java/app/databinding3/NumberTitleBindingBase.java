/*
 * Keeps the number and title text views as final public fields, assigned once after
 * ViewDataBinding gets the component, root and observed-field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NumberTitleBindingBase extends ViewDataBinding {

    public NumberTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    , TextView tvNumber, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

@NonNull
        public final android.widget.TextView tvNumber;
@NonNull
        public final android.widget.TextView tvTitle;
}
