package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A plain view binding with no dirty flags or rebinding; its views are fixed at construction.
 */
public final class ActivityPhoneUpdateBinding implements ViewBinding {
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * clTop is accepted but not stored, so it cannot be reached through this binding.
     */
    public ActivityPhoneUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTop, @NonNull EditText etInput,
            @NonNull Button btSubmit) {
        this.rootLayout = rootView;
        this.inputField = etInput;
        this.confirmButton = btSubmit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
