/*
 * Takes the result of the phone-editing activity and writes the returned "phone" extra into the
 * profile's phone text.
 */
package app.teacher.user;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.solrivan.teacheruser.UserInfoEditorActivity;

/**
 * The phone editor saved a number: it shows on the profile.
 */
public final class PhoneResultListener implements ActivityResultCallback<ActivityResult> {
    public final UserInfoEditorActivity activity;

    public PhoneResultListener(UserInfoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // A cancel, any other result code, or a result with no Intent leaves the shown number
        // unchanged.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            activity.binding.phoneText.setText(result.getData().getStringExtra("phone"));
        }
    }
}
