/*
 * Supplies the ViewModelStore for LivePushFragment's view-model lazy. Each invoke calls the owner
 * producer, casts its result to ViewModelStoreOwner and returns that owner's store.
 */
package app.live.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PushViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 $ownerProducer;
    
    public PushViewModelStoreProducer(final Function0 $ownerProducer) {
        super(0);
        this.$ownerProducer = $ownerProducer;
    }
    
    @Override
    public final ViewModelStore invoke() {
        // The producer's result must implement ViewModelStoreOwner, or the cast throws
        // ClassCastException. A null store fails the check that follows.
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
