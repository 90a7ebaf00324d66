/*
 * Holds typed references for one student attendance row: three status image views and the student
 * name text.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAttendanceBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivAbsenteeism;
    @NonNull
    public final ImageView ivAskForLeave;
    @NonNull
    public final ImageView ivSign;
    @NonNull
    public final TextView tvStudentName;

    /**
     * The subclass passes views by position. ItemStudentAttendanceBinding supplies the
     * rb_absenteeism, rb_ask_for_leave and rb_sign views as the three image views, in that order.
     */
    public ItemAttendanceBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flName, ImageView ivAbsenteeism, ImageView ivAskForLeave, ImageView ivSign, TextView tvStudentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAbsenteeism = ivAbsenteeism;
        this.ivAskForLeave = ivAskForLeave;
        this.ivSign = ivSign;
        this.tvStudentName = tvStudentName;
    }
}
