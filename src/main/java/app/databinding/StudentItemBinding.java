/*
 * Concrete binding for a list row with an image and four text views, and no binding expressions.
 * The constructor maps the view tree into six slots and passes the typed views to the parent class
 * in its parameter order. It keeps the root layout in its own field and marks the binding dirty.
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StudentItemBinding extends StudentItemBindingBase {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Ids fill slots 1 to 5 and slot 0 holds the root, giving the six slots requested below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.hyphenate.easeui.R.id.iv_header, 1);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_user_name, 2);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_stu_phone_nu, 3);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_read_over, 4);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_un_read_over, 5);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1;
  public StudentItemBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
  }

  private StudentItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    // The parent receives the image first, then slots 4, 3, 5 and 2; swapping these casts would
    // swap which field holds which text view.
    super(component, root, 0
      , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      );
    // Slot 0 is the root layout; its mapping tag is cleared and this binding is stored on the root
    // view.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses; any non-zero value makes hasPendingBindings
        // true.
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
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
