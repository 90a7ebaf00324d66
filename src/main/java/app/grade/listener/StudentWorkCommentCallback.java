/*
 * Completion callback for a file fetch in StudentWorkCommentActivity. On failure it posts
 * StudentWorkCommentShareErrorRunnable to the UI thread. On success it posts
 * CommentLoadingDismissRunnable and then opens DoodleActivity on the returned file, using the
 * activity's imageRequestCode.
 */
package app.grade.listener;

import android.content.Intent;

import cn.hzw.doodle.DoodleActivity;

import com.solrivan.grade.StudentWorkCommentActivity;

import java.io.File;
import java.util.Objects;

import app.net.ResultCallback;

import cn.hzw.doodle.DoodleParams;

import kotlin.jvm.internal.Intrinsics;

public final class StudentWorkCommentCallback implements ResultCallback {
    public final StudentWorkCommentActivity activity;

    public StudentWorkCommentCallback(StudentWorkCommentActivity studentWorkCommentActivity) {
        this.activity = studentWorkCommentActivity;
    }

    @Override
    public void onFailure(Exception exc) {
        StudentWorkCommentActivity activity = this.activity;
        activity.runOnUiThread(new StudentWorkCommentShareErrorRunnable(activity));
    }

    @Override
    public void onSuccess(Object obj) {
        File file2 = (File) obj;
        // A null file throws NullPointerException here, before any UI task is posted.
        Intrinsics.checkNotNullParameter(file2, "o");
        StudentWorkCommentActivity activity = this.activity;
        activity.runOnUiThread(new CommentLoadingDismissRunnable(activity));
        Objects.requireNonNull(this.activity);
        DoodleParams doodleParams = new DoodleParams();
        doodleParams.mIsFullScreen = true;
        doodleParams.mImagePath = file2.getAbsolutePath();
        doodleParams.mPaintUnitSize = 6.0f;
        // -65536 is 0xFFFF0000, the value of android.graphics.Color.RED, so drawing starts in
        // opaque red with a paint unit size of 6.
        doodleParams.mPaintColor = -65536;
        doodleParams.mSupportScaleItem = true;
        StudentWorkCommentActivity studentWorkCommentActivity = this.activity;
        int requestCode = studentWorkCommentActivity.imageRequestCode;
        Intent intent = new Intent(studentWorkCommentActivity, DoodleActivity.class);
        intent.putExtra("key_doodle_params", doodleParams);
        // This launch runs on the callback's own thread, while the dismissal above is only posted.
        // The result returns under imageRequestCode.
        studentWorkCommentActivity.startActivityForResult(intent, requestCode);
    }
}
