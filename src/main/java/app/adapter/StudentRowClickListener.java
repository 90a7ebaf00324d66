/*
 * Lets a tap anywhere on a student row toggle its selection. It flips the entry for the bound
 * position in the adapter's checkedStates, then sets the row checkbox to match, so the map and the
 * box agree after each tap.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;

import app.databinding.AbstractTeacherItemBinding;

import com.solrivan.grade.bean.AddressBookStudent;

import kotlin.jvm.internal.Intrinsics;

public final class StudentRowClickListener implements View.OnClickListener {
    public final StudentChoiceAdapter adapter;
    public final int position;
    public final AbstractTeacherItemBinding binding;
    public final AddressBookStudent bean;

    @Override
    public final void onClick(View view) {
        CheckBox checkBox;
        StudentChoiceAdapter studentChoiceAdapter = this.adapter;
        int i = this.position;
        AbstractTeacherItemBinding abstractTeacherItemBinding = this.binding;
        AddressBookStudent addressBookStudent = this.bean;
        Intrinsics.checkNotNullParameter(studentChoiceAdapter, "this$0");
        Intrinsics.checkNotNullParameter(addressBookStudent, "$bean");
        boolean z = false;
        // A non-negative index means the position already has an entry. For example, with position
        // 3 stored, a tap removes it and unticks the box, and a second tap stores the id again and
        // ticks it.
        if (studentChoiceAdapter.checkedStates.indexOfKey(i) >= 0) {
            z = true;
        }
        if (z) {
            studentChoiceAdapter.checkedStates.remove(i);
            // With a null binding or checkbox the map still changes; only the visual update is
            // skipped.
            if (!(abstractTeacherItemBinding == null || (checkBox = abstractTeacherItemBinding.selectBox) == null)) {
                checkBox.setChecked(false);
            }
        } else {
            studentChoiceAdapter.checkedStates.put(i, addressBookStudent.getId());
            CheckBox checkBox4 = abstractTeacherItemBinding == null ? null : abstractTeacherItemBinding.selectBox;
            if (checkBox4 != null) {
                checkBox4.setChecked(true);
            }
        }
    }

    public StudentRowClickListener(StudentChoiceAdapter studentChoiceAdapter, int i, AbstractTeacherItemBinding abstractTeacherItemBinding, AddressBookStudent addressBookStudent) {
        this.adapter = studentChoiceAdapter;
        this.position = i;
        this.binding = abstractTeacherItemBinding;
        this.bean = addressBookStudent;
    }
}
