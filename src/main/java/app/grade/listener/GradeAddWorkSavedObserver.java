/*
 * When the work-save LiveData emits, closes the loading dialog, sets RESULT_OK and finishes the
 * add-work screen, so the screen that launched it receives an OK result.
 */
package app.grade.listener;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.solrivan.grade.GradeAddWorkActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GradeAddWorkSavedObserver implements Observer {

    public final GradeAddWorkActivity activity;

    public GradeAddWorkSavedObserver(GradeAddWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        GradeAddWorkActivity activity = this.activity;
        Boolean it = (Boolean)o;

        int defaultIndex = GradeAddWorkActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The emitted Boolean is not checked; true or false ends the screen alike.
        activity.getLoadingDialog().dismiss();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

}
