/*
 * Takes the video detail screen out of fullscreen when its exit control is clicked. The fullscreen
 * button goes back to the enter icon, system UI flags are cleared, and the action bar is shown
 * again. Orientation is set to portrait, and the player container is resized to full width and
 * 200dp high. Finally the non-fullscreen state is recorded in stateFlag and the button's tag, and
 * the clicked view is hidden.
 */
package app.home.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import app.databinding3.VideoDetailBinding;
import com.hyphenate.easeui.R;
import com.solrivan.home.VideoDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFullscreenExitClickListener implements View.OnClickListener {

    public final VideoDetailActivity activity;

    public VideoFullscreenExitClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailActivity activity = this.activity;
        int defaultType = VideoDetailActivity.defaultType;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        VideoDetailBinding binding = activity.binding;
        if (binding != null) {
            ImageView fullScreen = (ImageView)binding.playerContainer.findViewById(R.id.exo_fullscreen_button);
            int enterResId = R.drawable.exo_controls_fullscreen_enter;
            fullScreen.setImageResource(enterResId);
            View decorView = activity.getWindow().getDecorView();
            // Clearing every system UI visibility flag brings the status and navigation bars back.
            decorView.setSystemUiVisibility(0);
            if (activity.getSupportActionBar() != null) {
                ActionBar actionBar = activity.getSupportActionBar();
                Intrinsics.checkNotNull(actionBar);
                actionBar.show();
            }
            // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
            activity.setRequestedOrientation(1);
            VideoDetailBinding binding2 = activity.binding;
            if (binding2 != null) {
                ViewGroup.LayoutParams mParams = binding2.playerContainer.getLayoutParams();
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
                mParams.width = -1;
                float density = activity.getApplicationContext().getResources().getDisplayMetrics().density;
                // Converts 200dp to pixels: density 2.75 gives 550 px and density 1.5 gives 300
                // px. The int cast drops any fraction.
                int height = (int) (200 * density);
                mParams.height = height;
                VideoDetailBinding binding3 = activity.binding;
                if (binding3 != null) {
                    binding3.playerContainer.setLayoutParams(mParams);
                    activity.stateFlag = false;
                    // The button's tag is set to the string "false" alongside stateFlag, so both
                    // record the non-fullscreen state.
                    fullScreen.setTag("false");
                    // 4 is INVISIBLE, so the exit control is hidden but keeps its place in the
                    // layout.
                    view.setVisibility(4);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
