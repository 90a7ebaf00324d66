/*
 * Routes the image source picked in PopChoiceImageDialog for GradeAddWorkActivity. It works out
 * how many more images may be chosen, based on the activity's imageUrls, then opens the matching
 * picker with that count. Positions 0 and 1 open the home category route with category ids 1 and
 * 2. Position 2 opens the cloud category route, 3 opens CollectOtherActivity, and 4 and 5 open the
 * activity's picture selector with modes 2 and 1.
 */
package app.grade.listener;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivan.common.CollectOtherActivity;
import com.solrivan.grade.GradeAddWorkActivity;
import com.solrivan.grade.widget.PopChoiceImageDialog;

import kotlin.jvm.internal.Intrinsics;

public final class GradeAddWorkChoiceListener implements PopChoiceImageDialog.OnImageChosenListener {
    @NonNull
    public final PopChoiceImageDialog dialog;

    @NonNull
    public final GradeAddWorkActivity activity;

    public GradeAddWorkChoiceListener(@NonNull PopChoiceImageDialog dialog, @NonNull GradeAddWorkActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onImageChosen(@NonNull String name, int position) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The dialog is closed before the switch, so a position outside 0 to 5 only closes it and
        // opens nothing.
        this.dialog.dismiss();
        // Number of images that may still be picked, at most 9
        int maxPickNumber = 9;
        switch (position) {
            default:
                return;
            case 0:
                // Every existing URL counts against the limit here: with 3 URLs, 9 - 3 = 6 more
                // may be picked, and an empty list keeps 9.
                if (!activity.imageUrls.isEmpty()) {
                    maxPickNumber = 9 - activity.imageUrls.size();
                }
                ARouter.getInstance().build("/home/category")
                        .withInt("category_id", 1).withString("title", name)
                        .withBoolean("select", true).withInt("select_num", maxPickNumber).navigation();
                return;
            case 1:
                if (!activity.imageUrls.isEmpty()) {
                    maxPickNumber = 9 - activity.imageUrls.size();
                }
                ARouter.getInstance().build("/home/category")
                        .withInt("category_id", 2).withString("title", name)
                        .withBoolean("select", true).withInt("select_num", maxPickNumber).navigation();
                return;
            case 2:
                if (!activity.imageUrls.isEmpty()) {
                    maxPickNumber = 9 - activity.imageUrls.size();
                }
                ARouter.getInstance().build("/cloud/category").withString("title", name)
                        .withBoolean("select", true).withInt("select_num", maxPickNumber).navigation();
                return;
            case 3:
                if (!activity.imageUrls.isEmpty()) {
                    // Here only the URLs not returned by filterLocalUrls count against the limit:
                    // with 5 URLs, of which the filter returns 2, 9 - (5 - 2) = 6.
                    maxPickNumber = 9 - (activity.imageUrls.size() - activity.filterLocalUrls(activity.imageUrls).size());
                }
                Intent intent = new Intent(this.activity, CollectOtherActivity.class);
                intent.putExtra("select_num", maxPickNumber);
                this.activity.startActivity(intent);
                return;
            case 4:
                if (!activity.imageUrls.isEmpty()) {
                    maxPickNumber = 9 - (activity.imageUrls.size() - activity.filterLocalUrls(activity.imageUrls).size());
                }
                // Mode 2 is used here and mode 1 for position 5; both receive the same count,
                // worked out the same way.
                GradeAddWorkActivity.openPictureSelector(activity, 2, maxPickNumber);
                return;
            case 5:
                if (!activity.imageUrls.isEmpty()) {
                    maxPickNumber = 9 - (activity.imageUrls.size() - activity.filterLocalUrls(activity.imageUrls).size());
                }
                GradeAddWorkActivity.openPictureSelector(activity, 1, maxPickNumber);
        }
    }
}
