/*
 * Spaces grid cells evenly: with margin m, the left column gets m outside and m/2 inside, the
 * right column mirrors it, so columns sit m apart, and every cell gets m below.
 */
package com.solrivan.grade

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.hyphenate.easeui.R

class TeacherOpusSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val margin = view.context.resources.getDimension(R.dimen.dp_15).toInt()
        // The cast assumes a StaggeredGridLayoutManager; under any other layout manager it throws.
        val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        if (lp.spanIndex == 0) {
            outRect.left = margin
            outRect.right = margin / 2
        } else {
            outRect.left = margin / 2
            outRect.right = margin
        }
        outRect.bottom = margin
    }
}
