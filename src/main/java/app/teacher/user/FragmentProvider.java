/*
 * Supplies a stored fragment as a no-argument function. UserFragment passes itself so that
 * ViewModelStoreProvider can ask it for its view model store. Indexes 0 and 1 return the same
 * object.
 */
package app.teacher.user;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Object fragment;
    public final int index;

    public FragmentProvider(int i, Object obj) {
        super(0);
        this.index = i;
        this.fragment = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return (Fragment) this.fragment;
            case 1:
                return (Fragment) this.fragment;
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }
}
