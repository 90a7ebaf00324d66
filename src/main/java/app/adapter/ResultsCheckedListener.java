/*
 * Keeps an exam item's upload-results-image flag, the adapter's listener and the row's
 * upload-limit hint in step with the image checkbox.
 */
package app.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.solrivan.common.bean.ExamItem;

public final class ResultsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ExamItem bean;
    public final ExamItemAdapter adapter;
    public final int position;
    public final ExamItemAdapter.ExamItemViewHolder holder;

    public ResultsCheckedListener(ExamItem item, ExamItemAdapter itemAdapter, int index2, ExamItemAdapter.ExamItemViewHolder itemViewHolder) {
        this.bean = item;
        this.adapter = itemAdapter;
        this.position = index2;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ExamItem examItem = this.bean;
        ExamItemAdapter exAdapter = this.adapter;
        int ptPosition = this.position;
        ExamItemAdapter.ExamItemViewHolder exHolder = this.holder;
        if (isChecked) {
            // The model is updated first, whether or not a listener is registered; the listener
            // then gets 1 or 0 together with the row position.
            examItem.setUploadResultsImg(1);
            ExamItemAdapter.ExamItemListener lister = exAdapter.listener;
            if(lister != null) {
                lister.onUploadResultsImgChanged(1, ptPosition);
            }
            View view = exHolder.binding.tvExamUploadLimit;
            // Either upload box being checked shows the limit hint.
            view.setVisibility(View.VISIBLE);

        } else {
            examItem.setUploadResultsImg(0);
            ExamItemAdapter.ExamItemListener lister = exAdapter.listener;
            if(lister != null) {
                lister.onUploadResultsImgChanged(0, ptPosition);
            }

            // Hidden only if the score box is also unchecked, since the score box shares the same
            // hint.
            if (!exHolder.binding.cbUploadScore.isChecked()) {
                View view = exHolder.binding.tvExamUploadLimit;
                view.setVisibility(View.GONE);
            }
        }
    }
}
