/*
 * Abstract binding for a two-tab member screen: a student and a teacher tab text, an indicator
 * view under each, and a list, all below the shared top bar. The constructor stores each view once
 * under its layout name and again under screen-facing aliases. The static inflate builds the
 * layout with no parent.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;
import com.solrivan.teacher.R;

public abstract class BaseTabBinding extends ViewDataBinding {

    @NonNull
    public final CommonTopBackBaseBinding commonTopBack;

    @NonNull
    public final RecyclerView list;

    public static final int rootIndex = 0;

    @NonNull
    public final TextView studentText;

    @NonNull
    public final View tabLineStudent;

    @NonNull
    public final View tabLineTeacher;

    @NonNull
    public final TextView teacherText;

    /** The names the screens read these views under. */
    @NonNull
    public final TextView studentTab, teacherTab, otherTab;
    @NonNull
    public final View studentIndicator, teacherIndicator, otherIndicator;
    @NonNull
    public final RecyclerView memberList;

    public BaseTabBinding(Object obj, View view, int i, CommonTopBackBaseBinding commonTopBack, RecyclerView list, View tabLineStudent, View tabLineTeacher, TextView studentText, TextView teacherText) {
        super(obj, view, i);
        this.commonTopBack = commonTopBack;
        this.list = list;
        this.tabLineStudent = tabLineStudent;
        this.tabLineTeacher = tabLineTeacher;
        this.studentText = studentText;
        this.teacherText = teacherText;
        studentTab = studentText;
        // otherTab is also the teacher text, so styling the third tab name restyles the teacher
        // tab; there is no separate third view.
        teacherTab = otherTab = teacherText;
        studentIndicator = tabLineStudent;
        // Likewise otherIndicator is the same view as the teacher indicator.
        teacherIndicator = otherIndicator = tabLineTeacher;
        // memberList and list are one RecyclerView; an adapter set through either name serves
        // both.
        memberList = list;
    }

    @NonNull
    public static BaseTabBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.im_activity_group_info_detail, null, false);
    }
}
