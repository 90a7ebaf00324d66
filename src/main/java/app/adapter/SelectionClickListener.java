/*
 * Marks one TeacherChoiceAdapter row as selected when it is tapped, then refreshes the list so
 * every row rebinds against the new selectedPosition.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    public final TeacherChoiceAdapter adapter;
    public final int position;

    public SelectionClickListener(TeacherChoiceAdapter teacherChoiceAdapter, int i) {
        this.adapter = teacherChoiceAdapter;
        this.position = i;
    }

    @Override 
    public final void onClick(View view) {
        TeacherChoiceAdapter teacherChoiceAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(teacherChoiceAdapter, "this$0");
        teacherChoiceAdapter.selectedPosition = i;
        // A full refresh is used because both the old and the new selected rows must rebind.
        teacherChoiceAdapter.notifyDataSetChanged();
    }
}
