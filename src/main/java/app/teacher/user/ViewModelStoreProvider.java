/*
 * Resolves a ViewModelStore on demand for ViewModelLazy. owner is a function that returns a
 * ViewModelStoreOwner, and invoke calls it and returns that owner's store. Indexes 0 and 1 behave
 * the same. In UserFragment the owner function returns the fragment itself, so both view models
 * share its store.
 */
package app.teacher.user;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object owner;
    public final int index;

    public ViewModelStoreProvider(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The owner function is called on each invoke, so the store is looked up fresh
                // each time, not cached here.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.owner).invoke()).getViewModelStore();
                // Throws with this message if the owner returns a null store.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            case 1:
                ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) ((Function0) this.owner).invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "ownerProducer().viewModelStore");
                return viewModelStore2;
            default:
                // Any other index throws a NullPointerException.
                throw null;
        }
    }
}
