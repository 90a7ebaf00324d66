/*
 * Stores the flag image and left text view of a second-level list item. A subclass maps the
 * inflated views and passes them to the constructor in the order ivFlag, listItem, tvSecondLeft.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SecondLevelBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final TextView tvSecondLeft;

    public SecondLevelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFlag, LinearLayout listItem, TextView tvSecondLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.tvSecondLeft = tvSecondLeft;
    }
}
