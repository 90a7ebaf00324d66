/*
 * An item decoration for HomeFragment's menu list that gives every item a right-hand gap equal to
 * the dp_10 dimension.
 */
package com.solrivan.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

import kotlin.jvm.internal.Intrinsics;

public final class RightSpaceDecoration extends RecyclerView.ItemDecoration {

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);

        // The super call zeroes outRect first, so left, top and bottom stay 0 and only the right
        // offset is set. The dimension is resolved from the item's own context on each call.
        outRect.right = (int) view.getContext().getResources().getDimension(R.dimen.dp_10);
    }
}
