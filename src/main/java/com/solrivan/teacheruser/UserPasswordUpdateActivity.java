/*
 * Drives the password change screen built from the user_password_update layout. onCreate binds the
 * layout, styles the top bar and reads the "first_login" extra. It also wires the submit button
 * and three eye icons to listener classes, and attaches observers to the view model's flag
 * LiveData and two LiveEventBus channels. Each listener and observer is given this activity,
 * through which it can reach the public binding, loadingDialog and viewModel fields. firstLogin
 * changes what back navigation does.
 */
package com.solrivan.teacheruser;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.base.ColorStatusActivity;
import app.teacher.user.ConfirmPasswordToggleListener;
import app.teacher.user.NewPasswordToggleListener;
import app.teacher.user.OldPasswordToggleListener;
import app.teacher.user.PasswordSubmitListener;
import app.teacher.user.PasswordUpdateClickListener;
import app.teacher.user.PasswordUpdateLoadingObserver;
import app.teacher.user.PasswordUpdateObserver;
import app.teacher.user.PasswordUpdateResultObserver;
import app.account.UserViewModel;
import app.binding.ActivityChangePasswordBaseBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.teacher.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class UserPasswordUpdateActivity extends ColorStatusActivity {
    /**
     * Becomes true only when the intent carries first_login equal to 1; onBackPressed reads it.
     */
    public boolean firstLogin;
    public ActivityChangePasswordBaseBinding binding;
    public LoadingDialog loadingDialog;
    public static final int DEFAULT_VALUE = 0;
    /**
     * ViewModelLazy resolves UserViewModel from this activity's store and default factory on the
     * first getValue call, which happens in onCreate.
     */
    public final Lazy viewModel;

    public UserPasswordUpdateActivity() {
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(UserViewModel.class), () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory());
    }

    @Override
    public void onBackPressed() {
        // On a first login, leaving this screen also opens the "/app/main" route before the
        // activity finishes.
        if (this.firstLogin) {
            ARouter.getInstance().build("/app/main").navigation();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The mapper builds ActivityChangePasswordBinding for this layout, and the cast relies on
        // it being an ActivityChangePasswordBaseBinding.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.user_password_update);
        this.binding = (ActivityChangePasswordBaseBinding) contentView;
        this.binding.topBar.getRoot().setBackgroundColor(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9));
        this.binding.topBar.titleText.setText(getString(R.string.pwd_update));
        this.binding.topBar.backButton.setOnClickListener(new PasswordUpdateClickListener(this));
        // The extra must both exist and equal 1; a missing extra or any other value, such as 0 or
        // 2, leaves firstLogin false.
        if (getIntent().hasExtra("first_login") && getIntent().getIntExtra("first_login", 0) == 1) {
            this.firstLogin = true;
        }
        this.loadingDialog = new LoadingDialog(this);
        // Captured before any listener runs, so the watcher can put back the original background.
        final Drawable defaultSubmitBackground = this.binding.submitButton.getBackground();
        this.binding.newPwdInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // highlight the submit button once the new password is non-blank and at least 6 characters long
                if (editable != null && !StringsKt.isBlank(editable) && editable.length() >= 6) {
                    UserPasswordUpdateActivity.this.binding.submitButton.setBackgroundResource(com.hyphenate.easeui.R.drawable.bt_theme_button_selector);
                } else {
                    // For example, "abc12" (5 characters) or six spaces (blank) restore the
                    // captured background.
                    UserPasswordUpdateActivity.this.binding.submitButton.setBackground(defaultSubmitBackground);
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        this.binding.submitButton.setOnClickListener(new PasswordSubmitListener(this));
        // Each eye icon starts with a Boolean false tag, set before its listener is attached.
        this.binding.eyeConfirmIcon.setTag(false);
        this.binding.eyeConfirmIcon.setOnClickListener(new ConfirmPasswordToggleListener(this));
        this.binding.eyeOldIcon.setTag(false);
        this.binding.eyeOldIcon.setOnClickListener(new OldPasswordToggleListener(this));
        this.binding.eyeNewIcon.setTag(false);
        this.binding.eyeNewIcon.setOnClickListener(new NewPasswordToggleListener(this));
        ((UserViewModel) this.viewModel.getValue()).getFlagLiveData().observe(this, new PasswordUpdateObserver(this));
        // The two bus channels are looked up by string key; like the flag LiveData, their
        // observers are bound to this activity's lifecycle.
        LiveEventBus.get("error_request").observe(this, new PasswordUpdateResultObserver(this));
        LiveEventBus.get("exception_request").observe(this, new PasswordUpdateLoadingObserver(this));
    }
}
