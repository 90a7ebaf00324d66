/*
 * Runs when a student is chosen in CourseStudentFragment. It shows a guide popup over the
 * fragment's dialog layout and binds the dialog's confirm button to SubmitLiveClickHandler with
 * the student's class id, the student id and that popup. A tap on the dialog's root layout goes to
 * a PopupDismissListener for the same popup.
 */
package app.teacher.exam;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.util.ClickUtils;

import com.solrivan.core.widget.CoreGuidePopupWindow;
import com.solrivan.grade.bean.AddressBookStudent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StudentSelectAction extends Lambda implements Function1 {
    public final CourseStudentFragment fragment;

    public StudentSelectAction(CourseStudentFragment fragment2) {
        super(1);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke(Object obj) {
        AddressBookStudent stuInfo = (AddressBookStudent) obj;
        Intrinsics.checkNotNullParameter(stuInfo, "stuInfo");
        CourseStudentFragment fragment2 = this.fragment;
        String classId = stuInfo.getClassId();
        // Both ids must be non-null; a student without a class or student id makes the check throw
        // before any popup is shown.
        Intrinsics.checkNotNull(classId);
        String studentId = stuInfo.getStudentId();
        Intrinsics.checkNotNull(studentId);
        Context requireContext = fragment2.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ConstraintLayout rootLayout = fragment2.getDialogBinding().rootLayout;

        CoreGuidePopupWindow popupWindow = new CoreGuidePopupWindow(requireContext, rootLayout);
        popupWindow.showPopupWindow();
        TextView textView = fragment2.getDialogBinding().confirmButton;

        ClickUtils.click(textView, 0L, new SubmitLiveClickHandler(fragment2, classId, studentId, popupWindow), 1);
        // setOnClickListener replaces any earlier listener, so the root layout always refers to
        // the popup created by the latest selection.
        fragment2.getDialogBinding().rootLayout.setOnClickListener(new PopupDismissListener(popupWindow));
        return Unit.INSTANCE;
    }
}
