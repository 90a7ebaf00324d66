/*
 * Binds a CoordinatorLayout-rooted layout of 27 mapped views, with no variables or observed
 * fields. Among the views are an AppBarLayout, an AAChartView, a RecyclerView and many
 * ConstraintLayouts and TextViews. The public constructor has mapBindings fill a 28-slot array.
 * The private one passes every slot to ActivityChartBinding, including the root in slot 0, and
 * keeps no view field of its own. Binding changes no views; invalidateAll sets mDirtyFlags and
 * executeBindings clears it.
 */
package app.databinding;

import AAChartCoreLib.AAChartCreator.AAChartView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solrivan.teacher.R;

public class ScoreDetailBinding extends ActivityChartBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        // The 27 ids fill slots 1 to 27 and slot 0 is the root, which is why mapBindings is asked
        // for 28 slots. Adding a view means a new id here, a larger count and a new argument
        // below.
        viewIndexMap.put(R.id.app_bar_layout, 1);
        viewIndexMap.put(R.id.double_teacher_course_cover, 2);
        viewIndexMap.put(R.id.cl_score_content, 3);
        viewIndexMap.put(R.id.cl_average_score, 4);
        viewIndexMap.put(R.id.tv_average_score, 5);
        viewIndexMap.put(R.id.tv_average_score_label, 6);
        viewIndexMap.put(R.id.cl_top_score, 7);
        viewIndexMap.put(R.id.tv_top_score, 8);
        viewIndexMap.put(R.id.tv_top_score_label, 9);
        viewIndexMap.put(R.id.cl_min_score, 10);
        viewIndexMap.put(R.id.tv_min_score, 11);
        viewIndexMap.put(R.id.tv_min_score_label, 12);
        viewIndexMap.put(R.id.view15, 13);
        viewIndexMap.put(R.id.cl_cartogram, 14);
        viewIndexMap.put(R.id.tv_cartogram_label, 15);
        viewIndexMap.put(R.id.cl_head_view, 16);
        viewIndexMap.put(R.id.cl_average_score_label, 17);
        viewIndexMap.put(R.id.tv_average_score_line, 18);
        viewIndexMap.put(R.id.cl_top_score_label, 19);
        viewIndexMap.put(R.id.tv_top_score_line, 20);
        viewIndexMap.put(R.id.cl_min_score_label, 21);
        viewIndexMap.put(R.id.tv_min_score_line, 22);
        viewIndexMap.put(R.id.aa_chart_view, 23);
        viewIndexMap.put(R.id.cl_score_title, 24);
        viewIndexMap.put(R.id.student_order_list, 25);
        viewIndexMap.put(R.id.v_order_up, 26);
        viewIndexMap.put(R.id.recycler_view, 27);
    }

    public ScoreDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, viewIndexMap));
    }
    private ScoreDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the superclass's parameter order, not slot order. Slot 23
        // (aa_chart_view) comes first, the root from slot 0 comes thirteenth, and slots 26 and 13,
        // the two plain Views, come last. A wrong cast, such as casting a TextView slot to
        // ConstraintLayout, throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (AAChartView) bindings[23]
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[19]
            , (CoordinatorLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[13]
            );
        // No own field holds the root here, so its tag is cleared through the inherited
        // coordinatorLayout field before setRootTag attaches this binding to root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after the superclass has every view, so the first rebind it
        // requests finds the binding fully built.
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
        // Accepts any variable id and returns true but keeps nothing, so setting a layout variable
        // here has no effect on the views.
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
