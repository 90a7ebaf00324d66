/*
 * Closes the password screen's loading dialog whenever the observed LiveData emits, whatever the
 * value. It shows no message of its own.
 */
package app.teacher.user;

import androidx.lifecycle.Observer;

import com.solrivan.teacheruser.UserPasswordUpdateActivity;

/**
 * The request failed on the way: the spinner goes.
 */
public final class PasswordUpdateLoadingObserver implements Observer<Object> {
    public final UserPasswordUpdateActivity activity;

    public PasswordUpdateLoadingObserver(UserPasswordUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.loadingDialog.dismiss();
    }
}
