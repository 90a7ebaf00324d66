/*
 * Concrete action-bar binding with no variables or expressions. It finds the layout's views by id,
 * passes them to the base constructor, and keeps a single dirty bit that invalidateAll sets and
 * executeBindings clears. The static id table fixes the array index each view lands at, and the
 * private constructor reads the same indices, so the two must change together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class ActionBarBinding extends ActionBarBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take indices 1 through 11. Index 0 holds the root layout, which the private
        // constructor reads as mboundView0.
        sViewsWithIds.put(R.id.rl_actionbar, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.bt_left, 3);
        sViewsWithIds.put(R.id.tv_left_label, 4);
        sViewsWithIds.put(R.id.tv_center, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.bt_right, 7);
        sViewsWithIds.put(R.id.search_view, 8);
        sViewsWithIds.put(R.id.input_edit_text, 9);
        sViewsWithIds.put(R.id.search_action_button, 10);
        sViewsWithIds.put(R.id.fl_content, 11);
    }

    public ActionBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the found-views array, covering indices 0 to 11. There are no included
        // layouts, so the includes argument is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds
    private ActionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed. The arguments follow the base parameter
        // order, e.g. index 3 (bt_left) becomes btLeft, index 7 (bt_right) becomes btRight and
        // index 1 (rl_actionbar) becomes rlActionbar.
        super(bindingComponent, root, 0, (Button) bindings[3],
                (Button) bindings[7], (FrameLayout) bindings[11],
                (EditText) bindings[9], (ImageView) bindings[2],
                (ImageView) bindings[6], (RelativeLayout) bindings[1],
                (TextView) bindings[10], (RelativeLayout) bindings[8],
                (TextView) bindings[5], (TextView) bindings[4]);
        // -1 marks every bit dirty until invalidateAll, called at the end of this constructor,
        // narrows the value to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on the root view so
        // that DataBindingUtil.findBinding on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables. requestRebind then schedules
            // executeBindings, which clears the bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still due, so the result is true from construction
            // until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there are no expressions to evaluate or views to update.
            mDirtyFlags = 0;
        }
    }
}
