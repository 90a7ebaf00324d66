/*
 * Live push login callback for TeacherCourseFragment. On success it builds a fixed DWPushConfig
 * (20 fps, 400 bitrate, beauty on, first RTMP node) and starts PushActivity for a result with that
 * config in the extras.
 */
package app.grade.listener;

import android.content.Intent;
import android.os.Bundle;

import com.bokecc.dwlivedemo.activity.PushActivity;
import com.bokecc.sdk.mobile.push.core.DWPushConfig;
import com.bokecc.sdk.mobile.push.core.listener.OnLoginStatusListener;
import com.bokecc.sdk.mobile.push.exception.DWPushException;

/**
 * 推流登录成功后跳转推流页面
 */
public final class PushLoginListener implements OnLoginStatusListener {
    public final TeacherCourseFragment fragment;

    public PushLoginListener(TeacherCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void successed() {
        // 跳转推流页面
        Bundle bundle = new Bundle();
        DWPushConfig dwPushConfig = new DWPushConfig.DWPushConfigBuilder()
                .fps(20)
                .beauty(true)
                .bitrate(400)
                .orientation(1)
                .cameraType(1)
                .videoResolution(2)
                .rtmpNodeIndex(0)
                .build();
        // PushActivity reads the config back from the "art_push_config" key, and that requires
        // DWPushConfig to be Serializable.
        bundle.putSerializable("art_push_config", dwPushConfig);
        Intent push = new Intent(fragment.getContext(), PushActivity.class);
        push.putExtras(bundle);
        // Started from the fragment, so the result for request code 2000 comes back to
        // TeacherCourseFragment.onActivityResult, which ends the live.
        fragment.startActivityForResult(push, 2000);
    }

    @Override
    public void failed(DWPushException e) {

    }
}
