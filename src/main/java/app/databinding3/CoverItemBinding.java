/*
 * Binds the cover item layout, which has no includes and no observed fields. The constructor maps
 * the views into five slots, passes them to BaseCoverItemBinding and schedules a first bind. Later
 * bind passes only clear the dirty flag, since no values are pushed into the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivan.teacher.R;

public class CoverItemBinding extends BaseCoverItemBinding {
  @Nullable
  public static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.iv_cover, 1);
    sViewIds.put(R.id.cover, 2);
    sViewIds.put(R.id.iv_cover_triangle, 3);
    sViewIds.put(R.id.tv_title, 4);
  }
  public long mDirtyFlags = -1L;

  public CoverItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Includes are null because the layout has none; slot 0 is the root and slots 1 to 4 follow
    // sViewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
  }
  // takes the mapped views so they can be handed to super
  private CoverItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange returns false for
    // every id.
    super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
    // rootLayout is already set by the superclass from slot 0, so only its binding tag is cleared
    // here.
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit, 0x1, is enough because a full invalidation is the only change tracked.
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
