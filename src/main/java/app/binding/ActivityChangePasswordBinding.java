/*
 * Maps the change-password layout to its views. A static table gives each view id a slot,
 * mapBindings fills an array of those slots from the inflated tree, and the private constructor
 * casts each slot into the base class fields. The included top bar sits in slot 1 and is tracked
 * as local field 0. Its changes set dirty flag 0x1, while invalidateAll sets 0x2.
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the top bar.
 * executeBindings only clears the flags and rebinds the top bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ActivityChangePasswordBinding extends ActivityChangePasswordBaseBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    static {
        // Twelve slots: 0 is the root, 1 the included top bar, and 2 to 11 the views listed in
        // viewIdMap.
        includedLayouts = new IncludedLayouts(
            12);
        // The include hangs under slot 0 (the root), is tagged common_top_back, and its binding
        // lands in slot 1.
        includedLayouts.setIncludes(0
            , new String[] {"common_top_back"}
            , new int[] {1}
            , new int[] {com.hyphenate.easeui.R.layout.common_top_back});
    }
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.solrivan.teacher.R.id.tv_old_pwd_title, 2);
        viewIdMap.put(com.solrivan.teacher.R.id.et_pwd_old, 3);
        viewIdMap.put(com.solrivan.teacher.R.id.iv_eye_old, 4);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_new_pwd_title, 5);
        viewIdMap.put(com.solrivan.teacher.R.id.et_pwd_new, 6);
        viewIdMap.put(com.solrivan.teacher.R.id.iv_eye_new, 7);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_new_pwd_again_title, 8);
        viewIdMap.put(com.solrivan.teacher.R.id.et_pwd_new_again, 9);
        viewIdMap.put(com.solrivan.teacher.R.id.iv_eye_new_again, 10);
        viewIdMap.put(com.solrivan.teacher.R.id.bt_update, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before any field exists, so its array goes to the private
        // constructor. The size 12 matches the IncludedLayouts size, so indexes up to 11 are
        // valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private ActivityChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // oldPwdInput gets slot 3 (et_pwd_old), newPwdInput slot 6 (et_pwd_new) and
        // confirmPwdInput slot 9 (et_pwd_new_again); the eye icons and titles follow the same order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (app.ui.binding.CommonTopBackBaseBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the top bar's container, so the top bar's rebinds are driven from
        // this binding.
        setContainedBinding(this.topBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the root carried so mapBindings could find it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 1 (0x2) means a full rebind and replaces any
                // pending top bar flag, so 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The top bar keeps its own dirty flags, so it has to be invalidated on its own.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this binding's flags. The top bar is asked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending top bar counts as pending here even when this binding's own flags are zero.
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
        // Forwarded so the included top bar observes the same lifecycle as this screen.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top bar, the one tracked field given to the super constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((app.ui.binding.CommonTopBackBaseBinding) object, fieldId);
        }
        // Any other local field id is untracked, so no rebind is requested.
        return false;
    }
    private boolean onChangeTopBar(app.ui.binding.CommonTopBackBaseBinding TopBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in flag 0 so a pending full-rebind flag survives: 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids leave this layout unchanged, so false asks for no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the top bar rebinds, so a change that arrives during that
            // rebind sets a fresh flag for the next pass.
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
