/*
 * Shows the full image set on the work detail screen when tapped. The tapped view hides itself,
 * and the grid adapter's images are replaced with every path in imagePaths.
 */
package app.grade.listener;

import android.view.View;

import app.adapter2.ImageGridAdapter2;

import com.solrivan.grade.TeacherWorkDetailActivity;

import java.util.ArrayList;

public final class WorkDetailImageClickListener implements View.OnClickListener {

    private final TeacherWorkDetailActivity activity;

    public WorkDetailImageClickListener(TeacherWorkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TeacherWorkDetailActivity activityRef = activity;
        int defaultMode = activityRef.DEFAULT_MODE;
        view.setVisibility(View.GONE);
        ImageGridAdapter2 imageAdapter = activityRef.imageAdapter;
        // With no adapter only the view is hidden. Clearing the list before addAll keeps entries
        // from appearing twice.
        if (imageAdapter != null) {
            ArrayList<String> imageData = activityRef.imagePaths;
            imageAdapter.images.clear();
            imageAdapter.images.addAll(imageData);
            imageAdapter.notifyDataSetChanged();
        }
    }

}
