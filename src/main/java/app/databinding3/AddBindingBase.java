/*
 * Keeps the root layout and two image views as final public fields, set once in the constructor
 * after ViewDataBinding receives the binding component, root view and observed-field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AddBindingBase extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull public final android.widget.ImageView imageView;
    @NonNull public final android.widget.ImageView viewClose;

    // The LinearLayout view is accepted but not kept.
    public AddBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout add, ConstraintLayout root, ImageView imageView, ImageView viewClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.imageView = imageView;
        this.viewClose = viewClose;
    }
}
