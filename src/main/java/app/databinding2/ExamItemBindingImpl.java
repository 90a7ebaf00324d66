/*
 * Binds a layout that has a ConstraintLayout root and four views found by id, and passes those
 * four views to BaseItemBinding. mapBindings walks the root and fills a five-slot array in which
 * slot 0 is the root and sViewIds picks the slot for each id. The binding has no variables or
 * expressions, so its dirty-flag cycle only records that a rebind is pending and clears that
 * record in executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivan.teacher.R;

public class ExamItemBindingImpl extends BaseItemBinding {
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Keys are view ids and values are the array slots that mapBindings fills.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_header, 1);
        sViewIds.put(R.id.iv_delete, 2);
        sViewIds.put(R.id.tv_name, 3);
        sViewIds.put(R.id.tv_course, 4);
    }

    /**
     * The starting value of -1 sets every bit, so a new binding reports pending work until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExamItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size, the root plus the four mapped ids; null means the layout
        // includes no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private ExamItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag on the root is cleared before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method here reads and writes mDirtyFlags under the binding's own lock.
        synchronized (this) {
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
        // Accepts any id and stores nothing, because the layout has no variables to bind.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all executeBindings does; hasPendingBindings then returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
