/*
 * Holds the image upload screen's root layout and four of its child views in final fields, all set
 * once by the constructor, so callers reach each view by field; getRoot reports the
 * ConstraintLayout as the binding's root.
 */
package app.modules.home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_home_update_image (the image upload screen). */
public final class ActivityHomeUpdateImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvTitle;

    public ActivityHomeUpdateImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
            @NonNull EditText etTitle, @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etTitle = etTitle;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
