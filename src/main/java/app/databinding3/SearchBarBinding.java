/*
 * Holds a view-binding set for a layout with an input area, a clear label, a title and an icon. It
 * involves no data binding: the constructor stores the views once and getRoot returns the root for
 * attaching to a parent. Some fields are second names for views that other fields already hold.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final ConstraintLayout clInput;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView icon;

    // The TextView before the icon is accepted but not kept.
    /** The names the screens read these views under. */
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivIcon;

    public SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClear,
            @NonNull LinearLayout llInput, @NonNull ConstraintLayout clInput, @NonNull EditText etInput,
            @NonNull TextView tvTitle, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.tvClear = tvClear;
        this.llInput = llInput;
        this.clInput = clInput;
        this.etInput = etInput;
        this.icon = icon;
        // clContent is the same object as clInput, so a change made through either name shows on
        // the one view.
        this.clContent = clInput;
        this.tvTitle = tvTitle;
        // ivIcon and icon refer to the same ImageView.
        this.ivIcon = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout passed in first, which callers attach or set as content.
        return rootView;
    }

}
