/*
 * Binds a video detail layout that includes a common_top_back layout and declares no variables.
 * The public constructor has mapBindings fill sixteen slots using includes and viewIds, and the
 * private one passes fifteen of them to VideoDetailBinding, links the included binding, keeps the
 * root and invalidates. Invalidation, pending checks, execution and the lifecycle owner are all
 * passed on to the included binding, and a change it reports sets a bit in dirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;
import com.hyphenate.easeui.R;
import com.solrivan.core.widget.AppExoPlayerView;

public class VideoDetailBinding2 extends VideoDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // 16 is the number of slots; the include sits inside slot 0, the root, and its binding
        // lands in slot 1, built from the common_top_back layout.
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(0, new String[]{"common_top_back"}, new int[]{1}, new int[]{R.layout.common_top_back});
        viewIds = new SparseIntArray();
        viewIds.put(com.solrivan.teacher.R.id.play_view, 2);
        viewIds.put(com.solrivan.teacher.R.id.fl_cover, 3);
        viewIds.put(com.solrivan.teacher.R.id.iv_cover, 4);
        viewIds.put(com.hyphenate.easeui.R.id.iv_play, 5);
        viewIds.put(com.solrivan.teacher.R.id.tv_video_title, 6);
        viewIds.put(com.solrivan.teacher.R.id.iv_collect_status, 7);
        viewIds.put(com.solrivan.teacher.R.id.tv_video_desc, 8);
        viewIds.put(com.solrivan.teacher.R.id.cl_videos, 9);
        viewIds.put(com.solrivan.teacher.R.id.rv_video, 10);
        viewIds.put(com.solrivan.teacher.R.id.tv_author, 11);
        viewIds.put(com.hyphenate.easeui.R.id.iv_header, 12);
        viewIds.put(com.solrivan.teacher.R.id.tv_author_name, 13);
        viewIds.put(com.solrivan.teacher.R.id.cl_recommend_videos, 14);
        viewIds.put(com.solrivan.teacher.R.id.rv_recommend_videos, 15);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public VideoDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the included binding and slots 2 to 15 the views in viewIds,
        // so the count must be 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
    }

    private VideoDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 leaves room for one local field, id 0, which onFieldChange maps to the included
        // binding.
        super(bindingComponent, root, 1, (ConstraintLayout)bindings[14], (ConstraintLayout)bindings[9], (FrameLayout)bindings[3], (CommonTopBackBaseBinding) bindings[1], (ImageView)bindings[7], (ImageView)bindings[4], (ImageView)bindings[12], (ImageView)bindings[5], (AppExoPlayerView)bindings[2], (RecyclerView)bindings[15], (RecyclerView)bindings[10], (TextView)bindings[11], (TextView)bindings[13], (TextView)bindings[8], (TextView)bindings[6]);
        // Makes this binding the container of commonTopBack, the included layout's binding.
        setContainedBinding(this.commonTopBack);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is flag 1, listed below as null and kept apart from flag 0, which marks include
            // changes; the included binding is invalidated too so both rebind.
            dirtyFlags = 2;
        }
        commonTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (commonTopBack.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTopBack((CommonTopBackBaseBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks this binding dirty: ORing in 0x1 keeps any flag already set, so
     * dirtyFlags 2 becomes 3; any other field id returns false and leaves the flags as they are.
     */
    private boolean onChangeCommonTopBack(CommonTopBackBaseBinding CommonTopBack, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared first, then the include runs its own pending bindings, so views inside
        // common_top_back are updated in the same pass.
        ViewDataBinding.executeBindingsOn(commonTopBack);
    }
    /* flag mapping
        flag 0 (0x1L): common_top_back
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so it observes under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.commonTopBack.setLifecycleOwner(lifecycleOwner);
    }
}
