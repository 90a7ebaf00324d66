/*
 * Binds an image-and-title item whose root is a LinearLayout. mapBindings fills three slots: the
 * root at 0, the image at 1 and the title at 2. The constructor passes the image and title to
 * ImageTitleBindingBase. With no includes or observed fields, the only state is a single dirty bit
 * guarded by synchronized (this).
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public class ImageTitleItemBinding extends ImageTitleBindingBase {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // The image id comes from one R class and the title id from another; the slot numbers must
        // match the casts in the constructor.
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(com.solrivan.teacher.R.id.tv_title, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout root;

    public ImageTitleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageTitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The root is cast to LinearLayout, so a layout with a different root type fails here with
        // ClassCastException.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, as the mapping below shows.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
