/*
 * Zero-argument function returning the fragment given at construction, so
 * ExamViewModelStoreProvider can read that fragment's view model store.
 */
package app.teacher.exam;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExamFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ExamFragmentProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
