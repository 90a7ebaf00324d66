package com.solrivan.grade;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import s.u.b.a_2;
import s.u.c.j_2;
import s.u.c.k_2;

/**
 * Gives ViewModelLazy the activity's ViewModelStore. It is read on demand because
 * getViewModelStore throws before the activity is attached to its Application.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        j_2.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
