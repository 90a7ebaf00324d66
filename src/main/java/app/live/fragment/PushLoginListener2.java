/*
 * Login status listener for the push SDK: on success it launches PushActivity with a fixed push
 * configuration through TeacherLivingFragment, and on failure it does nothing.
 */
package app.live.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.bokecc.dwlivedemo.activity.PushActivity;
import com.bokecc.sdk.mobile.push.core.DWPushConfig;
import com.bokecc.sdk.mobile.push.core.listener.OnLoginStatusListener;
import com.bokecc.sdk.mobile.push.exception.DWPushException;

public final class PushLoginListener2 implements OnLoginStatusListener {
    public final TeacherLivingFragment owner;

    public PushLoginListener2(TeacherLivingFragment teacherLivingFragment) {
        this.owner = teacherLivingFragment;
    }

    /**
     * A failed login is ignored: no message is shown and no activity is started.
     */
    @Override // com.bokecc.sdk.mobile.push.core.listener.OnLoginStatusListener
    public void failed(DWPushException dWPushException) {
    }

    @Override // com.bokecc.sdk.mobile.push.core.listener.OnLoginStatusListener
    public void successed() {
        Bundle bundle = new Bundle();
        // The built DWPushConfig travels as a Serializable under art_push_config. Every setting is
        // a literal, so each launch uses the same fps 20, bitrate 400, beauty on and the listed
        // orientation, camera, resolution and node values.
        bundle.putSerializable("art_push_config", new DWPushConfig.DWPushConfigBuilder().fps(20).beauty(true).bitrate(400).orientation(1).cameraType(1).videoResolution(2).rtmpNodeIndex(0).build());
        Intent intent = new Intent(this.owner.requireContext(), PushActivity.class);
        intent.putExtras(bundle);
        // Started through the fragment, so the result comes back to
        // TeacherLivingFragment.onActivityResult under request code 2000.
        this.owner.startActivityForResult(intent, 2000);
    }
}
