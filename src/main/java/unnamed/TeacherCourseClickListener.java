/*
 * Handles actions on the course held in TeacherCourseFragment.selectedCourse. Both branches read
 * that field when clicked, not when the listener is built. Id 0 edits: type "1" courses open
 * GradeCourseCreateActivity in edit mode, and every other type, including a missing course, opens
 * LivingCreateActivity with a JSON LivingInfoModel built from the course. Both use request code
 * 3001, and the fragment's morePopup is dismissed afterwards. Id 1 opens
 * TeacherStatisticalInfoActivity for the course and does not dismiss the popup.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.gson.Gson;
import com.solrivan.common.TeacherStatisticalInfoActivity;
import com.solrivan.grade.GradeCourseCreateActivity;
import com.solrivan.grade.bean.CourseList;
import com.solrivan.living.LivingCreateActivity;
import com.solrivan.living.bean.LivingInfoModel;
import com.solrivan.utils.TimeUtil;

import app.grade.listener.TeacherCourseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Popup actions on the selected course: id 0 edits it, id 1 opens its statistics. */
public final class TeacherCourseClickListener extends Lambda implements Function1 {
    public final int id;
    /**
     * Must be a TeacherCourseFragment. Every branch casts it, and the casts fail for any other
     * type.
     */
    public final Object fragment;

    public TeacherCourseClickListener(int id, Object fragment) {
        super(1);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        // Type stays null when no course is selected, so the "1" test fails and the live-course
        // branch runs.
        String type;
        int id = this.id;
        if (id == 0) {
            View view = (View) argument;
            Intrinsics.checkNotNullParameter(view, "it");
            CourseList selectedCourse = ((TeacherCourseFragment) this.fragment).selectedCourse;
            if (selectedCourse != null) {
                type = selectedCourse.getType();
            } else {
                type = null;
            }
            if (Intrinsics.areEqual(type, "1")) {
                Intent intent = new Intent(view.getContext(), GradeCourseCreateActivity.class);
                // The edit extras are added only when a course is selected. Without one, the
                // create screen opens with no bean_id, course_id or editor flag.
                if (((TeacherCourseFragment) this.fragment).selectedCourse != null) {
                    intent.putExtra("bean_id", ((TeacherCourseFragment) this.fragment).classId);
                    CourseList editedCourse = ((TeacherCourseFragment) this.fragment).selectedCourse;
                    intent.putExtra("course_id", editedCourse != null ? editedCourse.getCourseId() : null);
                    intent.putExtra("editor", true);
                }
                // If getActivity returns null, nothing is started, but the popup below is still
                // dismissed.
                ComponentActivity activity = ((TeacherCourseFragment) this.fragment).getActivity();
                if (activity != null) {
                    activity.startActivityForResult(intent, 3001);
                }
            } else {
                CourseList startCourse = ((TeacherCourseFragment) this.fragment).selectedCourse;
                // Start and end times are passed to TimeUtil.stringFormatTimestamp with the
                // "HH:mm" pattern to become timestamps for the model.
                long stringFormatTimestamp = TimeUtil.stringFormatTimestamp(startCourse == null ? null : startCourse.getStartTime(), "HH:mm");
                CourseList endCourse = ((TeacherCourseFragment) this.fragment).selectedCourse;
                long stringFormatTimestamp2 = TimeUtil.stringFormatTimestamp(endCourse == null ? null : endCourse.getEndTime(), "HH:mm");
                CourseList currentCourse = ((TeacherCourseFragment) this.fragment).selectedCourse;
                LivingInfoModel livingInfoModel = new LivingInfoModel();
                TeacherCourseFragment teacherCourseFragment = (TeacherCourseFragment) this.fragment;
                livingInfoModel.startTime = stringFormatTimestamp;
                livingInfoModel.endTime = stringFormatTimestamp2;
                CourseList idCourse = teacherCourseFragment.selectedCourse;
                livingInfoModel.id = idCourse != null ? idCourse.getCourseId() : null;
                // The start date comes from the fragment rather than the course, so the model
                // combines the fragment's date with the course's clock times.
                livingInfoModel.startDate = teacherCourseFragment.startDate;
                CourseList codeCourse = teacherCourseFragment.selectedCourse;
                livingInfoModel.invitationCode = codeCourse != null ? codeCourse.getInvitationCode() : null;
                CourseList typeCourse = teacherCourseFragment.selectedCourse;
                livingInfoModel.type = typeCourse != null ? typeCourse.getType() : null;
                CourseList teacherCourse = teacherCourseFragment.selectedCourse;
                livingInfoModel.teacherCode = teacherCourse != null ? teacherCourse.getTeacherCode() : null;
                CourseList coverCourse = teacherCourseFragment.selectedCourse;
                livingInfoModel.cover = coverCourse != null ? coverCourse.getCover() : null;
                CourseList titleCourse = teacherCourseFragment.selectedCourse;
                livingInfoModel.title = titleCourse != null ? titleCourse.getName() : null;
                Intent intent = new Intent(teacherCourseFragment.requireContext(), LivingCreateActivity.class);
                // The model crosses to the next activity as a Gson JSON string under
                // "living_data", not as a Parcelable.
                intent.putExtra("living_data", new Gson().toJson(livingInfoModel));
                teacherCourseFragment.requireActivity().startActivityForResult(intent, 3001);
            }
            // This runs after either edit branch, so the popup closes whether or not an activity
            // was started.
            TeacherCourseFragment.dismissWindow((TeacherCourseFragment) this.fragment, ((TeacherCourseFragment) this.fragment).morePopup);
            return Unit.INSTANCE;
        } else if (id == 1) {
            Intrinsics.checkNotNullParameter((View) argument, "it");
            Intent intent = new Intent(((TeacherCourseFragment) this.fragment).requireContext(), TeacherStatisticalInfoActivity.class);
            CourseList statisticsCourse = ((TeacherCourseFragment) this.fragment).selectedCourse;
            // Intrinsics.checkNotNull throws a NullPointerException here if no course is selected,
            // so this action requires a selection.
            Intrinsics.checkNotNull(statisticsCourse);
            // The course id is sent under the key "living_id".
            intent.putExtra("living_id", statisticsCourse.getCourseId());
            ((TeacherCourseFragment) this.fragment).startActivity(intent);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
