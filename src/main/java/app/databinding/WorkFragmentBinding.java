/*
 * Concrete binding for a fragment with the shared top-back include, a refresh layout, one list and
 * an empty-state view stub. Changes inside the included binding arrive as local field 0 and set
 * bit 0x1 of dirtyFlags, while invalidateAll sets bit 0x2. Rebinding clears the flags, then
 * executes the included binding, and the stub's binding too if the stub has been inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class WorkFragmentBinding extends WorkFragmentBindingBase {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 the include placed inside the root, and 2 to 4 the ids below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0
      , new String[] {"common_top_back"}
      , new int[] {1}
      , new int[] {com.solrivan.teacher.R.layout.common_top_back});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.solrivan.teacher.R.id.refresh, 2);
    sViewsWithIds.put(com.solrivan.teacher.R.id.rv_work, 3);
    sViewsWithIds.put(com.solrivan.teacher.R.id.stub_empty, 4);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1;
  public WorkFragmentBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }

  private WorkFragmentBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    // One local field, for commonTopBack, matches the single case handled in onFieldChange.
    super(component, root, 1
      , (app.ui.binding.CommonTopBackBaseBinding) bindings[1]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // invalidateAll runs last because it calls into commonTopBack, which the super constructor has
    // already assigned by this point.
    setContainedBinding(this.commonTopBack);
    this.emptyStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // Example: a new binding holds 0x2; if commonTopBack then reports a change, the flags become
    // 0x3 until executeBindings resets them.
    commonTopBack.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included binding keeps this one pending too.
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
    // Keeps the included layout's observers tied to the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    commonTopBack.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeCommonTopBack((app.ui.binding.CommonTopBackBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonTopBack(app.ui.binding.CommonTopBackBaseBinding CommonTopBack, int fieldId) {
    // Only field id 0 marks this binding dirty; other ids return false and cause no rebind.
    switch (fieldId) {
      // 0 stands for any property of the included binding
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(commonTopBack);
    // getBinding stays null until the stub is inflated, so the empty-state binding runs only after
    // that.
    if (emptyStub.getBinding() != null) {
        executeBindingsOn(emptyStub.getBinding());
    }
  }
}
