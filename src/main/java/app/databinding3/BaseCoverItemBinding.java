/*
 * Holds the views of a cover item: the root ConstraintLayout, a cover view, the cover image, a
 * triangle image and a title. This base class also owns rootLayout itself, so its subclass passes
 * the root in rather than declaring its own field.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCoverItemBinding extends ViewDataBinding {
    @NonNull
    public final View cover;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivCoverTriangle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ConstraintLayout rootLayout;

    public BaseCoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout,
        View cover, ImageView ivCover, ImageView ivCoverTriangle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout=rootLayout;
        this.cover=cover;
        this.ivCover=ivCover;
        this.ivCoverTriangle=ivCoverTriangle;
        this.tvTitle=tvTitle;
    }
}
