/*
 * Concrete header binding with no includes and no variables. The static map puts the avatar image
 * in slot 1 and the name text in slot 2, with the root LinearLayout in slot 0, and the constructor
 * passes those slots to the base class. Its dirty flags only record that a full rebind was asked
 * for; executeBindings clears them without touching any view.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class HeaderBinding extends BaseHeaderBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        // The two ids come from different R classes: the imported one for the image and the fully
        // qualified one for the name.
        viewIdMap.put(R.id.iv_header, 1);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_name, 2);
    }

    public HeaderBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    private HeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero local fields, since nothing is observed here; onFieldChange below always returns
        // false.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; hasPendingBindings stays true until
            // executeBindings resets it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
