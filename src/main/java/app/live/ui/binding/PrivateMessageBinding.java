/*
 * Data-binding class for the private message row, with a RelativeLayout root and no bound
 * variables. The public constructor has ViewDataBinding.mapBindings collect five views, slot 0 for
 * the root and slots 1 to 4 for the ids in sViewsWithIds, then passes them on to the base class.
 * Rebinding is driven by mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.live.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivan.teacher.R;

public class PrivateMessageBinding extends PrivateMessageBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each child id to its slot in the array that mapBindings fills; slot 0 is left for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_private_user_head, 1);
    sViewsWithIds.put(R.id.id_private_time, 2);
    sViewsWithIds.put(R.id.id_private_user_name, 3);
    sViewsWithIds.put(R.id.id_private_msg, 4);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public PrivateMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 5 is the array size: the root plus the four mapped children.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private PrivateMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slots are passed in the base constructor's order: message 4, time 2, avatar 1, name 3. A
    // change to the map above needs the same change to these indexes.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (ImageFilterView) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's layout tag is cleared, and setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only dirty bit, since no variables add bits of their own.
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
      // Reports true for any variable id without storing the value.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole binding step, because there are no expressions to
        // evaluate.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
