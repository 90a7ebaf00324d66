/*
 * Login-status listener for the push SDK. On success it builds a DWPushConfig, stores it as a
 * Serializable under "art_push_config" and starts PushActivity from LivePushFragment with request
 * code 2000, the code that fragment's onActivityResult checks.
 */
package app.live.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.bokecc.dwlivedemo.activity.PushActivity;
import com.bokecc.sdk.mobile.push.core.DWPushConfig;
import com.bokecc.sdk.mobile.push.core.listener.OnLoginStatusListener;
import com.bokecc.sdk.mobile.push.exception.DWPushException;

public final class PushLoginListener implements OnLoginStatusListener
{
    public final LivePushFragment $fragment;
    
    public PushLoginListener(final LivePushFragment $fragment) {
        this.$fragment = $fragment;
    }
    
    @Override
    public void failed(final DWPushException ex) {
    }
    
    @Override
    public void successed() {
        final Bundle bundle = new Bundle();
        // Every config value is fixed here; none comes from the fragment or the living.
        bundle.putSerializable("art_push_config", new DWPushConfig.DWPushConfigBuilder().fps(20).beauty(true).bitrate(400).orientation(1).cameraType(1).videoResolution(2).rtmpNodeIndex(0).build());
        final Intent intent = new Intent(this.$fragment.requireContext(), PushActivity.class);
        intent.putExtras(bundle);
        // Started from the fragment rather than its activity, so the result reaches
        // LivePushFragment.onActivityResult.
        this.$fragment.startActivityForResult(intent, 2000);
    }
}
