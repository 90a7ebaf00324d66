/*
 * Holds a view-binding set for a layout with a search field, a clear label and a list, with no
 * data binding involved. Each view is stored once in the constructor, and getRoot hands back the
 * root layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView rvList;

    // The last TextView is accepted but not kept.
    public SearchListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClear,
            @NonNull EditText etSearch, @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvClear = tvClear;
        this.etSearch = etSearch;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root layout given to the constructor, for attaching the layout to a parent
        // or a screen.
        return rootView;
    }

}
