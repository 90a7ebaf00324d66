/*
 * Receives each batch of exams for ExamListFragment and appends it to the fragment's examList. It
 * then updates the refresh footer and the empty view and redraws the adapter.
 */
package app.teacher.exam;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

public final class StudentListObserver implements Observer {
    public final ExamListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ExamListFragment examDetailFragment = this.fragment;
        List list = (List) obj;
        int i = ExamListFragment.DEFAULT_INDEX;
        examDetailFragment.getLoadingDialog().dismiss();
        examDetailFragment.getBinding().refreshLayout.finishRefresh();
        // Batches are appended rather than replacing the list, so a refresh has to clear examList
        // before new data arrives.
        examDetailFragment.examList.addAll(list);
        // A batch under 18 items ends paging: a batch of 12 shows the no-more-data footer, while
        // exactly 18 keeps load-more enabled.
        if (list.size() < 18) {
            examDetailFragment.getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            examDetailFragment.getBinding().refreshLayout.finishLoadMore();
        }
        // Emptiness is checked on the whole list, so an empty later batch keeps earlier rows
        // visible; 0 is View.VISIBLE and 8 is View.GONE.
        if (examDetailFragment.examList.size() == 0) {
            examDetailFragment.showEmptyView();
        } else {
            examDetailFragment.getBinding().refreshLayout.setVisibility(0);
            View childExamDetailEmpty = examDetailFragment.emptyView;
            if (childExamDetailEmpty != null) {
                childExamDetailEmpty.setVisibility(8);
            }
        }
        examDetailFragment.getAdapter().notifyDataSetChanged();
    }

    public StudentListObserver(ExamListFragment examDetailFragment) {
        this.fragment = examDetailFragment;
    }
}
