/*
 * Holds typed references to the views of a list layout: a back button, an icon, three
 * LinearLayouts, a refresh layout, two RecyclerViews, a tab strip and a view stub. The generated
 * subclass looks each view up and passes it to the constructor, which stores it in a final field.
 * The recyclerView field is a second name for teacherRecycler, so code that reads either name gets
 * the same widget.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ApplyListBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final ImageView applyIcon;

    @NonNull
    public final LinearLayout teacherLayout;

    @NonNull
    public final LinearLayout studentLayout;

    @NonNull
    public final LinearLayout applyLayout;


    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView teacherRecycler;

    @NonNull
    public final RecyclerView studentRecycler;

    /**
     * Wraps a ViewStub, so the views behind it exist only after inflation; until then the proxy's
     * binding is null, which ApplyListBindingImpl checks before running bindings on it.
     */
    @NonNull
    public final ViewStubProxy emptyStub;

    @NonNull
    public final TabLayout tabLayout;

    /** The names the screens read these views under. */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters arrive in the order the generated subclass casts its bindings array. The three
     * LinearLayouts share a type, and so do the two RecyclerViews, so swapping two of them
     * compiles but wires the wrong view to a name.
     */
    public ApplyListBinding(Object _bindingComponent,
                            View _root,
                            int _localFieldCount,
                            AppCompatImageView backButton,
                            TextView title,
                            ConstraintLayout cl,
                            ImageView applyIcon,
                            LinearLayout applyLayout,
                            LinearLayout studentLayout,
                            LinearLayout teacherLayout,
                            NestedScrollView container,
                            SmartRefreshLayout refreshLayout,
                            RecyclerView studentRecycler,
                            RecyclerView teacherRecycler,
                            ViewStubProxy eStub,
                            TabLayout tabLayout
                            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.applyIcon =applyIcon;
        this.applyLayout = applyLayout;
        this.teacherLayout = teacherLayout;
        this.studentLayout = studentLayout;
        this.refreshLayout = refreshLayout;
        this.teacherRecycler = teacherRecycler;
        this.studentRecycler = studentRecycler;
        this.emptyStub = eStub;
        this.tabLayout = tabLayout;
        // Aliases teacherRecycler and not studentRecycler, so screens that read recyclerView act
        // on the teacher list.
        this.recyclerView = teacherRecycler;
    }

}
