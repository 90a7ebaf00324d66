/*
 * Routes the image source picked in PopChoiceImageDialog for GradeCourseCreateActivity. After
 * closing the dialog, it works out how many more images may be chosen from the activity's
 * selectedUrls and opens the matching picker. Positions 0 and 1 open the home category route with
 * category ids 1 and 2, and 2 opens the cloud category route. Position 3 opens
 * CollectOtherActivity, and 4 and 5 open the activity's picture selector with modes 2 and 1; other
 * positions only close the dialog.
 */
package app.grade.listener;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivan.common.CollectOtherActivity;
import com.solrivan.grade.GradeCourseCreateActivity;
import com.solrivan.grade.widget.PopChoiceImageDialog;

import kotlin.jvm.internal.Intrinsics;

public final class GradeCourseCreateChoiceListener implements PopChoiceImageDialog.OnImageChosenListener {
    @NonNull
    public final PopChoiceImageDialog dialog;

    @NonNull
    public final GradeCourseCreateActivity activity;

    public GradeCourseCreateChoiceListener(@NonNull PopChoiceImageDialog dialog, @NonNull GradeCourseCreateActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onImageChosen(@NonNull String name, int position) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.dialog.dismiss();
        // Number of images that may still be picked, at most 9
        int maxPickNumber = 9;
        switch (position) {
            default:
                return;
            case 0:
                // All selected URLs count here: with 4 selected, 9 - 4 = 5 remain, and an empty
                // list keeps 9.
                if (!activity.selectedUrls.isEmpty()) {
                    maxPickNumber = 9 - activity.selectedUrls.size();
                }
                ARouter.getInstance().build("/home/category")
                        .withInt("category_id", 1).withString("title", name)
                        .withBoolean("select", true).withInt("select_num", maxPickNumber).navigation();
                return;
            case 1:
                if (!activity.selectedUrls.isEmpty()) {
                    maxPickNumber = 9 - activity.selectedUrls.size();
                }
                ARouter.getInstance().build("/home/category")
                        .withInt("category_id", 2).withString("title", name)
                        .withBoolean("select", true).withInt("select_num", maxPickNumber).navigation();
                return;
            case 2:
                if (!activity.selectedUrls.isEmpty()) {
                    maxPickNumber = 9 - activity.selectedUrls.size();
                }
                ARouter.getInstance().build("/cloud/category").withString("title", name)
                        .withBoolean("select", true).withInt("select_num", maxPickNumber).navigation();
                return;
            case 3:
                // The collect screen gets a count of 9 here, whatever is already selected.
                this.activity.startActivity(new Intent(this.activity, CollectOtherActivity.class)
                        .putExtra("select_num", 9));
                return;
            case 4:
                if (!activity.selectedUrls.isEmpty()) {
                    // Only the URLs not returned by filterNonHttpUrls count against the limit:
                    // with 4 selected, of which the filter returns 1, 9 - (4 - 1) = 6.
                    maxPickNumber = 9
                            - (activity.selectedUrls.size() - activity.filterNonHttpUrls(activity.selectedUrls).size());
                }
                GradeCourseCreateActivity.openPictureSelector(activity, 2, maxPickNumber);
                return;
            case 5:
                if (!activity.selectedUrls.isEmpty()) {
                    maxPickNumber = 9
                            - (activity.selectedUrls.size() - activity.filterNonHttpUrls(activity.selectedUrls).size());
                }
                GradeCourseCreateActivity.openPictureSelector(activity, 1, maxPickNumber);
        }
    }
}
