/*
 * Holds the message fragment's root layout, content layout, list and refresh container, and
 * getRoot returns the root; it is shaped like the home fragment's binding but has no second list
 * and no root alias.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FragmentMessageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /** The names the screens read these views under. */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout courseEmptyViewLayout;

    /**
     * The two text views and the image passed in are kept in no field.
     */
    public FragmentMessageBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull TextView extraTextView1, @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout, @NonNull ImageView extraImageView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull TextView extraTextView2) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // courseEmptyViewLayout and contentLayout name the same layout object.
        this.courseEmptyViewLayout = contentLayout;
    }
    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }
}
