/*
 * Data binding for the main activity's layout. The public constructor lets
 * ViewDataBinding.mapBindings collect 16 slots into an array indexed by the viewIds table, and the
 * private constructor casts each entry to its widget type and hands it to ContentBindingBase. The
 * layout declares no variables, so all binding state is the mDirtyFlags word: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.teacher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.solrivan.teacher.R;

public class MainActivityBinding extends ContentBindingBase {
    public long mDirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 0 holds the root view (bindings[0] below), so the tagged views are numbered 1
        // through 15 and mapBindings puts each view found with one of these ids at its number.
        viewIds.put(R.id.vp_content, 1);
        viewIds.put(R.id.card_view, 2);
        viewIds.put(R.id.bottom_nav, 3);
        viewIds.put(R.id.cl_home, 4);
        viewIds.put(R.id.iv_home, 5);
        viewIds.put(R.id.tv_home, 6);
        viewIds.put(R.id.cl_school, 7);
        viewIds.put(R.id.iv_school, 8);
        viewIds.put(R.id.tv_school, 9);
        viewIds.put(R.id.cl_collect, 10);
        viewIds.put(R.id.iv_collect, 11);
        viewIds.put(R.id.tv_collect, 12);
        viewIds.put(R.id.cl_mine, 13);
        viewIds.put(R.id.iv_mine, 14);
        viewIds.put(R.id.tv_mine, 15);
    }

    private MainActivityBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The casts must follow viewIds: for example bindings[3] is the R.id.bottom_nav view as a
        // LinearLayout, and bindings[1] is vp_content as a ViewPager2.
        super(component, root, 0, (LinearLayout) bindings[3], (MaterialCardView) bindings[2], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[0], (ImageView) bindings[11], (ImageView) bindings[5], (ImageView) bindings[14], (ImageView) bindings[8], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[9], (ViewPager2) bindings[1]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: one slot for the root plus the 15 ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so hasPendingBindings already
            // reports pending work when the rebind is scheduled.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
