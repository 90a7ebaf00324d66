/*
 * Keeps the views of a text-comment row (the header image, and the content, like and name texts)
 * as final fields. The subclass fills each one once, in the order of the constructor's parameters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of item_comment_text (a text comment).
 */
public abstract class ItemTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvName;

    public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeader, TextView tvContent, TextView tvLike, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvName = tvName;
    }
}
