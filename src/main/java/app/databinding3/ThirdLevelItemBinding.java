/*
 * Binds a third-level list item whose LinearLayout root holds a list item container, a flag image,
 * a text, an arrow image and a nested recycler view. The constructor maps six slots, passes five
 * to ThirdLevelBaseBinding in its parameter order, keeps the root and schedules a first bind. With
 * no includes, stored values or observed fields, a bind pass only clears the single dirty bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.transition.R;

public class ThirdLevelItemBinding extends ThirdLevelBaseBinding {
  @Nullable
  public static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.list_item, 1);
    sViewIds.put(com.solrivan.teacher.R.id.iv_flag, 2);
    sViewIds.put(com.solrivan.teacher.R.id.tv_second_left, 3);
    sViewIds.put(com.solrivan.teacher.R.id.iv_arrow, 4);
    sViewIds.put(com.solrivan.teacher.R.id.rv_category_third, 5);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ThirdLevelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root and 1 to 5 follow sViewIds; includes are null because nothing is
    // included.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
  }
  // takes the mapped views so they can be handed to super
  private ThirdLevelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the order 4, 2, 1, 5, 3, so the arrow in slot 4 meets ivArrow first and the
    // recycler view in slot 5 meets rvCategoryThird.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view.
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x1 makes hasPendingBindings return true until executeBindings resets the flags to
      // 0.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
