/*
 * Function1 used by the course fragment's more-actions popup. When the selected course has a
 * course id, it asks for confirmation in a PopDialog wired to CourseListActionDialogListener. In
 * every case it then closes morePopup.
 */
package app.grade.listener;

import com.hyphenate.easeui.R;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.bean.CourseList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteFileClickListener extends Lambda implements Function1 {
    public final TeacherCourseFragment fragment;

    public DeleteFileClickListener(TeacherCourseFragment teacherCourseFragment) {
        // Arity 1 matches Function1; the argument given to invoke is ignored.
        super(1);
        this.fragment = teacherCourseFragment;
    }

    @Override
    public Object invoke(Object obj) {
        CourseList course = this.fragment.selectedCourse;
        // Without a selected course or its course id no dialog appears, but the popup is still
        // closed below.
        if (course != null && course.getCourseId() != null) {
            PopDialog dialog = new PopDialog(this.fragment.requireContext(),
                    this.fragment.getString(R.string.user_delete_file));
            dialog.listener = new CourseListActionDialogListener(course, this.fragment);
            dialog.showPopupWindow();
        }
        TeacherCourseFragment fragment = this.fragment;
        // Runs after any dialog is shown, so morePopup closes whether or not a dialog opened.
        TeacherCourseFragment.dismissWindow(fragment, fragment.morePopup);
        return Unit.INSTANCE;
    }
}
