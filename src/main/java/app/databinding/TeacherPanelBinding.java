/*
 * Concrete binding for a panel of six text views inside a LinearLayout root, with no binding
 * expressions. The constructor maps the tree into seven slots, passes the six text views to the
 * parent class and keeps the root. It then schedules a first rebind, which only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TeacherPanelBinding extends TeacherPanelBindingBase {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Ids fill slots 1 to 6 and slot 0 is the root, hence seven slots in mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_title, 1);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_student_change, 2);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_student_work, 3);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_parent_phone, 4);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_reset_password, 5);
    sViewsWithIds.put(com.hyphenate.easeui.R.id.tv_delete, 6);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public long dirtyFlags = -1;
  public TeacherPanelBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
  }

  private TeacherPanelBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    // The parent receives slot 6 first, then 4, 5, 2, 3 and 1; reordering these casts would swap
    // which field holds which view.
    super(component, root, 0
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    // A root that is not a LinearLayout fails this cast with ClassCastException.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll sets the flag, and requestRebind schedules executeBindings instead of
        // running it at once.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions, so the binding work is just clearing the flags under the lock.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
