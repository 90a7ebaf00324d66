/*
 * Handles a tap on a work type. It reports the type through the adapter's onWorkTypeSelected
 * callback, then makes that row the selected one and refreshes the list.
 */
package app.adapter;

import android.view.View;

import com.solrivan.grade.bean.WorkType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WorkTypeClickListener implements View.OnClickListener {
    public final WorkTypeAdapter2 adapter;
    public final WorkType workType;
    public final int position;

    public WorkTypeClickListener(WorkTypeAdapter2 workTypeAdapter2, WorkType workType, int i) {
        this.adapter = workTypeAdapter2;
        this.workType = workType;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        WorkTypeAdapter2 workTypeAdapter2 = this.adapter;
        WorkType workType = this.workType;
        int i = this.position;
        Intrinsics.checkNotNullParameter(workTypeAdapter2, "this$0");
        Intrinsics.checkNotNullParameter(workType, "$workType");
        // A null callback is skipped, but the selection still moves.
        Function1 onWorkTypeSelected = workTypeAdapter2.onWorkTypeSelected;
        if (onWorkTypeSelected != null) {
            // The callback runs before selectedPosition changes, so code inside it still sees the
            // previous selection.
            onWorkTypeSelected.invoke(workType);
        }
        workTypeAdapter2.selectedPosition = i;
        workTypeAdapter2.notifyDataSetChanged();
    }
}
