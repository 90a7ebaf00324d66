/*
 * Asks the fragment's UserViewModel to reload the profile whenever a success_request event
 * arrives. The payload is ignored, and the new data reaches the screen through UserInfoObserver.
 */
package app.teacher.user;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class UserViewModelRefreshObserver implements Observer {
    public final UserFragment fragment;

    public UserViewModelRefreshObserver(UserFragment userFragment) {
        this.fragment = userFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UserFragment fragment = this.fragment;
        int i = UserFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getUserViewModel().getUserInfo();
    }
}
