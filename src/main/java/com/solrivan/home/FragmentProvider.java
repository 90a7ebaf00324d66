/*
 * A zero-argument function that returns the object it was built with, cast to Fragment.
 * HomeFragment builds two that wrap itself and uses them as the owner source for
 * ViewModelStoreProducer.
 */
package com.solrivan.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final int classId;
    public final Object fragment;

    public FragmentProvider(int i, Object obj) {
        super(0);
        this.classId = i;
        this.fragment = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Fragment invoke() {
        // Ids 0 and 1 return the same value, and any other id throws a NullPointerException.
        if (this.classId != 0) {
            if (this.classId != 1) {
                throw null;
            }
            return (Fragment) this.fragment;
        }
        return (Fragment) this.fragment;
    }
}
