/*
 * Holds the student-info screen's views so a subclass can fill them from the mapped layout. These
 * are the avatar, the name input, the gender and phone rows with their texts, the organization
 * text and the included top bar binding. Here the root layout is itself a base field, and the name
 * input is also reachable as etUserName.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class ActivityStudentInfoBaseBinding extends ViewDataBinding {
    /**
     * Mapped from cl_phone, slot 9 in the subclass.
     */
    @NonNull
    public final ConstraintLayout phoneLayout;

    @NonNull
    public final EditText nameInput;

    /**
     * The included common_top_back binding, which the subclass registers as a contained binding.
     */
    @NonNull
    public final CommonTopBackBaseBinding topBar;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout genderLayout;

    /**
     * Slot 0 of the mapped array. The subclass keeps no root field of its own and clears this
     * one's tag after construction.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView genderText;

    @NonNull
    public final TextView orgText;

    /** The names the screens read these views under. */
    @NonNull
    public final EditText etUserName;

    public ActivityStudentInfoBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout phoneLayout, EditText nameInput,
            CommonTopBackBaseBinding topBar, ImageView avatarImage,
            ImageView arrowImage, LinearLayout headerLayout, LinearLayout genderLayout,
            FrameLayout nameLayout, FrameLayout phoneInputLayout, LinearLayout rootLayout,
            TextView phoneText, TextView genderText, TextView orgText) {
        // The base class is set up first, with the subclass's tracked field count of 1 for the top
        // bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneLayout = phoneLayout;
        this.nameInput = nameInput;
        this.topBar = topBar;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.genderLayout = genderLayout;
        this.rootLayout = rootLayout;
        this.phoneText = phoneText;
        this.genderText = genderText;
        this.orgText = orgText;
        // etUserName is assigned the same EditText as nameInput, so both names refer to one view.
        this.etUserName = nameInput;
    }

}
