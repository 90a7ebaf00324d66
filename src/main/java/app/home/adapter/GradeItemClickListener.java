/*
 * Handles a click on a grade: it stores the clicked position as selectedPosition.
 */
package app.home.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GradeItemClickListener implements View.OnClickListener {
    public final GradeAdapter adapter;
    public final int position;

    public GradeItemClickListener(GradeAdapter gradeAdapter, int i) {
        this.adapter = gradeAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        GradeAdapter gradeAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(gradeAdapter, "this$0");
        gradeAdapter.selectedPosition = i;
        // A full refresh recolours both the previously selected row and the new one.
        gradeAdapter.notifyDataSetChanged();
    }
}
