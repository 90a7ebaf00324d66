/*
 * Binds a content card item layout that declares no variables or expressions. The public
 * constructor has mapBindings collect the root card and four id-mapped views into an array, and
 * the private one hands them to ContentCardBaseBinding, clears the root's tag, attaches the
 * binding to the root and marks it dirty. After that, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear dirtyFlags under the instance lock, so a rebind changes
 * no view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.solrivan.teacher.R;

public class ContentCardItemBinding extends ContentCardBaseBinding  {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, the single
     * flag listed in the mapping at the end.
     */
    public long dirtyFlags = -1L;

    static {
        // Each value is a slot in the array mapBindings returns; slot 0 is left for the root,
        // which the private constructor reads as the card view.
        viewIds.put(R.id.ll_content, 1);
        viewIds.put(R.id.card_image, 2);
        viewIds.put(R.id.iv_cover, 3);
        viewIds.put(R.id.tv_title, 4);
    }

    public ContentCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slot 0 plus slots 1 to 4 from viewIds; a smaller count would leave
        // tv_title's slot outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ContentCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView)bindings[2], (MaterialCardView)bindings[0], (ImageView)bindings[3], (LinearLayout)bindings[1],  (TextView)bindings[4]);
        cardView.setTag(null);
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
