/*
 * Toggles one student response in a StudentScoreAdapter's shared selectedItems list when its row
 * is tapped, matching entries by id rather than by reference. The check icon on the holder is
 * changed directly and the adapter is not notified, so no rebind happens from this click.
 */
package app.adapter;

import android.view.View;

import com.hyphenate.easeui.R;
import com.solrivan.common.bean.ExamTopicStudentResponsesBean;

import kotlin.jvm.internal.Intrinsics;

public final class ExamTopicToggleListener implements View.OnClickListener {

    public final StudentScoreAdapter adapter;
    public final StudentScoreAdapter.StudentScoreViewHolder holder;
    public final ExamTopicStudentResponsesBean response;

    public ExamTopicToggleListener(StudentScoreAdapter adapter, StudentScoreAdapter.StudentScoreViewHolder holder, ExamTopicStudentResponsesBean response) {
        this.adapter = adapter;
        this.holder = holder;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        // Scans the whole list, and any entry with the same id marks the response as selected.
        boolean isChecked = false;
        for (ExamTopicStudentResponsesBean item : adapter.selectedItems) {
            if (Intrinsics.areEqual(item.id, response.id)) {
                isChecked = true;
            }
        }
        if (isChecked) {
            holder.binding.ivCheck.setBackgroundResource(R.drawable.ic_cb_apply_default);
            int removed = -1;
            // Keeps the last matching index; the scan above already found a match, so removed is
            // not -1 when this loop ends.
            for (int i = 0, size = adapter.selectedItems.size(); i < size; i++) {
                if (Intrinsics.areEqual(adapter.selectedItems.get(i).id, response.id)) {
                    removed = i;
                }
            }
            adapter.selectedItems.remove(removed);
        } else {
            holder.binding.ivCheck.setBackgroundResource(R.drawable.ic_cb_select);
            isChecked = false;
            // The list is checked again before adding, so this path never adds a response whose id
            // is already present.
            for (ExamTopicStudentResponsesBean item : adapter.selectedItems) {
                if (Intrinsics.areEqual(item.id, response.id)) {
                    isChecked = true;
                }
            }
            if (!isChecked) {
                adapter.selectedItems.add(response);
            }
        }
    }
}
