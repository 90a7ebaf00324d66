/*
 * Completes a phone number save. It dismisses the loading dialog and returns the trimmed input to
 * the caller under the phone extra with RESULT_OK. It also stores the agree checkbox state under
 * user_show_phone, then finishes.
 */
package app.teacher.user;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;
import com.solrivan.teacheruser.UserPhoneEditorActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhoneSaveObserver implements Observer {
    public final UserPhoneEditorActivity activity;

    public PhoneSaveObserver(UserPhoneEditorActivity userPhoneEditorActivity) {
        this.activity = userPhoneEditorActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        UserPhoneEditorActivity userPhoneEditorActivity = this.activity;
        int i = UserPhoneEditorActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(userPhoneEditorActivity, "this$0");
        userPhoneEditorActivity.getLoadingDialog().onDismiss();
        boolean isChecked = userPhoneEditorActivity.getBinding().agreeCheckBox.isChecked();
        Intent intent = new Intent();
        // String.valueOf turns a null text into the text "null" rather than failing. trim strips
        // surrounding whitespace, so " 138 " becomes "138".
        intent.putExtra("phone", StringsKt.trim((CharSequence) String.valueOf(userPhoneEditorActivity.getBinding().inputField.getText())).toString());
        MMKV defaultMMKV = MMKV.defaultMMKV();
        // The checkbox is saved as an int, 1 when checked and 0 when not.
        defaultMMKV.encode("user_show_phone", isChecked ? 1 : 0);
        // -1 is Activity.RESULT_OK. It must be set before finish for the caller to receive the
        // intent.
        userPhoneEditorActivity.setResult(-1, intent);
        userPhoneEditorActivity.finish();
    }
}
