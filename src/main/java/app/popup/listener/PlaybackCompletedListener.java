/*
 * Runs when AudioPlayer finishes and puts the record dialog's icon back to the play image;
 * isPlaying is not read.
 */
package app.popup.listener;

import app.databinding.CourseRecordBinding;

import com.hyphenate.easeui.R;
import com.solrivan.grade.widget.PopRecordDialog;
import com.solrivan.utils.AudioPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletedListener implements AudioPlayer.PlayCompletedListener {

    public final PopRecordDialog dialog;

    public PlaybackCompletedListener(PopRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void completed(boolean isPlaying) {
        PopRecordDialog owner = dialog;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        CourseRecordBinding courseRecordBinding = owner.binding;
        // A null binding throws Kotlin's uninitialized-property error; that call always throws, so
        // the following throw is never reached.
        if (courseRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw ((RuntimeException) null);
        }
        // Undoes the playing icon set when playback started.
        courseRecordBinding.ivIcon.setImageResource(R.drawable.ic_play);
    }
}
