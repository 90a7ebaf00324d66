/*
 * Inflates the phone-update layout and holds its input field and submit button, each under two
 * names. Unlike the other bindings here, it is a plain view binding with no dirty flags and no
 * rebinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrivan.teacher.R;

public final class ActivityPhoneUpdateBinding implements ViewBinding {
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final ConstraintLayout rootLayout;

    /** The names the feedback screen reads these views under. */
    @NonNull
    public final Button submitMessage;

    @NonNull
    public final EditText editTextTextPersonName;

    public ActivityPhoneUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTop, @NonNull EditText etInput,
            @NonNull Button btSubmit) {
        // submitMessage and editTextTextPersonName below hold the same views as confirmButton and
        // inputField.
        this.rootLayout = rootView;
        this.inputField = etInput;
        this.confirmButton = btSubmit;
        this.submitMessage = btSubmit;
        this.editTextTextPersonName = etInput;
    }

    @NonNull
    public static ActivityPhoneUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must place getRoot() itself,
        // for example as the activity content.
        View rootView = inflater.inflate(R.layout.activity_phone_update, null, false);
        // The root is cast to ConstraintLayout, and each child is looked up by id inside that root
        // before the constructor stores it.
        return new ActivityPhoneUpdateBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.cl_top),
                rootView.findViewById(R.id.et_input), rootView.findViewById(R.id.bt_submit));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the inflated ConstraintLayout that was passed in as rootView.
        return rootLayout;
    }

}
