/*
 * Keeps the flag image, the filter text and the edit-action image as final public fields, set once
 * in the constructor after ViewDataBinding gets the binding component, root and observed-field
 * count.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FilterRightBindingBase extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public FilterRightBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView ivFlag, TextView tvFilterRight, ImageView viewEditAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.tvFilterRight = tvFilterRight;
        this.viewEditAction = viewEditAction;
    }

@NonNull
        public final android.widget.ImageView ivFlag;
@NonNull
        public final android.widget.TextView tvFilterRight;
@NonNull
        public final android.widget.ImageView viewEditAction;
}
