/*
 * Concrete binding for the group settings layout. The static block gives the included top bar slot
 * 1 and each of seventeen ids a slot from 2 to 18; the public constructor maps the inflated root
 * into that array, and the private one hands the slots to the base class in its parameter order.
 * No variables are bound here: dirtyFlags holds only an invalidate bit and a bar-change bit, and
 * executeBindings clears them and runs the bar's own bindings. Lifecycle owner and invalidation
 * are forwarded to the bar.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.solrivan.core.widget.TextViewPlus;

import app.ui.binding.CommonTopBackBaseBinding;

public class GroupSettingBinding extends BaseGroupSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Nineteen slots: 0 the root, 1 the included top bar, 2 to 18 the views listed below by
        // id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(0, new String[]{"common_top_back"}, new int[]{1}, new int[]{R.layout.common_top_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.solrivan.teacher.R.id.cl_member, 2);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_member_more, 3);
        viewIdMap.put(com.solrivan.teacher.R.id.recycler_member, 4);
        viewIdMap.put(com.solrivan.teacher.R.id.ll_middle, 5);
        viewIdMap.put(com.solrivan.teacher.R.id.cl_group_name, 6);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_group_name, 7);
        viewIdMap.put(com.solrivan.teacher.R.id.cl_clear, 8);
        viewIdMap.put(com.solrivan.teacher.R.id.cl_history_query, 9);
        viewIdMap.put(com.solrivan.teacher.R.id.cl_group_tip, 10);
        viewIdMap.put(com.solrivan.teacher.R.id.ll_setting, 11);
        viewIdMap.put(com.solrivan.teacher.R.id.ll_teacher_mute, 12);
        viewIdMap.put(com.solrivan.teacher.R.id.cl_mute_text, 13);
        viewIdMap.put(com.solrivan.teacher.R.id.switch_mute_type_text, 14);
        viewIdMap.put(com.solrivan.teacher.R.id.cl_mute_image, 15);
        viewIdMap.put(com.solrivan.teacher.R.id.switch_mute_type_image, 16);
        viewIdMap.put(com.solrivan.teacher.R.id.cl_message_notice, 17);
        viewIdMap.put(com.solrivan.teacher.R.id.switch_message, 18);
    }

    public GroupSettingBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, includedLayouts, viewIdMap));
    }

    private GroupSettingBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: clearLayout
        // comes from slot 8 (cl_clear) and groupNameLayout from slot 6 (cl_group_name). Changing
        // either the id map or the parameters means updating both together.
        super(dataBindingComponent, view, 1, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[13], (CommonTopBackBaseBinding) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (RecyclerView) bindings[4], (Switch) bindings[18], (Switch) bindings[16], (Switch) bindings[14], (TextView) bindings[7], (TextViewPlus) bindings[3]);
        this.dirtyFlags = -1L;
        // Marks the bar binding as contained, so its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.commonTopBack);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Overwrites the -1 with 2, invalidates the bar and requests a rebind, so the bar is bound
        // on the first pending-bindings pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Flags are cleared before the bar runs; with no variables here, they carry nothing else
        // to apply.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.commonTopBack);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // True while any flag bit is set (2 after invalidateAll, 1 after a bar change) or while
        // the bar itself still has bindings pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.commonTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.commonTopBack.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Only local field 0 is handled; any other id returns false, so no rebind follows.
        if (localFieldId != 0) {
            return false;
        }
        CommonTopBackBaseBinding commonTopBackBaseBinding = (CommonTopBackBaseBinding) obj;
        // Field id 0 sets bit 1 and reports a change; other field ids leave the flags alone. For
        // example, flags 0 become 1, and hasPendingBindings then returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same owner, so it follows the same lifecycle.
        this.commonTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every variable id is reported as accepted, and the value is ignored.
        return true;
    }
}
