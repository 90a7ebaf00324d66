package com.solrivan.teacher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import s.u.b.a_2;
import s.u.c.j_2;
import s.u.c.k_2;

/**
 * Supplies this activity's ViewModelStore, so the view model is scoped to this activity.
 */
public final class SplashViewModelStoreProvider extends k_2 implements a_2 {
   public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        j_2.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public SplashViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
