/*
 * Handles a refused phone number: the loading dialog closes and, if the payload is not null, its
 * toString shows as a toast.
 */
package app.teacher.user;

import androidx.lifecycle.Observer;

import com.solrivan.teacheruser.UserPhoneEditorActivity;
import com.solrivan.utils.ToastUtil;

/**
 * The server refused the phone number: the spinner goes, its message shows.
 */
public final class PhoneUpdateObserver implements Observer<Object> {
    public final UserPhoneEditorActivity activity;

    public PhoneUpdateObserver(UserPhoneEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.getLoadingDialog().dismiss();
        if (obj != null) {
            ToastUtil.showText(activity, obj.toString());
        }
    }
}
