/*
 * Binds a second-level list item with a LinearLayout root, a list item container, a flag image and
 * a text. The constructor maps four slots, hands three to SecondLevelBaseBinding, keeps the root
 * itself and schedules a first bind. There are no includes, stored values or observed fields, so
 * later bind passes only clear the dirty bit.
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

public class SecondLevelItemBinding extends SecondLevelBaseBinding {
  @Nullable
  public static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.list_item, 1);
    sViewIds.put(com.solrivan.teacher.R.id.iv_flag, 2);
    sViewIds.put(com.solrivan.teacher.R.id.tv_second_left, 3);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public SecondLevelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root and 1 to 3 follow sViewIds; includes are null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
  }
  // takes the mapped views so they can be handed to super
  private SecondLevelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (the flag) comes before slot 1 (the list item) to match the superclass parameter
    // order ivFlag, listItem, tvSecondLeft.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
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
      // 0x1 is the only dirty bit; hasPendingBindings stays true until executeBindings sets it
      // back to 0.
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
