/*
 * Concrete binding for the course empty-state layout. The public constructor has mapBindings
 * collect the root and five views with ids into a six-slot array. The private constructor hands
 * those views to the base by index, and the binding then marks itself dirty. No variables are
 * bound and no fields are observed, so a rebind only clears pendingFlags.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.teacher.R;

public class CourseEmptyBinding extends CourseEmptyBaseBinding {
    @Nullable
    public static final SparseIntArray viewIds;

      static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // ids use slots 1 to 5 and the count passed to mapBindings is 6.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_student, 1);
        viewIds.put(R.id.course_empty_view_layout, 2);
        viewIds.put(com.hyphenate.easeui.R.id.iv_empty, 3);
        viewIds.put(com.hyphenate.easeui.R.id.tv_empty, 4);
        viewIds.put(com.hyphenate.easeui.R.id.bt_empty, 5);
    }

    public long pendingFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public CourseEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                null, viewIds));
    }

    // Receives the views found by mapBindings.
    private CourseEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow viewIds: 5 (bt_empty) is the button, 2 the container, 3 the icon, 1
        // (rv_student) the list and 4 the title.
        super(bindingComponent, root, 0,
                (TextView) bindings[5],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[3],
                (RecyclerView) bindings[1],
                (TextView) bindings[4]);
        pendingFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // setRootTag records this binding on root, so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set without storing it, so callers always get true.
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
        switch (localFieldId) {
        }
        return false;
    }

}
