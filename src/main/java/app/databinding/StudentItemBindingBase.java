/*
 * Holds the views of one student row in a per-student test list: an ImageFilterView avatar, a user
 * name, phone-number text, and read and unread counts. Three alias fields share objects with the
 * layout-named fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of item_test_by_student.
 */
public abstract class StudentItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageFilterView ivHeader;
    @NonNull
    public final TextView tvReadOver;
    @NonNull
    public final TextView tvStuPhoneNu;
    @NonNull
    public final TextView tvUnReadOver;
    @NonNull
    public final TextView tvUserName;
    /** The names the screens read these views under. */
    @NonNull
    public final ImageFilterView avatarView;
    @NonNull
    public final TextView tvStudentName;
    @NonNull
    public final TextView tvStuNumber;

    /**
     * avatarView, tvStudentName and tvStuNumber receive ivHeader, tvUserName and tvStuPhoneNu. The
     * read and unread counts are reached only under their layout names.
     */
    public StudentItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView ivHeader, TextView tvReadOver, TextView tvStuPhoneNu, TextView tvUnReadOver, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.tvReadOver = tvReadOver;
        this.tvStuPhoneNu = tvStuPhoneNu;
        this.tvUnReadOver = tvUnReadOver;
        this.tvUserName = tvUserName;
        this.avatarView = ivHeader;
        this.tvStudentName = tvUserName;
        this.tvStuNumber = tvStuPhoneNu;
    }
}
