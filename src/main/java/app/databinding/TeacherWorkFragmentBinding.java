/*
 * Concrete binding for a work-detail fragment layout. It includes a shared top-back layout and
 * holds a refresh layout, two lists, several text views and a view stub for an empty state. The
 * included binding is registered as local field 0, so its changes come back through onFieldChange
 * and set bit 0x1 of dirtyFlags, while invalidateAll uses bit 0x2. executeBindings clears the
 * flags, then runs the included binding and, once the stub has been inflated, the stub's binding.
 * Lifecycle owner and invalidation are forwarded to the included binding so both stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class TeacherWorkFragmentBinding extends ExamDetailBaseBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: slot 0 is the root, slot 1 the included layout, and slots 2 to 10 the ids
    // below. setIncludes places the include inside the view at index 0 and maps it to slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0
      , new String[] {"common_top_back"}
      , new int[] {1}
      , new int[] {com.solrivan.teacher.R.layout.common_top_back});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.solrivan.teacher.R.id.refresh, 2);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_work_claim, 3);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_work_title, 4);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_work_date, 5);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_work_desc, 6);
    sViewsWithIds.put(com.solrivan.teacher.R.id.rv_picture, 7);
    sViewsWithIds.put(com.solrivan.teacher.R.id.tv_more, 8);
    sViewsWithIds.put(com.solrivan.teacher.R.id.rv_work, 9);
    sViewsWithIds.put(com.solrivan.teacher.R.id.stub_empty, 10);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1;
  public TeacherWorkFragmentBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
  }

  private TeacherWorkFragmentBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
    // _localFieldCount is 1 because the included binding is the one observed local field.
    super(component, root, 1
      , (app.ui.binding.CommonTopBackBaseBinding) bindings[1]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers topBack as a child binding so its changes reach this one, and lets the stub attach
    // its own binding to this one when it is inflated.
    setContainedBinding(this.topBack);
    this.emptyStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Worked flags: construction sets 0x2; a later change inside topBack ORs in 0x1, giving
        // 0x3; executeBindings resets them to 0.
        dirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, so it also rebinds on the next pass.
    topBack.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here even when this binding's own
    // flags are zero.
    if (topBack.hasPendingBindings()) {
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
    // Forwarded so the included layout observes LiveData under the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    topBack.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding; any other id is not observed and returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeTopBack((app.ui.binding.CommonTopBackBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopBack(app.ui.binding.CommonTopBackBaseBinding TopBack, int fieldId) {
    // Returning true tells the library that a rebind is needed.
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
    executeBindingsOn(topBack);
    // The stub has a binding only after it has been inflated with a binding layout, so the null
    // check skips it before then.
    if (emptyStub.getBinding() != null) {
        executeBindingsOn(emptyStub.getBinding());
    }
  }
}
