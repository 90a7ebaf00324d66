/*
 * Binds a screen that shows a student's work and its comments, with no abstract base between it
 * and ViewDataBinding. The constructor maps the views into slots, stores each in a final field,
 * and registers the included top bar as a contained binding. The layout holds a
 * SmartRefreshLayout, a works list, a title, the work image, a remark and three comment buttons.
 * State is one dirty-flag word, 0x2 for full invalidation and 0x1 for a change in the single
 * observed field, and every flag operation is also passed on to the top bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.teacher.R;

/**
 * Binding of activity_student_work_comment: one student's work with its comment history.
 */
public class StudentWorkCommentBinding extends ViewDataBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Ten slots: 0 is the root, 1 is the included common_top_back binding, and 2 to 9 are the
        // views listed in sViewIds.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"common_top_back"}, new int[] {1}, new int[] {R.layout.common_top_back});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.refresh_layout, 2);
        sViewIds.put(R.id.rv_works, 3);
        sViewIds.put(R.id.tv_works_title, 4);
        sViewIds.put(R.id.iv_work, 5);
        sViewIds.put(R.id.tv_remark, 6);
        sViewIds.put(R.id.tv_comment_text, 7);
        sViewIds.put(R.id.tv_comment_voice, 8);
        sViewIds.put(R.id.tv_comment_doodle, 9);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final CommonTopBackBaseBinding commonTopBack;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvWorks;
    @NonNull
    public final TextView tvWorksTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /** The student's work, its remark, and the text, voice and doodle comment buttons. */
    @NonNull
    public final android.widget.ImageView ivWork;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvCommentText;
    @NonNull
    public final TextView tvCommentVoice;
    @NonNull
    public final TextView tvCommentDoodle;

    public StudentWorkCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }

    private StudentWorkCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the base room to watch one observable, reported to
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        // This slot holds the included binding itself rather than a view, because sIncludes names
        // common_top_back for slot 1.
        this.commonTopBack = (CommonTopBackBaseBinding) bindings[1];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.rvWorks = (RecyclerView) bindings[3];
        this.tvWorksTitle = (TextView) bindings[4];
        this.ivWork = (android.widget.ImageView) bindings[5];
        this.tvRemark = (TextView) bindings[6];
        this.tvCommentText = (TextView) bindings[7];
        this.tvCommentVoice = (TextView) bindings[8];
        this.tvCommentDoodle = (TextView) bindings[9];
        // commonTopBack has to be assigned before this call and before invalidateAll, because both
        // reach into it.
        setContainedBinding(this.commonTopBack);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Resets the top bar as well, so its views are rebound on the next pass along with this
        // screen's.
        commonTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean screen still reports pending work while the top bar has changes not yet applied.
        return commonTopBack.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included top bar on the same lifecycle owner as the screen.
        commonTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, after construction the flags are 0x2. A whole-object change on field slot 0
        // makes them 0x3 and returns true, so a rebind is scheduled; a report for any other slot
        // returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Applies the top bar's pending bindings in the same pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(commonTopBack);
    }
}
