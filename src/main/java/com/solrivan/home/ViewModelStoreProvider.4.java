package com.solrivan.home;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Provides ViewModelStore for ThirdPartCategoryActivity.
 * 为ThirdPartCategoryActivity提供ViewModelStore。
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object owner;

    public ViewModelStoreProvider(int kind,Object owner){
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
    public final int kind;

    /**
     * Kinds 0 and 1 both return the owner's ViewModelStore, and any other kind throws a
     * NullPointerException. The owner must be a ComponentActivity, or the cast fails.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;  // Unknown kind
            }
            ViewModelStore viewModelStore2 = ((ComponentActivity) this.owner).getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(viewModelStore2, "viewModelStore");
            return viewModelStore2;
        }
        ViewModelStore viewModelStore3 = ((ComponentActivity) this.owner).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore3, "viewModelStore");
        return viewModelStore3;
    }
}
