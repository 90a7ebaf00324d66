/*
 * Adapter callback for a row action in the grade list. It builds a new PopClassOperateDialog
 * titled with the row's title and stores it in the fragment's classOperateDialog. It then attaches
 * a ClassOperateDialogListener carrying the row position and bean, and shows the dialog.
 */
package app.grade.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import app.adapter.GradeListAdapter;

import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.grade.widget.PopClassOperateDialog;

import kotlin.jvm.internal.Intrinsics;

public final class GradeClassOperateListener implements GradeListAdapter.GradeActionListener {
    @NonNull
    public final ClassGradeFragment host;

    public GradeClassOperateListener(@NonNull ClassGradeFragment host) {
        this.host = host;
    }

    @Override
    public void onGradeAction(int position, @NonNull String title, @NonNull GradeInfoList bean) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(bean, "bean");
        ClassGradeFragment gradeDetailActivity = this.host;
        Context requireContext = gradeDetailActivity.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // A new dialog replaces any held from an earlier row, so the listener attached below
        // carries this row's position and bean.
        gradeDetailActivity.classOperateDialog = new PopClassOperateDialog(requireContext, title);
        PopClassOperateDialog dialog = gradeDetailActivity.classOperateDialog;
        if (dialog != null) {
            dialog.listener = new ClassOperateDialogListener(gradeDetailActivity, position, bean);
        }
        if (dialog != null) {
            dialog.showPopupWindow();
        }
    }
}
