/*
 * Gives each RecyclerView item a fixed gap above, below and to its left, read from dimension
 * resources every time offsets are requested. The right edge keeps the zero that the superclass
 * call sets.
 */
package com.solrivan.home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast to int drops any fractional pixels of the float dimension.
        outRect.top = (int)view.getContext().getResources().getDimension(R.dimen.dp_2);
        outRect.left = (int)view.getContext().getResources().getDimension(R.dimen.dp_5);
        outRect.bottom = (int)view.getContext().getResources().getDimension(R.dimen.dp_2);
    }
}
