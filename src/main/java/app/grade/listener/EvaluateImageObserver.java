/*
 * Observer that receives an uploaded image URL for the evaluation screen. It closes the loading
 * dialog if open, stores the URL on the score row at selectedPosition, and redraws the list.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.TeacherEvaluateTestActivity;

public final class EvaluateImageObserver implements Observer {
    public final TeacherEvaluateTestActivity activity;

    public EvaluateImageObserver(TeacherEvaluateTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherEvaluateTestActivity activity = this.activity;
        String imageUrl = (String) obj;
        if (activity.getLoadingDialog().isShowing()) {
            activity.getLoadingDialog().dismiss();
        }
        // selectedPosition must be a valid index into scores, or get throws.
        activity.getAdapter().scores.get(activity.selectedPosition).setImg(imageUrl);
        activity.getAdapter().notifyDataSetChanged();
    }
}
