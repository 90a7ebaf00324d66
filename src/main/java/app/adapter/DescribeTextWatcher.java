/*
 * Copies what the user types into an exam item's description and reports it to the adapter's
 * listener, but does so only while the description field has focus. ExamItemAdapter creates one
 * watcher per bind, with that row's holder, item and position.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.solrivan.common.bean.ExamItem;

public final class DescribeTextWatcher implements TextWatcher {

    public final ExamItemAdapter.ExamItemViewHolder holder;
    public final ExamItem item;
    public final ExamItemAdapter adapter;
    /**
     * Row index at the bind that created this watcher; onDescribeChanged receives this value.
     */
    public final int position;

    public DescribeTextWatcher(ExamItemAdapter.ExamItemViewHolder examItemViewHolder, ExamItem examItem, ExamItemAdapter examItemAdapter, int i) {
        this.holder = examItemViewHolder;
        this.item = examItem;
        this.adapter = examItemAdapter;
        this.position = i;
    }

    @Override 
    public void afterTextChanged(Editable editable) {
        // When the field is unfocused, text changes such as a programmatic setText are neither
        // stored in the item nor reported.
        if (this.holder.binding.etDescribe.hasFocus()) {
            this.item.setDescribe(String.valueOf(editable));
            ExamItemAdapter.ExamItemListener examItemListener = this.adapter.listener;
            if (examItemListener != null) {
                examItemListener.onDescribeChanged(String.valueOf(editable), this.position);
            }
        }
    }

    @Override 
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override 
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
