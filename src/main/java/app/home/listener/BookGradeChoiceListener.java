/*
 * Handles a grade picked in PopChoiceGradeDialog on the book detail screen: it closes the chooser,
 * shows the activity's loading dialog and asks the category view model for group info for the
 * chosen grade id.
 */
package app.home.listener;

import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.home.BookDetailActivity;
import com.solrivan.home.widget.PopChoiceGradeDialog;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

public final class BookGradeChoiceListener implements PopChoiceGradeDialog.GradeSelectListener {

    public final BookDetailActivity activity;

    public BookGradeChoiceListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGradeSelected(GradeInfoList bean, PopChoiceGradeDialog dialog) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        BasePopupWindow basePopupWindow = activity.loadingDialog;
        if (basePopupWindow != null) {
            basePopupWindow.showPopupWindow();
            String gradeId = bean.getId();
            // With a null grade id the loading dialog has already been shown, but no request is
            // made.
            if (gradeId != null) {
                activity.getCategoryViewModel().getHxInfo(gradeId);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
