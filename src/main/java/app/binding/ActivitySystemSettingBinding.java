/*
 * Maps the system-setting layout into the base fields. includedLayouts puts the top bar in slot 1,
 * viewIdMap numbers five views from 2 to 6, and mapBindings fills a seven-slot array whose slot 0
 * is kept here as rootLayout. Top bar changes set flag 0x1 and invalidateAll sets 0x2.
 * hasPendingBindings, executeBindings and setLifecycleOwner each also act on the top bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySystemSettingBinding extends ActivitySystemSettingBaseBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    static {
        // Seven slots: 0 is the root, 1 the top bar include, and 2 to 6 come from viewIdMap.
        includedLayouts = new IncludedLayouts(
            7);
        // The include hangs under the root (slot 0) and its binding lands in slot 1.
        includedLayouts.setIncludes(0
            , new String[] {"common_top_back"}
            , new int[] {1}
            , new int[] {com.hyphenate.easeui.R.layout.common_top_back});
    }
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.solrivan.teacher.R.id.cl_version, 2);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_version_name, 3);
        viewIdMap.put(com.solrivan.teacher.R.id.cl_clear_cache, 4);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_cache_size, 5);
        viewIdMap.put(com.solrivan.teacher.R.id.bt_quit, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivitySystemSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches the IncludedLayouts size, so indexes 0 to 6 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ActivitySystemSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (bt_quit) becomes quitButton, slot 4 (cl_clear_cache) clearCacheLayout and slot 2
        // (cl_version) versionLayout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (app.ui.binding.CommonTopBackBaseBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the top bar's container so the top bar rebinds through this one.
        setContainedBinding(this.topBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the root carried for mapBindings.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, because a full rebind covers the top bar
                // change.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here.
        if (topBar.hasPendingBindings()) {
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
        // Forwarded so the top bar observes the same lifecycle owner.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the top bar, the one tracked field.
                return onChangeTopBar((app.ui.binding.CommonTopBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(app.ui.binding.CommonTopBackBaseBinding TopBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in flag 0 so a pending full rebind is kept: 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the top bar rebinds, so changes that arrive during that
            // rebind are caught on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
