/*
 * Holds the views of a list screen for a subclass: the constructor passes its first three
 * arguments to ViewDataBinding and stores the five views it is handed, the root and ll_refresh
 * LinearLayouts, the iv_category image, the RecyclerView and the tv_message text, in final fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, ImageView iv_category, LinearLayout ll_refresh, RecyclerView recyclerview, TextView tv_message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = root;
        this.imageView = iv_category;
        this.listLayout = ll_refresh;
        this.recyclerView = recyclerview;
        this.textView = tv_message;
    }
}
