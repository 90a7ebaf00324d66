/*
 * Binds a player screen layout that declares no variables: the public constructor asks mapBindings
 * for three slots, root at 0, play_view at 1 and common_back at 2, and the private one passes the
 * back button and player view to PlayerBaseBinding, stores the root as rootLayout, tags it and
 * marks the binding dirty. It uses the same ids and slots as PlayerBinding, and its rebind cycle
 * only sets, checks and clears dirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivan.core.widget.AppExoPlayerView;
import com.solrivan.teacher.R;

public class PlayerLayoutBinding extends PlayerBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.play_view, 1);
        viewIds.put(com.hyphenate.easeui.R.id.common_back, 2);
    }

    public PlayerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3 matches slot 0 plus the two viewIds entries; fewer would leave common_back's
        // slot outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private PlayerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[2], (AppExoPlayerView)bindings[1]);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 1, flag 0, over the initial -1 before requestRebind schedules the
                // executeBindings that clears it.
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
