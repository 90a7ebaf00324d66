/*
 * Binds a ConstraintLayout-rooted layout with an ImageFilterView and five TextViews onto
 * AbstractStudentInfoBinding, with no variables or observed fields. The public constructor has
 * mapBindings fill a seven-slot array. The private one passes slots 1 to 6 up, where each view is
 * stored under two names, and keeps slot 0 as mboundView0. Rebinding only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hyphenate.easeui.R;

public class StudentInfoItemBinding extends AbstractStudentInfoBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        // Here R is the imported library class, so the header id is unqualified and the five app
        // ids are written out in full.
        viewIndexMap.put(R.id.iv_header, 1);
        viewIndexMap.put(com.solrivan.teacher.R.id.tv_name, 2);
        viewIndexMap.put(com.solrivan.teacher.R.id.tv_grade_change, 3);
        viewIndexMap.put(com.solrivan.teacher.R.id.tv_info_desc, 4);
        viewIndexMap.put(com.solrivan.teacher.R.id.bt_pass, 5);
        viewIndexMap.put(com.solrivan.teacher.R.id.bt_refuse, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public StudentInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }
    private StudentInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. Slot 5 (bt_pass) becomes buttonFirst and
        // firstText, and slot 6 (bt_refuse) becomes buttonSecond and secondText. Slot 1 becomes
        // headImg and avatarImage, and slot 2 (tv_name) becomes nameText and fifthText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
