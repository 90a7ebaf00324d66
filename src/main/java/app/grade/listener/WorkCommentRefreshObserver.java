/*
 * When the observed value emits, hides the loading dialog and removes the row at the activity's
 * selected position from both the adapter and the comments list. Any emission triggers this, and
 * selectedPosition stays set, so a repeat emission removes whatever row then sits at that index.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.grade.StudentWorkCommentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WorkCommentRefreshObserver implements Observer {

    public WorkCommentRefreshObserver(StudentWorkCommentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        StudentWorkCommentActivity owner = this.activity;
        Boolean result = (Boolean) obj;
        int defaultValue = StudentWorkCommentActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.loadingDialog.dismiss();
        Number position = owner.selectedPosition;
        // With no selected position, only the loading dialog is closed.
        if(position != null) {
            int index = position.intValue();
            RecyclerView.Adapter<?> adapter = owner.adapter;
            if(adapter != null) {
                adapter.notifyItemRemoved(index);
            }

            owner.comments.remove(index);
        }
    }

    public final StudentWorkCommentActivity activity;

}
