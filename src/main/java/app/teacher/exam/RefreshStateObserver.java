/*
 * Ends every loading indicator on ExamListFragment when the observed value changes. The loading
 * dialog closes and the refresh layout finishes both its pull-to-refresh and load-more states; the
 * emitted value itself is ignored.
 */
package app.teacher.exam;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshStateObserver implements Observer {
    public final ExamListFragment owner;

    public RefreshStateObserver(ExamListFragment examListFragment) {
        this.owner = examListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ExamListFragment examListFragment = this.owner;
        int defaultIndex = ExamListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(examListFragment, "this$0");
        examListFragment.getLoadingDialog().onDismiss();
        examListFragment.getBinding().refreshLayout.finishRefresh();
        examListFragment.getBinding().refreshLayout.finishLoadMore();
    }
}
