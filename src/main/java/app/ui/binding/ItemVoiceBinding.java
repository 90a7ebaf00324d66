/*
 * Keeps the five views of a voice-comment row: the header image, the voice container, the name and
 * share texts, and the voice icon. They are final and are set once by the constructor, after
 * ViewDataBinding has been given the root and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of item_comment_voice (a voice comment).
 */
public abstract class ItemVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final LinearLayout llVoice;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final ImageView voiceIcon;

    public ItemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeader, LinearLayout llVoice, TextView tvName, TextView tvShare, ImageView voiceIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.llVoice = llVoice;
        this.tvName = tvName;
        this.tvShare = tvShare;
        this.voiceIcon = voiceIcon;
    }
}
