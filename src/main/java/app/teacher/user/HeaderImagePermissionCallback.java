/*
 * Runs when the camera and storage permission request from the profile editor returns. If any
 * permission came back false, a toast explains and nothing else happens. Otherwise a bottom popup
 * offers two ways to get a new avatar, and the activity keeps the popup before it is shown.
 */
package app.teacher.user;

import androidx.activity.result.ActivityResultCallback;

import com.solrivan.core.widget.PopBottomTwoChoice;
import com.solrivan.teacher.R;
import com.solrivan.teacheruser.UserInfoEditorActivity;
import com.solrivan.utils.ToastUtil;

import java.util.Map;

/**
 * Camera and storage granted: the user picks camera or gallery for the new avatar; refused: a hint.
 */
public final class HeaderImagePermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final UserInfoEditorActivity activity;

    public HeaderImagePermissionCallback(UserInfoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        // One refused permission is enough to stop. An empty result map holds no false value and
        // goes on to the popup.
        if (result.containsValue(false)) {
            ToastUtil.showText(activity, R.string.permission_avatar);
            return;
        }
        PopBottomTwoChoice choice = new PopBottomTwoChoice(activity, activity.getString(R.string.user_header),
                activity.getString(R.string.take_photo), activity.getString(R.string.choose_from_album),
                new PopBottomTwoChoice.BottomTwoChoiceListener() {
                    @Override
                    public void onOneClick(PopBottomTwoChoice popup) {
                        popup.dismiss();
                        // The first choice (take_photo label) passes 1 to launchImagePicker, and
                        // the second (album) passes 0. Each choice closes the popup before
                        // launching.
                        UserInfoEditorActivity.launchImagePicker(activity, 1);
                    }

                    @Override
                    public void onTwoClick(PopBottomTwoChoice popup) {
                        popup.dismiss();
                        UserInfoEditorActivity.launchImagePicker(activity, 0);
                    }
                });
        activity.setPhotoChoice(choice);
        choice.showPopupWindow();
    }
}
