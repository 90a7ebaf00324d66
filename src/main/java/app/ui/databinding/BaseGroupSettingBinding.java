/*
 * Abstract binding for the group settings layout: member list and "more" text, group name row,
 * clear, history and tip rows, mute and notice switches, and the shared top bar, all as final
 * fields. A subclass maps these views out of the inflated tree and passes them to the single
 * constructor, which stores a subset of them. memberMoreText is also published as moreMembers, so
 * both names reach one view. The static inflate builds the layout with no parent.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.core.widget.TextViewPlus;
import com.solrivan.teacher.R;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class BaseGroupSettingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clearLayout;

    @NonNull
    public final CommonTopBackBaseBinding commonTopBack;

    @NonNull
    public final ConstraintLayout groupTipLayout;

    @NonNull
    public final TextView groupNameText;

    @NonNull
    public final ConstraintLayout historyQueryLayout;

    @NonNull
    public final LinearLayout teacherMuteLayout;

    @NonNull
    public final RecyclerView memberList;

    @NonNull
    public final TextViewPlus memberMoreText;

    /** The name GroupMembersObserver reads it under. */
    @NonNull
    public final TextViewPlus moreMembers;

    @NonNull
    public final Switch messageSwitch;

    @NonNull
    public final Switch muteImageSwitch;

    @NonNull
    public final Switch muteTextSwitch;

    /**
     * Slot 0 of the mapped bindings array is where the subclass reads its root layout.
     */
    public static final int rootIndex = 0;

    /** The names the screens read these views under. */
    @NonNull
    public final ConstraintLayout groupNameLayout;
    @NonNull
    public final LinearLayout middleLayout;

    /**
     * Takes every mapped view of the layout in a fixed parameter order; only the views assigned
     * below become fields, so a view must be both passed and assigned before callers can reach it.
     */
    public BaseGroupSettingBinding(Object obj, View view, int i, ConstraintLayout clearLayout, ConstraintLayout groupNameLayout, ConstraintLayout groupTipLayout, ConstraintLayout historyQueryLayout, ConstraintLayout memberLayout, ConstraintLayout messageNoticeLayout, ConstraintLayout muteImageLayout, ConstraintLayout muteTextLayout, CommonTopBackBaseBinding commonTopBack, LinearLayout middleLayout, LinearLayout settingLayout, LinearLayout teacherMuteLayout, RecyclerView memberList, Switch messageSwitch, Switch muteImageSwitch, Switch muteTextSwitch, TextView groupNameText, TextViewPlus memberMoreText) {
        super(obj, view, i);
        this.clearLayout = clearLayout;
        this.groupTipLayout = groupTipLayout;
        this.historyQueryLayout = historyQueryLayout;
        this.commonTopBack = commonTopBack;
        this.teacherMuteLayout = teacherMuteLayout;
        this.memberList = memberList;
        this.messageSwitch = messageSwitch;
        this.muteImageSwitch = muteImageSwitch;
        this.muteTextSwitch = muteTextSwitch;
        this.groupNameText = groupNameText;
        this.memberMoreText = memberMoreText;
        // Same object as memberMoreText: text or visibility set through one name shows through the
        // other.
        this.moreMembers = memberMoreText;
        this.groupNameLayout = groupNameLayout;
        this.middleLayout = middleLayout;
    }

    @NonNull
    public static BaseGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent view is given, so the caller attaches the returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.im_activity_group_info, null, false);
    }
}
