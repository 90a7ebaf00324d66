/*
 * Binding for a teacher list item with a name label and a check icon. mapBindings fills three
 * slots: the root, tv_teacher_name at slot 1 and iv_check at slot 2. The private constructor
 * passes the icon, then the label, to the base. No variables or observed fields exist, so
 * rebinding only clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solrivan.teacher.R;

public class ItemTeacherBinding extends ItemIconLabelBindingBase {
    @Nullable
    public static final SparseIntArray viewIds;

      static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_teacher_name, 1);
          // The check icon's id comes from the other R class, while the name id comes from the
          // app's own R class.
          viewIds.put(com.hyphenate.easeui.R.id.iv_check, 2);
    }

    public long pendingFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemTeacherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null, viewIds));
    }

    // Receives the views found by mapBindings.
    private ItemTeacherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the check icon, is passed before slot 1, the name.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (TextView) bindings[1]);
        pendingFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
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

    /**
     * Only this binding's own flag is checked, because it has no child bindings.
     */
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
        switch (localFieldId) {
        }
        return false;
    }

}
