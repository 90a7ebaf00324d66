package com.solrivan.home;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Provides ViewModel factory for ThirdPartCategoryActivity.
 * 为ThirdPartCategoryActivity提供ViewModel工厂。
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Object owner;

    public ViewModelFactoryProvider(int kind,Object owner){
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
    public final int kind;

    /**
     * Kinds 0 and 1 both return the owner's default ViewModelProvider.Factory, so view models are
     * created the standard way. Any other kind throws a NullPointerException. The owner must be a
     * ComponentActivity, otherwise the cast fails with ClassCastException.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;  // Unknown kind
            } else {
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = ((ComponentActivity) this.owner).getDefaultViewModelProviderFactory();
                Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            }
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory3 = ((ComponentActivity) this.owner).getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory3, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory3;
    }
}
