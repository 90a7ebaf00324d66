/*
 * Turns an owner-producing function into one that yields that owner's ViewModelStore, the form
 * createViewModelLazy accepts for its store producer. Each call runs the producer again, casts its
 * result to ViewModelStoreOwner and returns that owner's store. Kinds 0 and 1 do exactly the same.
 */
package app.grade.listener;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object ownerProducer;

    @Override
    public final Object invoke() {
        switch (this.kind){
            case 0:
                // With a FragmentProvider as producer, this is the fragment's own store, so models
                // created through it are cleared with the fragment.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) ownerProducer).invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore,"ownerProducer().viewModelStore");
                return viewModelStore;
            case 1:
                ViewModelStore viewModelStore1 = ((ViewModelStoreOwner) ((Function0) ownerProducer).invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore1,"ownerProducer().viewModelStore");
                return viewModelStore1;
        }
        // Other kinds raise a NullPointerException, as throwing null does.
        throw null;
    }

    public ViewModelStoreProvider(Function0 ownerProducer) {
        this(0, ownerProducer);
    }

    public ViewModelStoreProvider(int kind,Object ownerProducer){
        super(0);
        this.kind = kind;
        this.ownerProducer = ownerProducer;
    }
}
