/*
 * Concrete binding for a list-item layout. mapBindings fills eight slots, the root plus seven
 * views found by id, and the constructor hands the seven views to BaseItemDynamicBinding in that
 * class's parameter order. There are no variables or observable fields, so the dirty flag holds
 * one full-invalidate bit and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

public class ItemDynamicBinding extends BaseItemDynamicBinding {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Slots 1 to 7 are positions in the array that mapBindings returns; slot 0 is reserved for the
    // root.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.iv_header, 1);
    VIEWS_WITH_IDS.put(com.solrivan.teacher.R.id.tv_name, 2);
    VIEWS_WITH_IDS.put(com.solrivan.teacher.R.id.tv_name_course, 3);
    VIEWS_WITH_IDS.put(com.solrivan.teacher.R.id.tv_display_time, 4);
    VIEWS_WITH_IDS.put(R.id.tv_delete, 5);
    VIEWS_WITH_IDS.put(com.solrivan.teacher.R.id.tv_teacher_common, 6);
    VIEWS_WITH_IDS.put(com.solrivan.teacher.R.id.recycler_view, 7);
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemDynamicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 8 slots, one more than the highest index in the table, with no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
  }

  private ItemDynamicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts reorder the slots into the super constructor's order: the image from slot 1, the
    // list from slot 7, then texts from slots 5, 4, 2, 3 and 6. For example, the view with the
    // delete id in slot 5 is passed third, as a TextView.
    super(bindingComponent, root, 0, (ImageFilterView) bindings[1], (RecyclerView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0, so hasPendingBindings stays true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
    // Returns false for every id, so field changes never trigger a rebind from this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
