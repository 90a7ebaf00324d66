/*
 * Stateless factory shared through INSTANCE; the fragment's lazy rank adapter calls it once, on
 * the first getRankAdapter call, to create a new ScoreRankAdapter.
 */
package app.teacher.exam;

import app.adapter.ScoreRankAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExamStatisticsFragment$rankAdapter$2 extends Lambda implements Function0 {
    public static final ExamStatisticsFragment$rankAdapter$2 INSTANCE = new ExamStatisticsFragment$rankAdapter$2();

    @Override
    public Object invoke() {
        return new ScoreRankAdapter();
    }

    public ExamStatisticsFragment$rankAdapter$2() {
        super(0);
    }
}
