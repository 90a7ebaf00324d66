/*
 * Hands the binding component, root view and observed-field count to ViewDataBinding and keeps no
 * view fields, so only what ViewDataBinding exposes, such as the root, can be reached through it.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    // The views are accepted but not kept.
    public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    , RecyclerView rvList, TextView tvFirst, TextView tvSecond, TextView tvThird) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
