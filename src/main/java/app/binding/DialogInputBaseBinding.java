/*
 * Holds the input dialog's views for a subclass to fill: a submit button, an agreement check box,
 * a text input and the included top bar binding. btSubmit is a second name for the submit button.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class DialogInputBaseBinding extends ViewDataBinding {
    public static final int defaultState = 0;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialCheckBox agreeCheckBox;

    /**
     * 输入框
     */
    @NonNull
    public final AppCompatEditText inputField;

    /**
     * A binding for an included layout rather than a view.
     */
    @NonNull
    public final CommonTopBackBaseBinding topBar;
    /** The names the screens read these views under. */
    @NonNull
    public final MaterialButton btSubmit;

    public DialogInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton submitButton, MaterialCheckBox agreeCheckBox,
            AppCompatEditText inputField, CommonTopBackBaseBinding topBar) {
        // Fields are assigned only after the base class is set up; the subclass supplies the
        // tracked field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.inputField = inputField;
        this.topBar = topBar;
        // btSubmit gets the same MaterialButton as submitButton.
        this.btSubmit = submitButton;
    }

}
