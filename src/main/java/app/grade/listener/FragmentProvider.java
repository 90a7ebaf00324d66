/*
 * Supplies a fixed fragment as a no-argument Kotlin function, so view-model lazies can ask for
 * their owner on demand. Kinds 0 and 1 both return the stored object cast to Fragment.
 */
package app.grade.listener;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Object fragment;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind){
            case 0:
                return (Fragment) this.fragment;
            case 1:
                return (Fragment) this.fragment;
        }
        // Any other kind ends here, and throwing null raises a NullPointerException.
        throw null;
    }

    public FragmentProvider(Fragment fragment) {
        this(0, fragment);
    }

    public FragmentProvider(int kind,Object fragment){
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
}
