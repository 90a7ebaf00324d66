/*
 * On each chronometer tick, writes the time elapsed since the chronometer's base into the dialog's
 * time label as minutes'seconds.
 */
package app.popup.listener;

import android.os.SystemClock;
import android.widget.Chronometer;

import app.databinding.CourseRecordBinding;

import com.solrivan.grade.widget.PopRecordDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RecordTimerTickListener implements Chronometer.OnChronometerTickListener {

    public final PopRecordDialog dialog;

    public RecordTimerTickListener(PopRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        PopRecordDialog owner = dialog;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // elapsedRealtime and getBase are both milliseconds on the same clock.
        long time = SystemClock.elapsedRealtime() - chronometer.getBase();
        // e.g. 125400 ms gives 2 minutes, leaves 5400 ms, then 5 seconds, shown as "02'05".
        int minutes = (int) (time / 60000);
        int seconds = (int) ((time - minutes * 60000) / 1000);
        // Values below 10 get a leading zero; 60 or more minutes print as they are, e.g. "75'00".
        String mm = (minutes < 10) ? ("0" + minutes) : String.valueOf(minutes);
        String ss = (seconds < 10) ? ("0" + seconds) : String.valueOf(seconds);
        CourseRecordBinding courseRecordBinding = owner.binding;
        if (courseRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw ((RuntimeException) null);
        }
        courseRecordBinding.tvTime.setText(mm + "'" + ss);
    }
}
