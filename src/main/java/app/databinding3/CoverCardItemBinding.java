/*
 * Binds a cover card item layout that declares no variables: mapBindings fills a four-slot array,
 * slots 1 to 3 go to BaseHeaderBinding's constructor and slot 0, the root, is kept here as
 * cardView. The only state is dirtyFlags, guarded by the instance lock: invalidateAll sets it to 1
 * and requests a rebind, hasPendingBindings reports whether it is nonzero and executeBindings
 * clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.solrivan.teacher.R;

public class CoverCardItemBinding extends BaseHeaderBinding  {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;
    @NonNull
    public final MaterialCardView cardView;

    static {
        viewIds.put(R.id.fl_cover, 1);
        viewIds.put(R.id.iv_cover, 2);
        viewIds.put(R.id.tv_title, 3);
    }

    public CoverCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 4 gives slot 0 for the root card and slots 1 to 3 for fl_cover, iv_cover and
        // tv_title, as numbered in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private CoverCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageFilterView)bindings[2], (TextView)bindings[3]);
        // Assigned after super returns because a constructor must call super first; cardView has
        // to be set before the setTag call below reads it.
        cardView = (MaterialCardView)bindings[0];
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is flag 0, the only flag in the mapping below; requestRebind then schedules
                // executeBindings, which clears it again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
