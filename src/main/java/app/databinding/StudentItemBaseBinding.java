/*
 * Holds the views of one student list row, passed in by a subclass: a check icon, an avatar, a
 * read mark, account text and a user name. Alias fields point at the same view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of item_evaluate_student_list_score.
 */
public abstract class StudentItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final TextView tvReadOver;
    @NonNull
    public final TextView tvStuPhoneNu;
    @NonNull
    public final TextView tvUserName;
    /** The names the screens read these views under. */
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView tvStudentName;
    @NonNull
    public final TextView tvStudentAccount;
    /** The names the screens read these views under. */
    @NonNull
    public final ImageView checkIcon;

    /**
     * Each alias is assigned its partner's parameter, so ivHead and ivHeader, tvStudentName and
     * tvUserName, tvStudentAccount and tvStuPhoneNu, and checkIcon and ivCheck are pairwise the
     * same view. tvReadOver has no alias.
     */
    public StudentItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, ImageView ivHeader, TextView tvReadOver, TextView tvStuPhoneNu, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.ivHeader = ivHeader;
        this.tvReadOver = tvReadOver;
        this.tvStuPhoneNu = tvStuPhoneNu;
        this.tvUserName = tvUserName;
        this.ivHead = ivHeader;
        this.tvStudentName = tvUserName;
        this.tvStudentAccount = tvStuPhoneNu;
        this.checkIcon = ivCheck;
    }
}
