/*
 * Shows the push session's result in the status text, and on failure also shows the reason the
 * session gives in a short toast.
 */
package app.live.ui;

import android.widget.Toast;

import com.bokecc.dwlivedemo.activity.PushActivity;
import com.bokecc.sdk.mobile.push.core.listener.OnPushStatusListener;

/**
 * Shows whether the stream started.
 */
public class PushStartCallback implements OnPushStatusListener {
    public final PushActivity activity;

    public PushStartCallback(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessed() {
        // The status reads "直播中" once the stream starts.
        activity.binding.pushStatus.setText("直播中");
    }

    @Override
    public void onFailed(String reason) {
        activity.binding.pushStatus.setText("推流失败");
        // The reason string comes from the push SDK unchanged.
        Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
    }
}
