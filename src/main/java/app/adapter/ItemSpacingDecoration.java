/*
 * Gives every item a right offset equal to the dp_10 dimension, converted to pixels by
 * getDimension and truncated to int, while the other sides stay at the zero the superclass sets.
 */
package app.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

import org.jetbrains.annotations.NotNull;

/**
 * item之间间隔装饰器
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = (int) view.getContext().getResources().getDimension(R.dimen.dp_10);
    }

}
