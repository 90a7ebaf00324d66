/*
 * Handles clicks on the guide's next-step button. It decides between the main page and the teacher
 * login from values stored in MMKV, navigates there through ARouter, and closes the activity that
 * hosts the guide.
 */
package app.guide;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

public final class GuideNextListener implements View.OnClickListener {
    public final GuideFragment fragment;

    public GuideNextListener(GuideFragment guideFragment) {
        this.fragment = guideFragment;
    }

    // Opens the main page when the user is logged in, otherwise the teacher login, then closes the guide.
    @Override
    public final void onClick(final View v) {
        GuideFragment fragment = this.fragment;
        String token = MMKV.defaultMMKV().decodeString("user_token");
        String cardId = MMKV.defaultMMKV().decodeString("user_card_id");
        // Starts true and is cleared only when every required value is non-empty. For example,
        // client type 1 with a token but no card id still goes to the login page.
        boolean needsLogin = true;
        // Client type 1 also needs a stored card id to count as logged in.
        boolean needsCardId = MMKV.mmkvWithID("sp_device").decodeInt("client_type") == 1;
        if (needsCardId) {
            if (!(token == null || token.length() == 0)) {
                if (!(cardId == null || cardId.length() == 0)) {
                    needsLogin = false;
                }
            }
            if (needsLogin) {
                ARouter.getInstance().build("/user/loginTeacher").navigation();
            } else {
                ARouter.getInstance().build("/app/main").navigation();
            }
        } else {
            if (token != null && token.length() != 0) {
                needsLogin = false;
            }
            if (needsLogin) {
                ARouter.getInstance().build("/user/loginTeacher").navigation();
            } else {
                ARouter.getInstance().build("/app/main").navigation();
            }
        }
        // Runs after either route. requireActivity throws if the fragment is no longer attached to
        // an activity.
        fragment.requireActivity().finish();
    }
}
