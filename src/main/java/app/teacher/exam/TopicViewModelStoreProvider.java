/*
 * Supplies the ViewModelStore to TopicPaperFragment's ViewModelLazy, calling the wrapped producer
 * on each invoke and returning the store of the owner it yields.
 */
package app.teacher.exam;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopicViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public TopicViewModelStoreProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public Object invoke() {
        // The producer's result must be a ViewModelStoreOwner or the cast fails;
        // TopicFragmentProvider returns the fragment itself.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
