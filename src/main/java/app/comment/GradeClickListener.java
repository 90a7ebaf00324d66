/*
 * Click handler for a GradeAdapter row that marks the row's bind-time position as selected.
 */
package app.comment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GradeClickListener implements View.OnClickListener {
    public final GradeAdapter adapter;
    public final int position;

    public GradeClickListener(GradeAdapter gradeAdapter, int i) {
        this.adapter = gradeAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        GradeAdapter gradeAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(gradeAdapter, "this$0");
        gradeAdapter.selectedIndex = i;
        // Rebinds all rows, so the previously selected row's icon resets as well as the new row's
        // icon changing.
        gradeAdapter.notifyDataSetChanged();
    }
}
