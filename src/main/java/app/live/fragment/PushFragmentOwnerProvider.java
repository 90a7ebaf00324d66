/*
 * Zero-argument lambda that returns the fragment it was built with. LivePushFragment passes it to
 * PushViewModelStoreProducer so LivingViewModel is stored in that fragment's own ViewModelStore.
 */
package app.live.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushFragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $fragment;
    
    public PushFragmentOwnerProvider(final Fragment $fragment) {
        super(0);
        this.$fragment = $fragment;
    }
    
    @Override
    public final Fragment invoke() {
        return this.$fragment;
    }
}
