/*
 * Rebuilds the rank adapter's rows whenever the view model's rank list changes, and closes the
 * loading dialog if loadData left it open.
 */
package app.teacher.exam;

import androidx.lifecycle.Observer;

import com.solrivan.common.bean.SelectRanksBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RankListObserver implements Observer {
    public final ExamStatisticsFragment owner;

    public RankListObserver(ExamStatisticsFragment examStatisticsFragment) {
        this.owner = examStatisticsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ExamStatisticsFragment examStatisticsFragment = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(examStatisticsFragment, "this$0");
        if (examStatisticsFragment.getLoadingDialog().isShowing()) {
            examStatisticsFragment.getLoadingDialog().onDismiss();
        }
        examStatisticsFragment.getRankAdapter().ranks.clear();
        // A blank SelectRanksBean always occupies row 0, so real entries start at row 1. For
        // example, 30 ranked students give 31 rows, and an empty result still leaves one row.
        examStatisticsFragment.getRankAdapter().ranks.add(new SelectRanksBean());
        List ranks = examStatisticsFragment.getRankAdapter().ranks;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        ranks.addAll(list);
        examStatisticsFragment.getRankAdapter().notifyDataSetChanged();
    }
}
