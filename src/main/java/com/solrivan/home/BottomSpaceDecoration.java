/*
 * Gives every RecyclerView item a fixed bottom gap taken from the dp_15 dimension resource, so
 * stacked rows stay visibly apart.
 */
package com.solrivan.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

public final class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        // The base call zeroes all four offsets, so only the bottom gap applies.
        super.getItemOffsets(outRect, view, parent, state);
        // 为每一项设置底部间距
        outRect.bottom = (int) view.getContext().getResources().getDimension(R.dimen.dp_15);
    }
}
