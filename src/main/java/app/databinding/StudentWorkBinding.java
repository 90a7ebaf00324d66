/*
 * Holds the views of one graded-work row, given by a subclass: avatar, work image, date, status,
 * description and user name. Five alias fields reuse these same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of item_work_grade.
 */
public abstract class StudentWorkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivStudentWork;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStudentDesc;
    @NonNull
    public final TextView tvUserName;
    /** The names the screens read these views under. */
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivWork;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvRemark;

    /**
     * ivAvatar, ivWork, tvName, tvTime and tvRemark are set from ivHeader, ivStudentWork,
     * tvUserName, tvDate and tvStudentDesc, so loading an image or text through either name
     * changes the one view. tvStatus has no alias.
     */
    public StudentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeader, ImageView ivStudentWork, TextView tvDate, TextView tvStatus, TextView tvStudentDesc, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.ivStudentWork = ivStudentWork;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvStudentDesc = tvStudentDesc;
        this.tvUserName = tvUserName;
        this.ivAvatar = ivHeader;
        this.ivWork = ivStudentWork;
        this.tvName = tvUserName;
        this.tvTime = tvDate;
        this.tvRemark = tvStudentDesc;
    }
}
