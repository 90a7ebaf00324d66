/*
 * Responds to a course item click by opening either the work-creation screen or the work-detail
 * screen for the fragment's selected course. Both are launched through the fragment's
 * courseLauncher, so a result can come back. A course with no work id (null or empty) goes to
 * GradeAddWorkActivity with the course id, class id and course type. A course with a work id goes
 * to TeacherWorkDetailActivity with that id. Both screens also receive the fragment's groupId and
 * account.
 */
package app.grade.listener;

import android.content.Intent;
import android.view.View;

import com.solrivan.grade.GradeAddWorkActivity;
import com.solrivan.grade.TeacherWorkDetailActivity;
import com.solrivan.grade.bean.CourseList;

import kotlin.jvm.internal.Intrinsics;

public final class CourseListItemClickListener implements View.OnClickListener {

    public final TeacherCourseFragment fragment;

    public CourseListItemClickListener(TeacherCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TeacherCourseFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CourseList course = fragment.selectedCourse;
        // With no selected course nothing is launched, but the popup is still dismissed below.
        if (!(course == null)) {
            Intrinsics.checkNotNull(course);
            String workId = course.getWorkId();
            if (((workId == null) || (workId.length() == 0)
                    )) {
                Intent workIntent = new Intent(fragment.requireContext(),
                        GradeAddWorkActivity.class);
                Intrinsics.checkNotNull(course);
                workIntent.putExtra("course_id", course
                        .getCourseId());
                // groupId is sent as "conversationId" and account as "hx_account".
                // The detail branch uses the same pairing, so receivers must read them under these
                // keys.
                workIntent.putExtra("conversationId", fragment.groupId);
                workIntent.putExtra("hx_account", fragment.account);
                Intrinsics.checkNotNull(course);
                // The add screen gets the class id under "bean_id", while the detail branch puts
                // the work id under the same key, so the key's meaning depends on which activity
                // reads it.
                workIntent.putExtra("bean_id", course
                        .getClassId());
                Intrinsics.checkNotNull(course);
                workIntent.putExtra("course_type", course
                        .getType());
                fragment.courseLauncher.launch(workIntent);
            } else {
                Intent detailIntent = new Intent(fragment.requireContext(),
                        TeacherWorkDetailActivity.class);
                Intrinsics.checkNotNull(course);
                detailIntent.putExtra("bean_id", course.getWorkId());
                detailIntent.putExtra("hx_account", fragment.account);
                detailIntent.putExtra("conversationId", fragment.groupId);
                fragment.courseLauncher.launch(detailIntent);
            }
        }
        // Runs on every click, whether one of the screens was launched or none.
        TeacherCourseFragment.dismissWindow(fragment,
                fragment.morePopup);
    }
}
