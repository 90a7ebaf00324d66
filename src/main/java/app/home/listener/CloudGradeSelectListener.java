/*
 * Handles a grade picked in PopChoiceGradeDialog. The dialog is closed first, and if the grade has
 * a non-null id, the activity's share view model is asked for getHxInfo with that id.
 */
package app.home.listener;

import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.home.CloudCategoryActivity;
import com.solrivan.home.widget.PopChoiceGradeDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CloudGradeSelectListener implements PopChoiceGradeDialog.GradeSelectListener {
    public final CloudCategoryActivity activity;

    public CloudGradeSelectListener(CloudCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGradeSelected(GradeInfoList gradeInfoList, PopChoiceGradeDialog popChoiceGradeDialog) {
        Intrinsics.checkNotNullParameter(gradeInfoList, "bean");
        Intrinsics.checkNotNullParameter(popChoiceGradeDialog, "dialog");
        // Dismissal comes before the id check, so the dialog closes even when the grade has no id.
        popChoiceGradeDialog.dismiss();
        String id = gradeInfoList.getId();
        if (id != null) {
            CloudCategoryActivity cloudCategoryActivity = this.activity;
            int i = CloudCategoryActivity.DEFAULT_LEVEL;

            cloudCategoryActivity.getShareViewModel().getHxInfo(id);


        }
    }

}
