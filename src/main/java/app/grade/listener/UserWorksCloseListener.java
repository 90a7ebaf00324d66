/*
 * Click handler that finishes the user-works activity it holds, closing that screen; the view
 * argument is unused.
 */
package app.grade.listener;

import android.view.View;

import com.solrivan.grade.UserWorksActivity;

public final class UserWorksCloseListener implements View.OnClickListener {
    public final UserWorksActivity activity;

    public UserWorksCloseListener(UserWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
