/*
 * Confirming re-recording returns the record dialog to its pre-recording state. It closes the
 * confirmation, clears the time text, and hides the chronometer, delete, repeat and triggering
 * views. It then shows the record button with the start text and record icon and clears the
 * recording flag. The start text matters because RecordToggleClickListener2 picks start or stop by
 * comparing the button label. recordFile is left as it was.
 */
package app.popup.listener;

import android.view.View;

import app.databinding.CourseRecordBinding;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.widget.PopRecordDialog;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class RecordResetListener implements PopDialog.DialogListener {

    public final PopRecordDialog dialog;
    /**
     * The button that opened the confirmation; it is hidden during the reset.
     */
    public final View view;

    public RecordResetListener(PopRecordDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final void onClick(PopDialog popDialog) {
        PopRecordDialog owner = dialog;
        View view = this.view;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The confirmation popup closes before the record dialog is changed.
        popDialog.dismiss();
        CourseRecordBinding courseRecordBinding = owner.binding;
        if (courseRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw ((RuntimeException) null);
        }
        courseRecordBinding.tvTime.setText("");
        CourseRecordBinding courseRecordBinding2 = owner.binding;
        if (courseRecordBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw ((RuntimeException) null);
        }
        // 4 is View.INVISIBLE; 0 further down is View.VISIBLE.
        courseRecordBinding2.chronometer.setVisibility(4);
        CourseRecordBinding courseRecordBinding3 = owner.binding;
        if (courseRecordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw ((RuntimeException) null);
        }
        courseRecordBinding3.btnRecord.setVisibility(0);
        CourseRecordBinding courseRecordBinding4 = owner.binding;
        if (courseRecordBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw ((RuntimeException) null);
        }
        courseRecordBinding4.ivIcon.setImageResource(R.drawable.ic_record);
        // Hides the button that started this reset.
        view.setVisibility(4);
        CourseRecordBinding courseRecordBinding5 = owner.binding;
        if (courseRecordBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw ((RuntimeException) null);
        }
        courseRecordBinding5.btnDelete.setVisibility(4);
        CourseRecordBinding courseRecordBinding6 = owner.binding;
        if (courseRecordBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw ((RuntimeException) null);
        }
        courseRecordBinding6.btnRepeat.setVisibility(4);
        CourseRecordBinding courseRecordBinding7 = owner.binding;
        if (courseRecordBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw ((RuntimeException) null);
        }
        // Must equal record_start exactly, because the toggle listener matches this text to call
        // startRecording.
        courseRecordBinding7.btnRecord.setText(owner.getContext().getString(R.string.record_start));
        CourseRecordBinding courseRecordBinding8 = owner.binding;
        if (courseRecordBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw ((RuntimeException) null);
        }
        // The label is shown again only after the chronometer has been hidden.
        courseRecordBinding8.tvTime.setVisibility(0);
        owner.recording = false;
    }
}
