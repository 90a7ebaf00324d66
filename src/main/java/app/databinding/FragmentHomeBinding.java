/*
 * Holds the home fragment's views: the root layout, a content layout, a main list in a refresh
 * container, and a second list. The constructor keeps those and drops the two text views and the
 * image it also receives, and getRoot returns the root layout.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FragmentHomeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondaryList;
    /** The names the screens read these views under. */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout courseEmptyViewLayout;

    /**
     * Views arrive in a fixed order, and extraTextView1, extraImageView and extraTextView2 end up
     * in no field.
     */
    public FragmentHomeBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull TextView extraTextView1, @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout, @NonNull ImageView extraImageView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull TextView extraTextView2, @NonNull androidx.recyclerview.widget.RecyclerView secondaryList) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.secondaryList = secondaryList;
        // root is rootView and courseEmptyViewLayout is contentLayout, so changing the visibility
        // of one name's view changes the other's.
        this.root = rootView;
        this.courseEmptyViewLayout = contentLayout;
    }
    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }
}
