/*
 * Invoked with the CourseList a user picked. It shows or hides each row of the fragment's "more"
 * popup according to that course and sets the course name. It then records the course on the
 * fragment and opens a newly built bottom popup around the popup binding's root layout.
 */
package app.grade.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.mmkv.MMKV;
import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.grade.bean.CourseList;

import razerdp.basepopup.BasePopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseMoreBindAction extends Lambda implements Function1 {
    public final TeacherCourseFragment fragment;

    public CourseMoreBindAction(TeacherCourseFragment teacherCourseFragment) {
        super(1);
        this.fragment = teacherCourseFragment;
    }

    @Override
    public Object invoke(Object obj) {
        CourseList courseList = (CourseList) obj;
        Intrinsics.checkNotNullParameter(courseList, "it");
        View view = TeacherCourseFragment.getPopupBinding(this.fragment).constraintLayoutDelete;
        Intrinsics.checkNotNullExpressionValue(view, "bindingMore.constraintLayoutDelete");
        // getEdit() equal to 0 hides both the delete and the edit rows. Any other value, such as
        // 1, shows both, so the two rows are always visible together or hidden together.
        view.setVisibility(courseList.getEdit() == 0 ? 8 : 0);
        View view2 = TeacherCourseFragment.getPopupBinding(this.fragment).constraintLayoutEdit;
        Intrinsics.checkNotNullExpressionValue(view2, "bindingMore.constraintLayoutEdit");
        view2.setVisibility(courseList.getEdit() == 0 ? 8 : 0);
        // The practice row is shown only when Intrinsics.areEqual(getTeacherId(), stored user_id) is
        // true. The stored id is read from the default MMKV instance.
        String decodeString = MMKV.defaultMMKV().decodeString("user_id");
        View view3 = TeacherCourseFragment.getPopupBinding(this.fragment).constraintLayoutPractice;
        Intrinsics.checkNotNullExpressionValue(view3, "bindingMore.constraintLayoutPractice");
        view3.setVisibility(!Intrinsics.areEqual(courseList.getTeacherId(), decodeString) ? 8 : 0);
        // The label depends only on whether getWorkId() is null or empty: null or empty gives the
        // first text and any other value gives the second.
        TeacherCourseFragment.getPopupBinding(this.fragment).practiceText.setText(TextUtils.isEmpty(courseList.getWorkId()) ? "添加练习" : "查看练习");
        View view4 = TeacherCourseFragment.getPopupBinding(this.fragment).constraintLayoutStatistical;
        Intrinsics.checkNotNullExpressionValue(view4, "bindingMore.constraintLayoutStatistical");
        // Type "2" shows the statistics row and hides share. Every other type, including null,
        // does the opposite, so exactly one of the two rows is visible.
        view4.setVisibility(!Intrinsics.areEqual(courseList.getType(), "2") ? 8 : 0);
        View view5 = TeacherCourseFragment.getPopupBinding(this.fragment).constraintLayoutShare;
        Intrinsics.checkNotNullExpressionValue(view5, "bindingMore.constraintLayoutShare");
        view5.setVisibility(Intrinsics.areEqual(courseList.getType(), "2") ? 8 : 0);
        TeacherCourseFragment.getPopupBinding(this.fragment).courseNameText.setText(courseList.getName());
        TeacherCourseFragment teacherCourseFragment = this.fragment;
        // The course is stored on the fragment before the popup is built and shown.
        teacherCourseFragment.selectedCourse = courseList;
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ConstraintLayout constraintLayout = TeacherCourseFragment.getPopupBinding(this.fragment).rootLayout;
        // Each invocation creates a new CoreBottomPopupWindow and overwrites morePopup. The
        // earlier instance is no longer referenced from here.
        teacherCourseFragment.morePopup = new CoreBottomPopupWindow(requireContext, constraintLayout);
        BasePopupWindow basePopupWindow = this.fragment.morePopup;
        // morePopup was assigned just above, so this null check passes at this point.
        if (basePopupWindow != null) {
            basePopupWindow.showPopupWindow();
        }
        // Returns Unit, as the Function1 contract requires, because the caller expects no value.
        return Unit.INSTANCE;
    }
}
