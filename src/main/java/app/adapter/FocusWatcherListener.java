/*
 * Attaches the description watcher to etDescribe only while that field has focus.
 */
package app.adapter;

import android.view.View;

public final class FocusWatcherListener implements View.OnFocusChangeListener {
    public final ExamItemAdapter.ExamItemViewHolder holder;
    public final DescribeTextWatcher textWatcher;

    public FocusWatcherListener(ExamItemAdapter.ExamItemViewHolder exItemViewHolder, DescribeTextWatcher textWatcher) {
        this.holder = exItemViewHolder;
        this.textWatcher = textWatcher;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ExamItemAdapter.ExamItemViewHolder exHolder = this.holder;
        DescribeTextWatcher disWatcher = this.textWatcher;
        if (hasFocus) {
            // It is added when the field gains focus and removed when it loses focus, so text that
            // changes while the field is unfocused never reaches the watcher.
            exHolder.binding.etDescribe.addTextChangedListener(disWatcher);
            return;
        }
        exHolder.binding.etDescribe.removeTextChangedListener(disWatcher);
    }
}
