/*
 * A horizontal, non-reversed LinearLayoutManager (orientation 0) whose canScrollHorizontally
 * returns false. HomeFragment's menu list lays its items out in a single row that user drags
 * cannot scroll.
 */
package com.solrivan.home;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class HomeFragment$onViewCreated$layoutManager$1 extends LinearLayoutManager {
    public HomeFragment$onViewCreated$layoutManager$1(Context context) {
        super(context, 0, false);
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public boolean canScrollHorizontally() {
        return false;
    }
}
