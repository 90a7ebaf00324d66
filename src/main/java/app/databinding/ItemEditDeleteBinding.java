/*
 * Binding for a list item with a content row, a title, and edit and delete labels. mapBindings
 * fills five slots, the root and four views with ids, and the private constructor hands the four
 * views to the base. Nothing is bound or observed, so each rebind only clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solrivan.teacher.R;

public class ItemEditDeleteBinding extends ItemCountBindingBase {
    @Nullable
    public static final SparseIntArray viewIds;

      static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_content, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(com.hyphenate.easeui.R.id.tv_editor, 3);
        viewIds.put(com.hyphenate.easeui.R.id.tv_delete, 4);
    }

    public long pendingFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemEditDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null, viewIds));
    }

    // Receives the views found by mapBindings.
    private ItemEditDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order ll_content, tv_delete (slot 4), tv_editor (slot 3) and
        // tv_title (slot 2), which is not the slot order.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // -1 marks every flag dirty until invalidateAll below replaces it with 1 and schedules the
        // first rebind.
        pendingFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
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
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of 0 local fields passed to super means nothing is observed, so every change
        // report returns false.
        switch (localFieldId) {
        }
        return false;
    }

}
