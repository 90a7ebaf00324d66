/*
 * Gives typed access to the course-info screen's views without any bound variables. The first
 * constructor has ViewDataBinding.mapBindings fill a 14-slot array from the layout. The second
 * passes thirteen of those views to the base class and keeps the root scroll view itself. Because
 * nothing is bound, the methods below only track whether a rebind is pending: invalidateAll sets
 * bit 0x1 and requests a rebind, executeBindings clears the flags, and hasPendingBindings reports
 * any bit still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivan.teacher.R;

public class ActivityCourseInfoBinding extends ActivityCourseInfoBindingBase {
    @Nullable
    public static final SparseIntArray sViewIds;

    @NonNull
    public final NestedScrollView rootScroll;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from construction;
     * invalidateAll in the constructor then narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ActivityCourseInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 holds the root and slots 1 to 13 come from the ids
        // registered in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIds));
    }

    private ActivityCourseInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each index must match a slot put into sViewIds; for example bindings[4] is the
        // cl_class_name view, passed first, and bindings[13] is the web view.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[9], (WebView) bindings[13]);
        this.rootScroll = (NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Each put maps a layout view id to its slot in the bindings array that mapBindings fills.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cl_course_name, 1);
        sViewIds.put(R.id.tv_course_label, 2);
        sViewIds.put(R.id.tv_course_name, 3);
        sViewIds.put(R.id.cl_class_name, 4);
        sViewIds.put(R.id.tv_class_label, 5);
        sViewIds.put(R.id.tv_class_name, 6);
        sViewIds.put(R.id.cl_course_time, 7);
        sViewIds.put(R.id.tv_course_time_label, 8);
        sViewIds.put(R.id.tv_course_time_name, 9);
        sViewIds.put(R.id.cl_course_teacher_name, 10);
        sViewIds.put(R.id.tv_course_teacher_name_label, 11);
        sViewIds.put(R.id.tv_course_teacher_name, 12);
        sViewIds.put(com.hyphenate.easeui.R.id.webView, 13);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although there is no variable to store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no bound values there is nothing to write to views, so a pass only resets the
            // pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
