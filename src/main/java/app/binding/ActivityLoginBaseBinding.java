/*
 * Holds the login screen's views so a subclass can fill them from the mapped layout. These are the
 * account and password inputs, the password eye icon, the login button and the rule text. The
 * button and icon are also exposed under a second name.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBaseBinding extends ViewDataBinding {
    /**
     * Mapped from bt_login, slot 5 in the subclass.
     */
    @NonNull
    public final AppCompatButton loginButton;

    @NonNull
    public final EditText accountInput;

    /**
     * 密码
     */
    @NonNull
    public final EditText passwordInput;

    /**
     * Mapped from iv_eye (slot 4), next to passwordInput.
     */
    @NonNull
    public final ImageView eyeIcon;

    @NonNull
    public final TextView ruleText;

    /** The names the screens read these views under. */
    @NonNull
    public final AppCompatButton btLogin;
    @NonNull
    public final ImageView ivEye;

    public ActivityLoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton loginButton, CheckBox ruleCheckBox,
            EditText accountInput, EditText passwordInput, ImageView eyeIcon,
            TextView ruleText, TextView titleText) {
        // The subclass passes 0 tracked fields because this layout includes no other binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.eyeIcon = eyeIcon;
        this.ruleText = ruleText;
        // btLogin and ivEye get the very objects held by loginButton and eyeIcon, so either name
        // reaches the same view.
        this.btLogin = loginButton;
        this.ivEye = eyeIcon;
    }

}
