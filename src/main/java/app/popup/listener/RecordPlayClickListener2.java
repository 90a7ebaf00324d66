package app.popup.listener;

import android.view.View;

import app.databinding.CourseRecordBinding;

import com.solrivan.grade.widget.PopRecordDialog;
import com.solrivan.teacher.R;
import com.solrivan.utils.AudioPlayer;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class RecordPlayClickListener2 implements View.OnClickListener {

    public final PopRecordDialog dialog;

    public RecordPlayClickListener2(PopRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopRecordDialog owner = dialog;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        CourseRecordBinding courseRecordBinding = owner.binding;
        // A null binding throws Kotlin's uninitialized-property error, which always throws, so the
        // cast throw below is never reached.
        if (courseRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw ((RuntimeException) null);
        }
        // 4 is View.INVISIBLE, so the label keeps its space; 0 below is View.VISIBLE.
        courseRecordBinding.tvTime.setVisibility(4);
        CourseRecordBinding courseRecordBinding2 = owner.binding;
        if (courseRecordBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw ((RuntimeException) null);
        }
        courseRecordBinding2.chronometer.setVisibility(0);
        Integer num = owner.durationSeconds;
        // With no known duration the chronometer is shown but neither set nor started.
        if (num != null) {
            // The Integer is widened to long for initTime, e.g. 12 becomes 12L.
            long it = (long) num.intValue();
            CourseRecordBinding courseRecordBinding3 = owner.binding;
            if (courseRecordBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw ((RuntimeException) null);
            }
            courseRecordBinding3.chronometer.initTime(it);
            CourseRecordBinding courseRecordBinding4 = owner.binding;
            if (courseRecordBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw ((RuntimeException) null);
            }
            courseRecordBinding4.chronometer.start();
        }
        CourseRecordBinding courseRecordBinding5 = owner.binding;
        if (courseRecordBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw ((RuntimeException) null);
        }
        courseRecordBinding5.ivIcon.setImageResource(R.drawable.ic_play_ing);
        AudioPlayer instance = AudioPlayer.getInstance();
        File file = owner.recordFile;
        instance.playUrl(Intrinsics.stringPlus("file://", file == null ? null : file.getAbsolutePath()));
        // The URL is set first, then playback starts.
        AudioPlayer.getInstance().play();
        // Replaces any earlier completion listener on the shared player, so only this dialog gets
        // the callback.
        AudioPlayer.getInstance().completedListener = new PlaybackCompletedListener(owner);
        owner.recording = false;
    }
}
