/*
 * Concrete binding for the refresh-list layout. The static tables route the root, included top
 * bar, refresh layout, list and empty-state stub into five slots, and the constructor wraps the
 * stub in a ViewStubProxy tied to this binding. executeBindings drives both the top bar and the
 * stub's binding, while invalidation, pending checks and the lifecycle owner go to the top bar.
 * dirtyFlags tracks only a top-bar change and a full invalidate, since no variables are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.binding.CommonTopBackBaseBinding;

public class RefreshListBinding extends BaseRefreshListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with every bit set, and the constructor's invalidateAll then sets it to 0x2.
   */
  public long dirtyFlags = -1;

  static {
    // There are five slots: 0 is the root, 1 is the included common_top_back under the root, 2 the
    // refresh layout, 3 the list and 4 the empty stub.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"common_top_back"}, new int[] {1}, new int[] {R.layout.common_top_back});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.solrivan.teacher.R.id.refresh, 2);
    sViewsWithIds.put(com.solrivan.teacher.R.id.rv_list, 3);
    sViewsWithIds.put(com.solrivan.teacher.R.id.stub_empty, 4);
  }

  public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The raw ViewStub is wrapped here because the base class takes a ViewStubProxy. The proxy
    // later holds the stub's inflated view and binding.
    super(bindingComponent, root, 1, (CommonTopBackBaseBinding) bindings[1],
        (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3],
        new ViewStubProxy((ViewStub) bindings[4]));
    setContainedBinding(this.commonTopBack);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Must run after super, once stubEmpty is set. Linking the proxy to this binding lets a
    // binding created on inflation use this binding's component.
    this.stubEmpty.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full rebind. The top bar keeps its own flags and is invalidated on the
        // next line.
        dirtyFlags = 0x2L;
    }
    commonTopBack.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether from a top-bar change or a full invalidate, means work is pending.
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
    // Forwarding gives the included top bar the same lifecycle owner as this binding.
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
    // Field id 0 sets bit 0 and returns true, so ViewDataBinding schedules a rebind. Other ids are
    // ignored.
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
      this.dirtyFlags = 0;
    }
    executeBindingsOn(commonTopBack);
    // getBinding stays null until the empty stub has been inflated with a binding, so the stub's
    // bindings run only after that.
    if (stubEmpty.getBinding() != null) {
      executeBindingsOn(stubEmpty.getBinding());
    }
  }
  /* flag mapping
      flag 0 (0x1L): commonTopBack
      flag 1 (0x2L): null
    flag mapping end*/
}
