/*
 * Sets up the custom header of the exam picker. It titles the layout with the upload-limit string
 * and wires the cancel and finish views to two listeners bound to the same activity.
 */
package app.grade.listener;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import com.solrivan.grade.TeacherCreateExamActivity;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExamUploadDialogBinder implements CustomListener {

    public ExamUploadDialogBinder(TeacherCreateExamActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void customLayout(View view) {
        TeacherCreateExamActivity owner = this.activity;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // View ids come from the chat UI resources while the title string comes from the app's own
        // resources. The custom layout must contain tv_date_title, tv_cancel and tv_finish, or
        // findViewById returns null.
        TextView title = view.findViewById(com.hyphenate.easeui.R.id.tv_date_title);
        title.setText(owner.getString(R.string.exam_upload_limit));
        view.findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(new TeacherCreateExamPickerClickListener2(owner));
        view.findViewById(com.hyphenate.easeui.R.id.tv_finish).setOnClickListener(new TeacherCreateExamPickerClickListener(owner));
    }

    public final TeacherCreateExamActivity activity;

}
