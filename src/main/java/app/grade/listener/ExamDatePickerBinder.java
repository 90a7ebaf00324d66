/*
 * Fills in the custom layout of the exam date picker: it sets the title from the exam_month string
 * and attaches this activity's listeners to the cancel and finish buttons.
 */
package app.grade.listener;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.solrivan.grade.TeacherCreateExamActivity;
import com.solrivan.teacher.R;

public final class ExamDatePickerBinder implements CustomListener {
    public final TeacherCreateExamActivity activity;

    public ExamDatePickerBinder(TeacherCreateExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void customLayout(View view) {
        TeacherCreateExamActivity activity = this.activity;
        ((TextView) view.findViewById(com.hyphenate.easeui.R.id.tv_date_title))
                .setText(activity.getString(R.string.exam_month));
        // Both buttons receive listeners built around the same activity, so the picker's button
        // behaviour lives in those two classes.
        view.findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(new TeacherCreateExamPickerShowListener(activity));
        view.findViewById(com.hyphenate.easeui.R.id.tv_finish).setOnClickListener(new CreateExamPickerDismissListener(activity));
    }
}
