/*
 * Keeps an exam item's upload-score flag, the adapter's listener and the row's upload-limit hint
 * in step with the score checkbox.
 */
package app.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.solrivan.common.bean.ExamItem;

public final class ExamScoreCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ExamItem bean;
    public final ExamItemAdapter adapter;
    public final int position;
    public final ExamItemAdapter.ExamItemViewHolder holder;

    public ExamScoreCheckedListener(ExamItem exBean, ExamItemAdapter scoreAdapter, int pos, ExamItemAdapter.ExamItemViewHolder examItemViewHolder) {
        this.bean = exBean;
        this.adapter = scoreAdapter;
        this.position = pos;
        this.holder = examItemViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ExamItem examItem = this.bean;
        ExamItemAdapter exAdapter = this.adapter;
        int ptPosition = this.position;
        ExamItemAdapter.ExamItemViewHolder exholder = this.holder;
        if (isChecked) {
            // The model flag is set before the listener is told, and it is set even when no
            // listener is registered.
            examItem.setUploadScore(1);
            ExamItemAdapter.ExamItemListener lister = exAdapter.listener;
            if(lister != null) {
                lister.onUploadScoreChanged(1, ptPosition);
            }
            View view = exholder.binding.tvExamUploadLimit;
            // Checking either upload box is enough to show the limit hint.
            view.setVisibility(View.VISIBLE);

        } else {
            //取消上传分数
            examItem.setUploadScore(0);
            ExamItemAdapter.ExamItemListener lister = exAdapter.listener;
            if(lister != null) {
                lister.onUploadScoreChanged(0, ptPosition);
            }
            // The hint is shared with the image upload box, so it is hidden only when that box is
            // also unchecked.
            if (!exholder.binding.cbUploadImg.isChecked()) {
                View view = exholder.binding.tvExamUploadLimit;
                view.setVisibility(View.GONE);
            }

        }
    }
}
