/*
 * Keeps the four views of a drawn-comment row (the header and picture images, and the name and
 * reply texts) as final fields. The constructor assigns them once, after ViewDataBinding is set up
 * with the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of item_comment_image (a drawn comment).
 */
public abstract class ItemImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReply;

    public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeader, ImageView ivPicture, TextView tvName, TextView tvReply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.ivPicture = ivPicture;
        this.tvName = tvName;
        this.tvReply = tvReply;
    }
}
