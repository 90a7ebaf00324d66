/*
 * Returns the fragment it was built with on every invoke; ExamByStudentFragment passes it to
 * ViewModelStoreProvider to reach its own ViewModelStore.
 */
package app.teacher.exam;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}
