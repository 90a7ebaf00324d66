/*
 * Concrete binding for a course item layout that has no binding expressions. The constructor lets
 * the library map the tagged view tree into an array, hands the typed views to the parent class,
 * then marks itself dirty. Rebinding only resets dirtyFlags, since no variable or expression feeds
 * the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MidaToCourseItemBinding extends CourseItemBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so 13 ids plus the
   * root need the 14 slots requested below.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_time, 1);
    sViewsWithIds.put(com.solrivan.teacher.R.id.imageFilterView, 2);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_course_title, 3);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_course_teacher, 4);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_course_status, 5);
    sViewsWithIds.put(com.solrivan.teacher.R.id.space, 6);
    sViewsWithIds.put(com.solrivan.teacher.R.id.image_course_more, 7);
    sViewsWithIds.put(com.solrivan.teacher.R.id.cl_double_teacher, 8);
    sViewsWithIds.put(com.solrivan.teacher.R.id.v_title_line, 9);
    sViewsWithIds.put(com.solrivan.teacher.R.id.double_teacher_course_cover, 10);
    sViewsWithIds.put(com.solrivan.teacher.R.id.v_button_line, 11);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_teacher_name, 12);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_start_time, 13);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, and
   * executeBindings clears it to 0.
   */
  public long dirtyFlags = -1;
  public MidaToCourseItemBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 14, null, sViewsWithIds));
  }

  private MidaToCourseItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not the id table: slot 8 comes
    // first, slot 0 second, and reordering them would put views in the wrong fields.
    super(component, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[7]
      , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
      , (android.view.View) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[11]
      , (android.view.View) bindings[9]
      );
    // Clears the tag left on this view by mapping so the tag is free again; setRootTag stores this
    // binding on the root so it can be found from the view.
    this.courseLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it at once.
    requestRebind();
  }

  /**
   * True from construction or invalidateAll until executeBindings sets the flags to 0.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * No variables are declared here: nothing is stored, and the result is true for any id.
   */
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
