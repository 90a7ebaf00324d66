/*
 * Abstract binding base whose constructor takes a RecyclerView and three TextViews but passes only
 * the component, root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemBinding extends ViewDataBinding {

    public RecyclerItemBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              RecyclerView rcList,
                              TextView tvStackDesc,
                              TextView tvStack,
                              TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
