/*
 * Toggles recording based on the record button's current label. With the record_start text it
 * starts recording; with the record_finish text it stops; any other text does nothing. The
 * recording state therefore lives in the label, and code that changes it must use these exact
 * resource strings.
 */
package app.popup.listener;

import android.view.View;

import app.databinding.CourseRecordBinding;

import com.solrivan.grade.widget.PopRecordDialog;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class RecordToggleClickListener2 implements View.OnClickListener {

    public final PopRecordDialog dialog;

    public RecordToggleClickListener2(PopRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopRecordDialog owner = dialog;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        CourseRecordBinding courseRecordBinding = owner.binding;
        // A null binding throws Kotlin's uninitialized-property error, which always throws, so the
        // cast throw is never reached.
        if (courseRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw ((RuntimeException) null);
        }
        // Compared with equals, so the label must match the resource string exactly.
        if (Intrinsics.areEqual(courseRecordBinding.btnRecord.getText(), owner.getContext().getString(R.string.record_start))) {
            owner.startRecording();
        } else {
            CourseRecordBinding courseRecordBinding2 = owner.binding;
            if (courseRecordBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw ((RuntimeException) null);
            }
            // Checked only when the label is not the start text; neither match leaves the click
            // with no effect.
            if (Intrinsics.areEqual(courseRecordBinding2.btnRecord.getText(), owner.getContext().getString(R.string.record_finish))) {
                owner.stopRecording();
            }
        }

    }
}
