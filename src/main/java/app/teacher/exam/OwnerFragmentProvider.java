/*
 * Returns the captured fragment on every invoke; TopicResponseFragment passes it to
 * OwnerViewModelStoreProvider so its view model lives in that fragment's own store.
 */
package app.teacher.exam;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {
    public final Fragment owner;

    @Override
    public Object invoke() {
        return this.owner;
    }

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }
}
