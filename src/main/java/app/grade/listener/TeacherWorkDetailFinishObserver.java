/*
 * Closes the teacher work detail screen with RESULT_OK when its observed Boolean LiveData emits.
 * The value is not read, so false closes the screen just as true does.
 */
package app.grade.listener;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.solrivan.grade.TeacherWorkDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherWorkDetailFinishObserver implements Observer {

    public final TeacherWorkDetailActivity activity;

    public TeacherWorkDetailFinishObserver(TeacherWorkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        TeacherWorkDetailActivity activity = this.activity;
        Boolean it = (Boolean)o;

        int DEFAULT_MODE = TeacherWorkDetailActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

}
