package app.teacher.user;

import androidx.lifecycle.Observer;

import com.solrivan.teacheruser.UserPhoneEditorActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the phone editor's loading dialog whenever the observed value changes. It ignores the
 * value and leaves the screen open.
 */
public final class PhoneEditorObserver implements Observer {
    public final UserPhoneEditorActivity activity;

    public PhoneEditorObserver(UserPhoneEditorActivity userPhoneEditorActivity) {
        this.activity = userPhoneEditorActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        UserPhoneEditorActivity userPhoneEditorActivity = this.activity;
        int i = UserPhoneEditorActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(userPhoneEditorActivity, "this$0");
        // getLoadingDialog's result is used with no null check, so a dialog must exist before any
        // emission.
        userPhoneEditorActivity.getLoadingDialog().onDismiss();
    }
}
