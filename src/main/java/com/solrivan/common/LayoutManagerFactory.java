/*
 * Shared factory that builds a new two-column, vertically scrolling staggered grid layout manager
 * each time it is invoked, and serves as the lazy initializer for the activity's grid.
 */
package com.solrivan.common;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayoutManagerFactory extends Lambda<StaggeredGridLayoutManager> implements Function0<StaggeredGridLayoutManager> {
    public static final LayoutManagerFactory INSTANCE = new LayoutManagerFactory();

    public LayoutManagerFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public StaggeredGridLayoutManager invoke() {
        // Two spans, and orientation 1 is VERTICAL.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        // 0 is GAP_HANDLING_NONE, so items are not moved around to fill gaps that appear while
        // scrolling.
        staggeredGridLayoutManager.setGapStrategy(0);
        return staggeredGridLayoutManager;
    }
}
