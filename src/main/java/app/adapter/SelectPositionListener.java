/*
 * Marks the clicked row, by the position captured when the listener was made, as the single
 * selection in a SingleChoiceAdapter, then rebinds every row so each can redraw against the new
 * selection.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SelectPositionListener implements View.OnClickListener {
    public final SingleChoiceAdapter adapter;
    public final int position;

    public SelectPositionListener(SingleChoiceAdapter singleChoiceAdapter, int i) {
        this.adapter = singleChoiceAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SingleChoiceAdapter singleChoiceAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(singleChoiceAdapter, "this$0");
        singleChoiceAdapter.selectedPosition = i;
        singleChoiceAdapter.notifyDataSetChanged();
    }
}
