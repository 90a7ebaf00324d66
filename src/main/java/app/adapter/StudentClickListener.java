/*
 * Click handler for one StudentListAdapter row that passes the row's AddressBookStudent to the
 * adapter's itemClickListener.
 */
package app.adapter;

import android.view.View;

import com.solrivan.grade.bean.AddressBookStudent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StudentClickListener implements View.OnClickListener {
  public final StudentListAdapter adapter;
  public final AddressBookStudent student;

  public StudentClickListener(StudentListAdapter adapter, AddressBookStudent student) {
    this.adapter = adapter;
    this.student = student;
  }

  @Override
  public final void onClick(View v) {
    StudentListAdapter adapter = this.adapter;
    AddressBookStudent student = this.student;
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    Intrinsics.checkNotNullParameter(student, "$student");
    // The listener is read at click time, so one assigned after binding still applies; with none
    // set, the click is dropped.
    Function1 listener = adapter.itemClickListener;
    if (listener != null) {
      listener.invoke(student);
    }
  }

}
