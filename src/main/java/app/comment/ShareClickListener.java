/*
 * Click handler that forwards a comment and its position to the owning CommentAdapter's
 * itemClickListener. The call is identical to the ones LikeClickListener and ReplyClickListener
 * make.
 */
package app.comment;

import android.view.View;

import com.solrivan.core.bean.CommentList;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final CommentAdapter owner;
    public final int position;
    public final CommentList bean;

    public ShareClickListener(CommentAdapter commentAdapter, int i, CommentList commentList) {
        this.owner = commentAdapter;
        this.position = i;
        this.bean = commentList;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter commentAdapter = this.owner;
        int i = this.position;
        CommentList commentList = this.bean;
        Intrinsics.checkNotNullParameter(commentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(commentList, "$bean");
        CommentAdapter.OnItemClickListener onItemClickListener = commentAdapter.itemClickListener;
        // A missing listener makes the click a no-op. The position stays the one captured at
        // construction, even if the list changes afterwards.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(i, commentList);
        }
    }
}
