/*
 * Binding for a layout with one title TextView. mapBindings fills two slots, the root and
 * title_type at slot 1, and the constructor passes the TextView to the base, which exposes it
 * under two names. No variables are bound and nothing is observed, so invalidation sets
 * pendingFlags to 1 and executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solrivan.teacher.R;

public class TitleTypeBinding extends TitleTypeBaseBinding {
    @Nullable
    public static final SparseIntArray viewIds;

      static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_type, 1);
    }

    public long pendingFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TitleTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                null, viewIds));
    }

    // Receives the views found by mapBindings.
    private TitleTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        pendingFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to root, and
        // invalidateAll schedules the first rebind.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is the same one that executeBindings and invalidateAll hold when they write
        // pendingFlags.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
