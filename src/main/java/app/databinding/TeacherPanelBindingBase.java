package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of dialog_bottom_student_operate.
 */
public abstract class TeacherPanelBindingBase extends ViewDataBinding {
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

    public TeacherPanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDelete, TextView tvParentPhone, TextView tvResetPassword, TextView tvStudentChange, TextView tvStudentWork, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvParentPhone = tvParentPhone;
        this.tvResetPassword = tvResetPassword;
        this.tvStudentChange = tvStudentChange;
        this.tvStudentWork = tvStudentWork;
        this.tvTitle = tvTitle;
    }
}
