/*
 * Yields the ViewModelStore that ViewModelLazy should use: invoke calls the stored ownerProducer,
 * treats its result as a ViewModelStoreOwner and returns that owner's store. HomeFragment passes a
 * FragmentProvider that returns the fragment itself, so both of its view models live in the
 * fragment's store. ViewModelLazy runs the producer when the lazy value is first read.
 */
package com.solrivan.home;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final int classId;
    public final Object ownerProducer;

    public ViewModelStoreProducer(int i, Object obj) {
        super(0);
        this.classId = i;
        this.ownerProducer = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        if (this.classId != 0) {
            if (this.classId != 1) {
                // Ids 0 and 1 take the same path, and any other id throws a NullPointerException.
                throw null;
            }
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Function0) this.ownerProducer).invoke()).getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
        ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) ((Function0) this.ownerProducer).invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore2, "ownerProducer().viewModelStore");
        return viewModelStore2;
    }
}
