/*
 * Forwards the binding component, root view and observed-field count to ViewDataBinding and stores
 * no view fields of its own.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VisitItemBindingBase extends ViewDataBinding {

    // The views are accepted but not kept.
    public VisitItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView ivCover, LinearLayout llVisit, TextView tvTitle, TextView tvVisitNum) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
