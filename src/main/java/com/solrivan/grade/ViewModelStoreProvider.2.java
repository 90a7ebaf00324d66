package com.solrivan.grade;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import s.u.b.a_2;
import s.u.c.j_2;
import s.u.c.k_2;

public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    /**
     * The store is fetched only when invoked, because it is not yet available while the activity's
     * fields are being initialized.
     */
    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        j_2.b(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
