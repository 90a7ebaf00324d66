/*
 * Binds the image detail layout, which declares no variables: the public constructor has
 * mapBindings gather the root and sixteen id-mapped views into a seventeen-slot array, and the
 * private one casts each slot, passes them to ImageDetailBaseBinding, keeps slot 0 as rootLayout,
 * tags the root and marks the binding dirty. Ids come from two resource classes, the imported
 * easeui R for include, common_back, common_title and common_iv_right and the teacher R for the
 * rest. Rebinding only clears dirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;
import com.solrivan.core.widget.ImageNetLineView;
import com.solrivan.core.widget.TextViewPlus;
import com.solrivan.core.widget.photoview.BigInterPicViewPager;

public class ImageDetailBinding extends ImageDetailBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each value is a slot in the array from mapBindings; the private constructor's casts
        // depend on these numbers, so changing one means changing the matching cast.
        viewIds.put(R.id.include, 1);
        viewIds.put(R.id.common_back, 2);
        viewIds.put(R.id.common_title, 3);
        viewIds.put(com.solrivan.teacher.R.id.fl_share, 4);
        viewIds.put(R.id.common_iv_right, 5);
        viewIds.put(com.solrivan.teacher.R.id.ll_collect, 6);
        viewIds.put(com.solrivan.teacher.R.id.iv_collect, 7);
        viewIds.put(com.solrivan.teacher.R.id.vp_image, 8);
        viewIds.put(com.solrivan.teacher.R.id.type_line, 9);
        viewIds.put(com.solrivan.teacher.R.id.tv_image_hd, 10);
        viewIds.put(com.solrivan.teacher.R.id.cl_bottom, 11);
        viewIds.put(com.solrivan.teacher.R.id.tv_line, 12);
        viewIds.put(com.solrivan.teacher.R.id.tv_original, 13);
        viewIds.put(com.solrivan.teacher.R.id.tv_fabric, 14);
        viewIds.put(com.solrivan.teacher.R.id.tv_black_white, 15);
        viewIds.put(com.solrivan.teacher.R.id.tv_rotate, 16);
    }

    /**
     * Starts at -1, all bits set, until invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 for the root ConstraintLayout and 1 to 16 from viewIds; a count below 17
        // would drop tv_rotate at slot 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private ImageDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order follows ImageDetailBaseBinding's parameters, not slot order: slot 11,
        // cl_bottom, goes first as inBottom, and slot 8, vp_image, goes last as view.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[11], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[5], (TextView)bindings[3], (FrameLayout)bindings[4],
                (ConstraintLayout) bindings[1],(ImageView)bindings[7], (LinearLayout) bindings[6], (TextView)bindings[15], (TextView)bindings[14], (TextViewPlus)bindings[10],
                (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[16], (ImageNetLineView)bindings[9], (BigInterPicViewPager)bindings[8]);
        // Slot 0 is the root; it has no entry in viewIds and is kept here rather than passed to
        // the base class.
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
