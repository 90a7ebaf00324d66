package app.grade.listener;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Anonymous Function0 instantiation:
public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    // Function0 implementation:
    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
