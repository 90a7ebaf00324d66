/*
 * When audio playback ends, resets the given voice icon to the play image by loading it through
 * Glide.
 */
package app.grade.listener;

import android.widget.ImageView;

import com.hyphenate.easeui.R;
import com.solrivan.grade.StudentWorkCommentActivity;
import com.solrivan.utils.AudioPlayer;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

public final class VoicePlayCompletedListener implements AudioPlayer.PlayCompletedListener {
	public final StudentWorkCommentActivity activity;
	public final ImageView voiceView;

	public VoicePlayCompletedListener(StudentWorkCommentActivity activity, ImageView voiceView) {
		this.activity = activity;
		this.voiceView = voiceView;
	}

	@Override
	public final void completed(boolean success) {
		StudentWorkCommentActivity activity = this.activity;
		ImageView ivVoice = this.voiceView;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Intrinsics.checkNotNullParameter(ivVoice, "$ivVoice");
		// The success flag is not checked, so the icon resets after both normal and failed
		// playback. Glide.with(activity) ties the load to the activity's lifecycle.
		com.bumptech.glide.Glide.with(activity).asBitmap().load(R.drawable.ic_voice_play).into(ivVoice);
	}
}
