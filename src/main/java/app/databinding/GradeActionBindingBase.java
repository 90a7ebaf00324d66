/*
 * Holds the two text views of a menu with a create entry and a join entry. A subclass finds them
 * in the inflated layout and hands them to the constructor, which stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of dialog_grade_pop (the create/join menu).
 */
public abstract class GradeActionBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvCreateGrade;
    @NonNull
    public final TextView tvJoinGrade;

    public GradeActionBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCreateGrade, TextView tvJoinGrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCreateGrade = tvCreateGrade;
        this.tvJoinGrade = tvJoinGrade;
    }
}
