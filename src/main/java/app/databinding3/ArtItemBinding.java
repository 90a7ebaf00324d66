/*
 * Binds the art item layout, made of a root ConstraintLayout, two image views found by id and an
 * included top-back layout with its own binding. The constructor maps the inflated views into a
 * four-slot array and hands them to BaseTopBarBinding. It then marks everything dirty so a first
 * rebind is scheduled. The binding holds no values of its own, so each bind pass clears the dirty
 * bits and forwards execution, invalidation and the lifecycle owner to the included binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.CommonTopBackBaseBinding;
import com.hyphenate.easeui.R;

public class ArtItemBinding extends BaseTopBarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewIds;
  static {
    // Four slots: 0 is the root, 1 is the included top-back layout, and 2 and 3 are the image
    // views listed in sViewIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include found inside slot 0 is placed in slot 1 and inflated from the common top-back
    // layout.
    sIncludes.setIncludes(0, 
            new String[] {"common_top_back"},
            new int[] {1},
            new int[] {R.layout.common_top_back});
    sViewIds = new SparseIntArray();
    sViewIds.put(com.solrivan.teacher.R.id.art_video, 2);
    sViewIds.put(com.solrivan.teacher.R.id.art_book, 3);
  }
  /**
   * Bit 0x1 marks a change reported by the included binding and bit 0x2 a full invalidation.
   * Starting at -1 sets every bit until the constructor's invalidateAll replaces it.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ArtItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
  }
  // takes the mapped views so they can be handed to super
  private ArtItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field id 0 for the included binding. Slot 3 goes to ivArtBook
    // and slot 2 to ivArtVideo, matching BaseTopBarBinding's parameter order.
    super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (CommonTopBackBaseBinding) bindings[1]
            );
    // Ties the included binding to this one so its rebinds run through this binding.
    setContainedBinding(this.includedTopBack);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root view.
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Sets the dirty bits and schedules the first bind.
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
    // Own dirty bits are checked under the lock and the included binding is asked afterwards, so
    // pending work on either side returns true.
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
          // Field id 0 ORs in 0x1, so flags of 0x2 after construction become 0x3 and stay pending
          // until executeBindings resets them to 0.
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
      // Flags are cleared before the included binding runs, so a change reported during that run
      // sets a fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedTopBack);
  }
      @Override
      public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything lifecycle-aware it observes
        // follows the same lifecycle.
        includedTopBack.setLifecycleOwner(lifecycleOwner);
      }
}
