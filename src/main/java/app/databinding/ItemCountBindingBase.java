/*
 * Holds typed references to the three attendance count text views: absenteeism, ask-for-leave and
 * sign.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCountBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvCountAbsenteeism;
    @NonNull
    public final TextView tvCountAskForLeave;
    @NonNull
    public final TextView tvCountSign;

    /**
     * The three count views are assigned by position, so a subclass must pass them in the order
     * absenteeism, ask for leave, sign.
     */
    public ItemCountBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView tvCountAbsenteeism, TextView tvCountAskForLeave, TextView tvCountSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCountAbsenteeism = tvCountAbsenteeism;
        this.tvCountAskForLeave = tvCountAskForLeave;
        this.tvCountSign = tvCountSign;
    }
}
