/*
 * Owner producer for the statistics fragment's view model: it holds the fragment and returns it
 * unchanged, so the view model is looked up in that fragment's own store.
 */
package app.teacher.exam;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExamStatisticsFragment$special$$inlined$viewModels$default$1 extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public ExamStatisticsFragment$special$$inlined$viewModels$default$1(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
