/*
 * Concrete data binding for a title bar with a back icon, a right icon, a title and a right text.
 * The constructor maps the view tree into an array through sViewIds, passes four entries to the
 * superclass and keeps the root layout itself. The layout has no variables or observed fields. The
 * dirty flag therefore only marks one pending pass, which executeBindings clears without touching
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivan.teacher.R;

public class CommonTitleBarBindingImpl extends CommonTopBackBaseBinding {
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Each id maps to its slot in the bindings array. Slot 0, read below as the root layout,
        // has no entry here.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.common_back, 1);
        sViewIds.put(R.id.common_iv_right, 2);
        sViewIds.put(R.id.common_title, 3);
        sViewIds.put(R.id.common_tv_right, 4);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommonTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private CommonTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag used while mapping is cleared, then setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variable or field can mark more.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only clears the flag and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0L;
        }
    }
}
