/*
 * Keeps the flag image, the list_item container and the filter text view as final public fields,
 * set once in the constructor after ViewDataBinding gets the component, root and observed-field
 * count.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FilterLeftBindingBase extends ViewDataBinding {

    public FilterLeftBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView ivFlag, LinearLayout listItem, TextView tvFilterLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.listItem = listItem;
        this.tvFilterLeft = tvFilterLeft;
    }

@NonNull
        public final android.widget.ImageView ivFlag;
@NonNull
        public final android.widget.LinearLayout listItem;
@NonNull
        public final android.widget.TextView tvFilterLeft;
}
