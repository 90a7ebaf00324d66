/*
 * Fills in the custom layout of the exam date picker. It titles the picker as exam start when type
 * is 1 and as exam end for any other type. It then wires the cancel and finish buttons to
 * listeners bound to the same activity.
 */
package app.grade.listener;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import com.solrivan.grade.TeacherCreateExamActivity;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherCreateExamDatePickerListener implements CustomListener {

    /**
     * Chosen by the caller for each picker; only the value 1 selects the start title.
     */
    public final int type;

    public final TeacherCreateExamActivity activity;

    public TeacherCreateExamDatePickerListener(int type,
                                               TeacherCreateExamActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void customLayout(View view) {
        int type = this.type;
        TeacherCreateExamActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (type == 1) {
            ((TextView)view.findViewById(com.hyphenate.easeui.R.id.tv_date_title)).setText(activity.getString(R.string.exam_start));
        } else {
            ((TextView)view.findViewById(com.hyphenate.easeui.R.id.tv_date_title)).setText(activity.getString(R.string.exam_end));
        }

        // Cancel gets a TeacherCreateExamPickerShowListener and finish gets a
        // CreateExamPickerDismissListener, each created fresh every time the layout is built.
        view.findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener( new TeacherCreateExamPickerShowListener(
                activity));
        view.findViewById(com.hyphenate.easeui.R.id.tv_finish).setOnClickListener( new CreateExamPickerDismissListener(
                activity));
    }

}
