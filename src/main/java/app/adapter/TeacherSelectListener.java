/*
 * Handles a tap on a teacher row in a ChoiceTeacherAdapter, updating its selection by row position
 * and then redrawing all rows.
 */
package app.adapter;

import android.view.View;

import com.solrivan.grade.bean.AddressBookTeacher;

public final class TeacherSelectListener implements View.OnClickListener {
    public final int position;
    public final AddressBookTeacher bean;
    public final ChoiceTeacherAdapter adapter;

    public TeacherSelectListener(ChoiceTeacherAdapter adapter, int position, AddressBookTeacher bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // Mode 1 keeps a single selected position; other modes toggle the teacher in the selection.
        if (adapter.choiceMode == 1) {
            adapter.selectedPosition = position;
        } else {
            // Toggles by key: tapping position 4 twice first puts the teacher, then removes it.
            if (adapter.selectedItems.indexOfKey(position) >= 0) {
                adapter.selectedItems.remove(position);
            } else {
                adapter.selectedItems.put(position, bean);
            }
        }
        // Refreshes every row, because the row selected earlier may also need redrawing.
        adapter.notifyDataSetChanged();
    }
}
