/*
 * Holds the video upload screen's root layout and its child views in final fields, all set once by
 * the constructor; getRoot reports the root ConstraintLayout. The constructor takes seven views
 * but fills eight fields, because ivIcon gets no parameter of its own.
 */
package app.modules.home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_home_update_video (the video upload screen); ivIcon is the cover. */
public final class ActivityHomeUpdateVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final LinearLayout centerAddView;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView videoCover;
    /**
     * Not a view of its own: the constructor assigns it the videoCover argument, so both fields
     * name one ImageView and a change made through either shows on the same view.
     */
    @NonNull
    public final ImageView ivIcon;

    public ActivityHomeUpdateVideoBinding(@NonNull ConstraintLayout root, @NonNull TextView btnSubmit,
            @NonNull LinearLayout centerAddView, @NonNull ConstraintLayout clContent, @NonNull EditText etTitle,
            @NonNull TextView tvTitle, @NonNull ImageView videoCover) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.centerAddView = centerAddView;
        this.clContent = clContent;
        this.etTitle = etTitle;
        this.tvTitle = tvTitle;
        this.videoCover = videoCover;
        this.ivIcon = videoCover;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
