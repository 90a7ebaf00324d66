/*
 * Concrete binding for the single-image item layout, with no variables. mapBindings fills two
 * slots, the root and the image view, and the constructor passes the image on to BaseImageBinding.
 * mDirtyFlags uses one bit for a full invalidate, and executeBindings only clears it because there
 * is nothing to bind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class ImageBinding extends BaseImageBinding {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Slot 1 holds the view with the image id. Slot 0 is the root, which is why mapBindings below
    // is asked for two slots.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.iv_image, 1);
  }
  @NonNull
  public final android.view.ViewGroup rootLayout;

  public ImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // null is passed for the included layouts because this layout includes none.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
  }

  private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is registered, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0, (ImageFilterView) bindings[1]
      );
    this.rootLayout = (android.view.ViewGroup) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and while it is set hasPendingBindings returns true.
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
  /**
   * Although declared after the methods, this initialiser runs before the constructor body. The
   * body's invalidateAll then narrows the value from all bits set to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
