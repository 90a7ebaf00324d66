/*
 * Data binding for a header layout that holds an image and a name text inside a root LinearLayout.
 * The public constructor maps the three views once, and the private constructor hands the image
 * and text to the base class. The binding declares no variables or observable fields, so a rebind
 * only clears the dirty flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class HeaderNameBinding extends BaseItemBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set and is reset to 1 by invalidateAll in the constructor; zero means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.iv_header, 1);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_name, 2);
    }

    public HeaderNameBinding(@Nullable DataBindingComponent bindComponent, @NonNull View root) {
        this(bindComponent, root, ViewDataBinding.mapBindings(bindComponent, root, 3, null, viewIdMap));
    }

    // Takes the views mapped once by the public constructor, so the super call can use them.
    private HeaderNameBinding(DataBindingComponent bindComponent, View root, Object[] views) {
        super(bindComponent, root, 0, (ImageView) views[1], (TextView) views[2]);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as accepted without storing the value.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
