/*
 * Gives direct references to the views of the class-dynamics layout so callers reach them without
 * lookups. inflate builds the view tree, finds the empty-state layout, the list and the refresh
 * layout by id, and passes them with the root to the constructor. getRoot returns that root, for
 * example to hand to setContentView.
 */
package com.solrivan.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.teacher.R;

/**
 * View binding of activity_teacher_class_dynamic (a class's dynamics: a refreshable list with an
 * empty state).
 */
public final class ActivityTeacherClassDynamicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout emptyConstraintLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Stores the views as given without checking them, so each argument must already be the
     * matching view of this layout.
     */
    public ActivityTeacherClassDynamicBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout emptyConstraintLayout, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.emptyConstraintLayout = emptyConstraintLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeacherClassDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached tree, so the root's layout_
        // attributes are not applied until the caller attaches it.
        View root = inflater.inflate(R.layout.activity_teacher_class_dynamic, null, false);
        // The cast holds only while the layout's top element is a ConstraintLayout. Each id must
        // exist in the layout, since findViewById returns null for a missing id and the fields are
        // marked @NonNull.
        return new ActivityTeacherClassDynamicBinding((ConstraintLayout) root, root.findViewById(R.id.empty_constraint_layout),
                root.findViewById(R.id.recycler_view), root.findViewById(R.id.smart_refresh_layout));
    }
}
