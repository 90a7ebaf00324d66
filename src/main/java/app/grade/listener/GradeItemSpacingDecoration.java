/*
 * Item decoration that adds a gap of the dp_10 dimension below every item of a RecyclerView and
 * leaves the other sides at their defaults.
 */
package app.grade.listener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

import kotlin.jvm.internal.Intrinsics;

public final class GradeItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // getDimension returns pixels, and the int cast truncates: for example 10dp at density
        // 2.75 gives 27.5, stored as 27.
        float spacing = view.getContext().getResources().getDimension(R.dimen.dp_10);
        outRect.bottom = (int)spacing;
    }
}
