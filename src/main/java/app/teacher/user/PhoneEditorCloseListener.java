/*
 * Closes the phone editor on click without setting a result, so the caller receives the default
 * cancelled result and no phone extra.
 */
package app.teacher.user;

import android.view.View;

import com.solrivan.teacheruser.UserPhoneEditorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneEditorCloseListener implements View.OnClickListener {
    public final UserPhoneEditorActivity activity;

    public PhoneEditorCloseListener(UserPhoneEditorActivity userPhoneEditorActivity) {
        this.activity = userPhoneEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        UserPhoneEditorActivity userPhoneEditorActivity = this.activity;
        int i = UserPhoneEditorActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(userPhoneEditorActivity, "this$0");
        userPhoneEditorActivity.finish();
    }
}
