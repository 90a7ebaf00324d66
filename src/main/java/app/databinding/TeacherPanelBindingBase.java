/*
 * Holds the text views of a bottom sheet of actions on one student: a title, a change action, a
 * works entry, parent phone, reset password and delete. A subclass hands them to the constructor,
 * and four alias fields share objects with them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of dialog_bottom_student_operate.
 */
public abstract class TeacherPanelBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvParentPhone;
    @NonNull
    public final TextView tvResetPassword;
    @NonNull
    public final TextView tvStudentChange;
    @NonNull
    public final TextView tvStudentWork;
    @NonNull
    public final TextView tvTitle;
    /** The names the screens read these views under. */
    @NonNull
    public final TextView tvStudentName;
    @NonNull
    public final TextView tvStudentAction;
    @NonNull
    public final TextView tvStudentWorks;
    @NonNull
    public final TextView tvRemoveStudent;

    /**
     * tvStudentName, tvStudentAction, tvStudentWorks and tvRemoveStudent get tvTitle,
     * tvStudentChange, tvStudentWork and tvDelete, so a click listener set through either name
     * lands on the same view. Parent phone and reset password have no alias.
     */
    public TeacherPanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDelete, TextView tvParentPhone, TextView tvResetPassword, TextView tvStudentChange, TextView tvStudentWork, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvParentPhone = tvParentPhone;
        this.tvResetPassword = tvResetPassword;
        this.tvStudentChange = tvStudentChange;
        this.tvStudentWork = tvStudentWork;
        this.tvTitle = tvTitle;
        this.tvStudentName = tvTitle;
        this.tvStudentAction = tvStudentChange;
        this.tvStudentWorks = tvStudentWork;
        this.tvRemoveStudent = tvDelete;
    }
}
