/*
 * Binds the book detail layout: an included top bar over a cover image, a collect icon, title and
 * author text, a look-over button, an index label and a RecyclerView. Static tables map each view
 * to a slot that mapBindings fills. The private constructor casts the slots into
 * BookDetailBindingBase's fields. The rest keep a dirty-flag word in step with the included top
 * bar, with every access to mDirtyFlags inside synchronized (this).
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

import app.ui.binding.CommonTopBackBaseBinding;

public class BookDetailBinding extends BookDetailBindingBase {
    /**
     * Nine slots: 0 is the root, 1 the included top bar, and 2–8 the id-keyed views below; the
     * same 9 is passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
            = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        sIncludes.setIncludes(0,
                new String[]{"common_top_back"},
                new int[]{1},
                new int[]{R.layout.common_top_back});
        sViewsWithIds.put(com.solrivan.teacher.R.id.iv_cover, 2);
        sViewsWithIds.put(com.solrivan.teacher.R.id.iv_collect, 3);
        sViewsWithIds.put(com.solrivan.teacher.R.id.tv_title, 4);
        sViewsWithIds.put(com.solrivan.teacher.R.id.tv_author, 5);
        sViewsWithIds.put(com.solrivan.teacher.R.id.bt_look_over, 6);
        sViewsWithIds.put(com.solrivan.teacher.R.id.tv_book_index, 7);
        sViewsWithIds.put(com.solrivan.teacher.R.id.rv_book_detail, 8);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public BookDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BookDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: 6, 1, 3, 2,
        // 8, 5, 7, 4. Changing a table entry means changing the matching cast here. The 1 is the
        // number of observed fields, which is the top bar.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (CommonTopBackBaseBinding) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        // Registers this binding as the top bar's parent, so the include rebinds through it.
        setContainedBinding(this.commonTopBar);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones start to 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        commonTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while either this binding or the included one still has work.
        if (commonTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the top bar's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(commonTopBar);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTopBar((CommonTopBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTopBar(CommonTopBackBaseBinding CommonTopBar, int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized (this) {
                    // Marks bit 0 (0x1); returning true asks the base class to rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
