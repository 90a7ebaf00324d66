/*
 * Holds the views of the user centre layout that screens reach by name: nine ConstraintLayout rows
 * and cards, two header images and three text views. The constructor passes only the binding
 * component, root and observable-field count on to ViewDataBinding and stores each view exactly as
 * given. Subclasses locate the views and call it. The class declares no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of user_fragment (the Me tab).
 */
public abstract class UserCenterBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardOrganization;
    @NonNull
    public final ConstraintLayout clFeedback;
    @NonNull
    public final ConstraintLayout clGradeManager;
    @NonNull
    public final ConstraintLayout clSetting;
    @NonNull
    public final ConstraintLayout clTeacherAddressBook;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ConstraintLayout clUseDesc;
    @NonNull
    public final ConstraintLayout clUserPwd;
    @NonNull
    public final ConstraintLayout clUserWork;
    @NonNull
    public final ImageView ivUserHeader;
    @NonNull
    public final ImageView ivUserHeaderBg;
    @NonNull
    public final TextView tvUserAccount;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVip;

    /**
     * Views are taken by position, so a subclass must pass them in this order. Swapping two of the
     * same type still compiles but binds the wrong view.
     */
    public UserCenterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cardOrganization, ConstraintLayout clFeedback, ConstraintLayout clGradeManager, ConstraintLayout clSetting, ConstraintLayout clTeacherAddressBook, ConstraintLayout clTop, ConstraintLayout clUseDesc, ConstraintLayout clUserPwd, ConstraintLayout clUserWork, ImageView ivUserHeader, ImageView ivUserHeaderBg, TextView tvUserAccount, TextView tvUserName, TextView tvVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOrganization = cardOrganization;
        this.clFeedback = clFeedback;
        this.clGradeManager = clGradeManager;
        this.clSetting = clSetting;
        this.clTeacherAddressBook = clTeacherAddressBook;
        this.clTop = clTop;
        this.clUseDesc = clUseDesc;
        this.clUserPwd = clUserPwd;
        this.clUserWork = clUserWork;
        this.ivUserHeader = ivUserHeader;
        this.ivUserHeaderBg = ivUserHeaderBg;
        this.tvUserAccount = tvUserAccount;
        this.tvUserName = tvUserName;
        this.tvVip = tvVip;
    }
}
