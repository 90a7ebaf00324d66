/*
 * When clicked, requests camera and external storage read and write permissions through the opus
 * screen's registered launcher. The grant results return to that launcher's callback, not to this
 * listener.
 */
package app.grade.listener;

import android.view.View;

import com.solrivan.grade.TeacherOpusActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpusPermissionClickListener implements View.OnClickListener {

    public OpusPermissionClickListener(TeacherOpusActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TeacherOpusActivity owner = this.activity;
        int defaultValue = TeacherOpusActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.permissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    public final TeacherOpusActivity activity;

}
