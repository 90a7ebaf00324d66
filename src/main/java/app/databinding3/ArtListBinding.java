/*
 * Binds the art list layout by mapping the inflated views into six slots and passing the included
 * top-back binding, the refresh container, both recycler views and a wrapped empty-state stub to
 * ArtListBaseBinding. It then schedules a first bind. It holds no values of its own, so each bind
 * pass clears the dirty bits, runs the included binding and runs the stub's binding once the stub
 * has been inflated. Invalidation and the lifecycle owner are forwarded to the included binding
 * only.
 */
package app.databinding3;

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

import app.ui.binding.CommonTopBackBaseBinding;

import com.hyphenate.easeui.R;

public class ArtListBinding extends ArtListBaseBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewIds;
  static {
    // Six slots: 0 is the root, 1 is the include, and 2 to 5 are the views listed in sViewIds at
    // those indexes.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"common_top_back"},
            new int[] {1},
            new int[] {R.layout.common_top_back});
    sViewIds = new SparseIntArray();
    sViewIds.put(com.solrivan.teacher.R.id.rv_category, 2);
    sViewIds.put(com.solrivan.teacher.R.id.refresh, 3);
    sViewIds.put(com.solrivan.teacher.R.id.rv_art_book, 4);
    sViewIds.put(com.solrivan.teacher.R.id.stub_empty, 5);
  }
  /**
   * Bit 0x1 marks a change in the included binding and 0x2 a full invalidation. The value stays -1
   * until the constructor runs invalidateAll.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ArtListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
  }
  // takes the mapped views so they can be handed to super
  private ArtListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: refresh is slot 3, rvArtBook is slot 4 and
    // rvCategory is slot 2. The stub in slot 5 is wrapped in a ViewStubProxy before being stored.
    super(bindingComponent, root, 1
            , (CommonTopBackBaseBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[5])
            );
    setContainedBinding(this.includedTopBack);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets the proxy link the binding it creates on inflation back to this one, which
    // executeBindings relies on.
    this.stubEmpty.setContainingBinding(this);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    includedTopBack.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only the included binding is checked for pending work; the stub's binding is not consulted
    // here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedTopBack.hasPendingBindings()) {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedTopBack((CommonTopBackBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedTopBack(CommonTopBackBaseBinding IncludedTopBack, int fieldId) {
    switch (fieldId) {
      // 0 means the whole included layout changed
      case 0: {
        synchronized(this) {
          // Field id 0 from the included binding ORs in 0x1; for example, flags of 0x2 become 0x3.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedTopBack);
    // getBinding stays null until the stub is inflated, so the empty-state binding runs only once
    // it exists.
    if (stubEmpty.getBinding() != null) {
      executeBindingsOn(stubEmpty.getBinding());
    }
  }
      @Override
      public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTopBack.setLifecycleOwner(lifecycleOwner);
      }
}
