/*
 * Binds a cover item layout that declares no variables: mapBindings returns three slots, the root
 * LinearLayout at 0, iv_cover at 1 and tv_title at 2, which the private constructor passes to
 * CoverItemBaseBinding in the order image, root, title. Its only state is dirtyFlags, set to 1 by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings, which updates no
 * view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivan.teacher.R;

public class CoverItemBinding2 extends CoverItemBaseBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 means every bit set until the constructor's invalidateAll overwrites it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.iv_cover, 1);
        viewIds.put(R.id.tv_title, 2);
    }

    public CoverItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private CoverItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView)bindings[1],
                (LinearLayout) bindings[0],
                (TextView)bindings[2]);
        // Clears the plain tag on the root now that mapBindings has placed it at slot 0;
        // setRootTag then attaches this binding to that same root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    }

}
