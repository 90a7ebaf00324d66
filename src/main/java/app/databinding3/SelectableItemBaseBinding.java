/*
 * Holds the views of a selectable item for a subclass: the constructor passes the binding
 * component, root and field count to ViewDataBinding and stores the cover image, the select icon,
 * the root LinearLayout and the index text in final fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView ivCover;
    @NonNull
    public final AppCompatImageView ivSelect;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvIndex;

    public SelectableItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView ivCover, AppCompatImageView ivSelect, LinearLayout root, TextView tvIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivSelect = ivSelect;
        this.rootLayout = root;
        this.tvIndex = tvIndex;
    }
}
