/*
 * Holds the views of the change-password screen so a subclass can fill them from the mapped
 * layout. The screen has a submit button, three password inputs, an eye icon beside each input and
 * the binding of the included top bar. Fields are final and are set once in the constructor, in
 * the order the subclass casts them.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class ActivityChangePasswordBaseBinding extends ViewDataBinding {
    /**
     * Mapped from bt_update, slot 11 in the subclass.
     */
    @NonNull
    public final AppCompatButton submitButton;

    /**
     * 新密码输入框
     */
    @NonNull
    public final EditText oldPwdInput;

    /**
     * 新密码确认输入框
     */
    @NonNull
    public final EditText newPwdInput;

    /**
     * 原密码输入框信息
     */
    @NonNull
    public final EditText confirmPwdInput;

    /**
     * A binding for the included common_top_back layout rather than a view. The subclass registers
     * it as a contained binding so it rebinds together with this one.
     */
    @NonNull
    public final CommonTopBackBaseBinding topBar;

    /**
     * 密码可见性开关
     */
    @NonNull
    public final ImageView eyeOldIcon;

    /**
     * Mapped from iv_eye_new (slot 7), the icon beside newPwdInput.
     */
    @NonNull
    public final ImageView eyeNewIcon;

    /**
     * Mapped from iv_eye_new_again (slot 10), the icon beside confirmPwdInput.
     */
    @NonNull
    public final ImageView eyeConfirmIcon;

    public ActivityChangePasswordBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton submitButton, EditText oldPwdInput,
            EditText newPwdInput, EditText confirmPwdInput, CommonTopBackBaseBinding topBar,
            ImageView eyeOldIcon, ImageView eyeNewIcon, ImageView eyeConfirmIcon,
            TextView oldPwdTitle, TextView newPwdTitle, TextView newPwdAgainTitle) {
        // The base ViewDataBinding must be set up before any field is assigned. The local field
        // count sets how many observables it tracks, and the subclass passes 1 for the top bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.oldPwdInput = oldPwdInput;
        this.newPwdInput = newPwdInput;
        this.confirmPwdInput = confirmPwdInput;
        this.topBar = topBar;
        this.eyeOldIcon = eyeOldIcon;
        this.eyeNewIcon = eyeNewIcon;
        this.eyeConfirmIcon = eyeConfirmIcon;
    }

}
