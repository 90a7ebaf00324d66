/*
 * Concrete binding for the detail layout. The static tables tell ViewDataBinding.mapBindings which
 * slot each view lands in, and the private constructor casts those slots into the fields of
 * BaseDynamicDetailBinding. The included top bar is registered as a contained binding, so
 * invalidation, pending checks, the lifecycle owner and executeBindings are all forwarded to it.
 * No variables are bound; dirtyFlags tracks only a top-bar change and a full invalidate.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

import app.ui.binding.CommonTopBackBaseBinding;

public class DynamicDetailBinding extends BaseDynamicDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
   * Per the mapping at the end, bit 0 marks a top-bar change and bit 1 marks a full invalidate.
   */
  public long dirtyFlags = -1;

  static {
    // There are seven slots. Slot 0 is the root, slot 1 is the included top bar, and slots 2 to 6
    // are the views with ids. setIncludes records that the root, index 0, contains the
    // common_top_back layout bound into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"common_top_back"}, new int[] {1}, new int[] {R.layout.common_top_back});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_title, 2);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_date, 3);
    sViewsWithIds.put(R.id.tv_desc, 4);
    sViewsWithIds.put(com.solrivan.teacher.R.id.iv_single, 5);
    sViewsWithIds.put(com.solrivan.teacher.R.id.rv_list, 6);
  }

  public DynamicDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and returns an array of length 7 filled according to
    // the tables above. The private constructor then reads that array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DynamicDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the super constructor's parameter order. For example, tvTitle
    // receives bindings[2] while tvDate receives bindings[3].
    super(bindingComponent, root, 1, (CommonTopBackBaseBinding) bindings[1],
        (ImageFilterView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[2]);
    // Registering the top bar as contained ties its rebinds to this binding.
    setContainedBinding(this.commonTopBack);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding(root) can
    // return it later.
    setRootTag(root);
    // Marks everything dirty and asks for a rebind, so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops any earlier bits and leaves only the full-invalidate
        // bit. The top bar is invalidated separately on the next line.
        dirtyFlags = 0x2L;
    }
    commonTopBack.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work while any bit is set here. If none is set, it still reports pending
        // work while the included top bar has its own.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (commonTopBack.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commonTopBack.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included top bar. Any other id is ignored and reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeCommonTopBack((app.ui.binding.CommonTopBackBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonTopBack(app.ui.binding.CommonTopBackBaseBinding CommonTopBack, int fieldId) {
    // Only field id 0 sets bit 0. Returning true tells ViewDataBinding that a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the work runs, so a change arriving mid-pass sets
      // a bit for the next pass.
      this.dirtyFlags = 0;
    }
    // This binding has no views of its own to bind; its only work is running the top bar's pending
    // bindings.
    executeBindingsOn(commonTopBack);
  }
  /* flag mapping
      flag 0 (0x1L): commonTopBack
      flag 1 (0x2L): null
    flag mapping end*/
}
