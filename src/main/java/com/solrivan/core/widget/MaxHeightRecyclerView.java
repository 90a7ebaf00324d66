/*
 * A RecyclerView with an optional height cap. A positive maxHeight replaces the height spec with
 * AT_MOST that value before measuring. Zero or a negative value leaves the parent's spec as it is.
 */
package com.solrivan.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {

    public int maxHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {

        if(maxHeight > 0){
            // This also replaces an EXACTLY spec, so the cap wins over a fixed height from the
            // parent.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight , MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthSpec, heightSpec);
    }

    public void setMaxHeight(int height) {
        // Takes effect at the next measure pass.
        maxHeight = height;
        invalidate();
    }
}
