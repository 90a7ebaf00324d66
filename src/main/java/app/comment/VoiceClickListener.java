/*
 * Click handler for a voice comment row. It passes the position, the comment and the row's voice
 * icon view to the owning CommentAdapter's imageClickListener.
 */
package app.comment;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ItemVoiceBinding;
import com.solrivan.core.bean.CommentList;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceClickListener implements View.OnClickListener {
    public final CommentAdapter owner;
    public final int position;
    public final CommentList bean;
    public final ViewDataBinding binding;

    /**
     * The binding is stored as the general ViewDataBinding type and is only cast when a click
     * reaches a listener.
     */
    public VoiceClickListener(CommentAdapter commentAdapter, int i, CommentList commentList, ViewDataBinding viewDataBinding) {
        this.owner = commentAdapter;
        this.position = i;
        this.bean = commentList;
        this.binding = viewDataBinding;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter commentAdapter = this.owner;
        int i = this.position;
        CommentList commentList = this.bean;
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNullParameter(commentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(commentList, "$bean");
        CommentAdapter.OnImageClickListener onImageClickListener = commentAdapter.imageClickListener;
        // Without a registered listener nothing happens, and the binding is never cast.
        if (onImageClickListener != null) {
            // The binding must be an ItemVoiceBinding, or the cast throws ClassCastException. A
            // null voiceIcon makes the next check throw NullPointerException.
            ImageView imageView = ((ItemVoiceBinding) viewDataBinding).voiceIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivVoice");
            onImageClickListener.onImageClick(i, commentList, imageView);
        }
    }
}
