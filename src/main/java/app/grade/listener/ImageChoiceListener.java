/*
 * Handles a choice made in PopChoiceImageDialog for the exam item that TeacherCreateExamActivity
 * is currently editing; that item's index is the activity's pendingSource. The dialog is closed
 * first, and the category number then picks a target. Categories 0 to 3 open a picker screen and
 * tell it how many more images the item can take, out of a limit of three. Categories 4 and 5 hand
 * off to the activity's openPictureSelector.
 */
package app.grade.listener;

import android.content.Intent;

import app.helper.CommonHelper;

import com.solrivan.common.CollectOtherActivity;
import com.solrivan.common.bean.ExamItem;
import com.solrivan.grade.TeacherCreateExamActivity;
import com.solrivan.grade.widget.PopChoiceImageDialog;

import java.util.List;

/**
 * Keeps the dialog to dismiss and the activity whose pendingSource and examItems decide the pick
 * limit.
 */
public final class ImageChoiceListener implements PopChoiceImageDialog.OnImageChosenListener {

    public final TeacherCreateExamActivity activity;

    public final PopChoiceImageDialog dialog;

    public ImageChoiceListener(PopChoiceImageDialog dialog, TeacherCreateExamActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onImageChosen(String name, int category) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        // Closing happens for every category, including unknown ones that then do nothing.
        this.dialog.dismiss();
        int i;
        switch (category) {
            // Categories outside 0 to 5 are ignored.
            default:
                return;
            case 0:
                TeacherCreateExamActivity examActivity = this.activity;
                // Remaining slots are 3 minus the images the current item already has, or 3 when
                // it has no image list; for example, two images leave 1. With three or more images
                // the count is zero or below and is passed on unchanged.
                if (((ExamItem) CommonHelper.listGetAt(examActivity.pendingSource, examActivity.examItems)).getImg() != null) {
                    TeacherCreateExamActivity examActivity2 = this.activity;
                    List<String> examPics = ((ExamItem) CommonHelper.listGetAt(examActivity2.pendingSource, examActivity2.examItems)).getImg();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(examPics);
                    i = 3 - examPics.size();
                } else {
                    i = 3;
                }
                // Navigates through ARouter to the home category route with category_id 1, the
                // chosen name as title, selection mode on, and the slot count as select_num.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/category").withInt("category_id", 1).withString("title", name).withBoolean("select", true).withInt("select_num", i).navigation();
                return;
            case 1:
                TeacherCreateExamActivity examActivity3 = this.activity;
                if (((ExamItem) CommonHelper.listGetAt(examActivity3.pendingSource, examActivity3.examItems)).getImg() != null) {
                    TeacherCreateExamActivity examActivity4 = this.activity;
                    List<String> examPics2 = ((ExamItem) CommonHelper.listGetAt(examActivity4.pendingSource, examActivity4.examItems)).getImg();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(examPics2);
                    i = 3 - examPics2.size();
                } else {
                    i = 3;
                }
                // Same route and extras as category 0, but with category_id 2.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/category").withInt("category_id", 2).withString("title", name).withBoolean("select", true).withInt("select_num", i).navigation();
                return;
            case 2:
                TeacherCreateExamActivity examActivity5 = this.activity;
                if (((ExamItem) CommonHelper.listGetAt(examActivity5.pendingSource, examActivity5.examItems)).getImg() != null) {
                    TeacherCreateExamActivity examActivity6 = this.activity;
                    List<String> examPics3 = ((ExamItem) CommonHelper.listGetAt(examActivity6.pendingSource, examActivity6.examItems)).getImg();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(examPics3);
                    i = 3 - examPics3.size();
                } else {
                    i = 3;
                }
                // The cloud category route takes the title, selection flag and slot count but no
                // category_id.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/cloud/category").withString("title", name).withBoolean("select", true).withInt("select_num", i).navigation();
                return;
            case 3:
                TeacherCreateExamActivity examActivity7 = this.activity;
                if (((ExamItem) CommonHelper.listGetAt(examActivity7.pendingSource, examActivity7.examItems)).getImg() != null) {
                    TeacherCreateExamActivity examActivity8 = this.activity;
                    List<String> examPics4 = ((ExamItem) CommonHelper.listGetAt(examActivity8.pendingSource, examActivity8.examItems)).getImg();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(examPics4);
                    i = 3 - examPics4.size();
                } else {
                    i = 3;
                }
                // CollectOtherActivity is started with a plain Intent and gets the slot count in
                // its select_num extra.
                Intent mIntent = new Intent(this.activity, CollectOtherActivity.class);
                mIntent.putExtra("select_num", i);
                this.activity.startActivity(mIntent);
                return;
            case 4:
                // Categories 4 and 5 skip the slot count and pass the fixed argument pairs (2, 1)
                // and (1, 1) to openPictureSelector.
                TeacherCreateExamActivity.openPictureSelector(this.activity, 2, 1);
                return;
            case 5:
                TeacherCreateExamActivity.openPictureSelector(this.activity, 1, 1);
                return;
        }
    }
}
