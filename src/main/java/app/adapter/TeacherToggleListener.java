/*
 * Toggles a teacher in a ChoiceTeacherAddAdapter's selectedItems, keyed by row position, then
 * redraws every row.
 */
package app.adapter;

import android.view.View;

import com.solrivan.grade.bean.AddressBookTeacher;

public final class TeacherToggleListener implements View.OnClickListener {

    public final int position;
    public final AddressBookTeacher bean;
    public final ChoiceTeacherAddAdapter adapter;

    public TeacherToggleListener(ChoiceTeacherAddAdapter adapter, int position, AddressBookTeacher bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // Presence of the position key decides the state, and the stored bean is the one captured
        // at bind time.
        if (adapter.selectedItems.indexOfKey(position) >= 0) {
            adapter.selectedItems.remove(position);
        } else {
            adapter.selectedItems.put(position, bean);
        }
        adapter.notifyDataSetChanged();
    }
}
