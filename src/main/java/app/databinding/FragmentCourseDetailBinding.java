/*
 * Binds the course-detail screen with one variable, courseList under id 1, and an included top
 * bar. setCourseList stores the value, sets bit 0x2, notifies observers and requests a rebind.
 * executeBindings copies and clears the flags under the lock. When 0x2 or 0x4 is set, it reads the
 * course fields, cuts both times to five characters, builds a time text and writes five text
 * views. Each pass then runs the included top bar's pending bindings. invalidateAll sets 0x4 and
 * also invalidates the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.helper.CommonHelper;
import app.ui.binding.CommonTopBackBaseBinding;

import com.google.android.material.card.MaterialCardView;
import com.hyphenate.easeui.R;
import com.solrivan.core.widget.MaxHeightRecyclerView;
import com.solrivan.grade.bean.CourseList;

public class FragmentCourseDetailBinding extends CourseDetailBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 is set by an included top-bar change, 0x2 by setCourseList and 0x4 by invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentCourseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root in slot 0, the tagged text views in 1 to 5, the include in 6 and view
        // ids in 7 to 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewIds));
    }

    private FragmentCourseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // bindings[6] is the included top-bar binding; the rest must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[26], (MaterialCardView) bindings[17], (MaterialCardView) bindings[7], (CommonTopBackBaseBinding) bindings[6], (LinearLayout) bindings[16], (MaxHeightRecyclerView) bindings[22], (TextView) bindings[10], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[21], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[18], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[14]);
        this.setContainedBinding(this.includedTopBack);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 to 5 have no entry in sViewIds; these are the text views that executeBindings
        // writes course data into.
        this.tvTeacherName.setTag(null);
        this.tvName.setTag(null);
        this.tvDay.setTag(null);
        this.tvTime.setTag(null);
        this.tvWeekDay.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        // The include sits under the view at index 0, is tagged common_top_back and takes slot 6.
        includedLayouts.setIncludes(0, new String[]{"common_top_back"}, new int[]{6}, new int[]{R.layout.common_top_back});
        sIncludes = includedLayouts;
        sViewIds = new SparseIntArray();
        sViewIds.put(com.solrivan.teacher.R.id.card_view, 7);
        sViewIds.put(com.solrivan.teacher.R.id.tv_course_teacher_detail, 8);
        sViewIds.put(com.solrivan.teacher.R.id.tv_course_coach_teacher_detail, 9);
        sViewIds.put(com.solrivan.teacher.R.id.tv_coach_teacher, 10);
        sViewIds.put(com.solrivan.teacher.R.id.tv_course_resource_title, 11);
        sViewIds.put(com.solrivan.teacher.R.id.tv_course_desc, 12);
        sViewIds.put(com.solrivan.teacher.R.id.tv_course_resource, 13);
        sViewIds.put(com.solrivan.teacher.R.id.tv_work_add, 14);
        sViewIds.put(com.solrivan.teacher.R.id.tv_course_status, 15);
        sViewIds.put(com.solrivan.teacher.R.id.ll_content, 16);
        sViewIds.put(com.solrivan.teacher.R.id.card_students, 17);
        sViewIds.put(com.solrivan.teacher.R.id.tv_student_name, 18);
        sViewIds.put(com.solrivan.teacher.R.id.tv_course_absenteeism, 19);
        sViewIds.put(com.solrivan.teacher.R.id.tv_course_ask_for_leave, 20);
        sViewIds.put(com.solrivan.teacher.R.id.tv_course_sign, 21);
        sViewIds.put(com.solrivan.teacher.R.id.rv_students, 22);
        sViewIds.put(com.solrivan.teacher.R.id.tv_count_absenteeism, 23);
        sViewIds.put(com.solrivan.teacher.R.id.tv_count_ask_for_leave, 24);
        sViewIds.put(com.solrivan.teacher.R.id.tv_count_sign, 25);
        sViewIds.put(R.id.bt_sure, 26);
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setCourseList call during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String courseListWeekDay = null;
        String courseListTeacherName = null;
        String courseListDay = null;
        String courseListName = null;
        String courseListEndTime = null;
        String courseListStartTime = null;
        String endTimeShort = null;
        String startTimeShort = null;
        String courseTime = null;
        CourseList courseList = this.courseList;
        // 0x6 is 0x2 or 0x4, so the course fields are read after setCourseList or invalidateAll; a
        // pass caused only by the top bar (0x1) skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null courseList every string stays null, and null is what the text views
            // receive.
            if (courseList != null) {
                courseListEndTime = courseList.getEndTime();
                courseListWeekDay = courseList.getWeekDay();
                courseListTeacherName = courseList.getTeacherName();
                courseListDay = courseList.getDay();
                courseListStartTime = courseList.getStartTime();
                courseListName = courseList.getName();
            }
            // times are shown as HH:mm
            if (courseListEndTime != null) {
                // Keeps the first five characters, for example "08:30:00" becomes "08:30"; a
                // non-null time shorter than five characters throws
                // StringIndexOutOfBoundsException.
                endTimeShort = courseListEndTime.substring(0, 5);
            }
            if (courseListStartTime != null) {
                startTimeShort = courseListStartTime.substring(0, 5);
            }
            // Passes the shortened start with '-' to CommonHelper.concatChar, then that result and
            // the shortened end to concatTwoStrings; either time may still be null here.
            courseTime = CommonHelper.concatTwoStrings(CommonHelper.concatChar(startTimeShort, '-'), endTimeShort);
        }
        // Same mask as above, so the views are written exactly when the values were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvDay, courseListDay);
            TextViewBindingAdapter.setText(this.tvName, courseListName);
            TextViewBindingAdapter.setText(this.tvTeacherName, courseListTeacherName);
            TextViewBindingAdapter.setText(this.tvTime, courseTime);
            TextViewBindingAdapter.setText(this.tvWeekDay, courseListWeekDay);
        }
        // Runs on every pass, so a change only in the top bar still refreshes the top bar's views.
        executeBindingsOn(includedTopBack);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 0x4, which falls inside the 0x6 mask and forces the text
            // views to refresh on the next pass.
            dirtyFlags = 0x4L;
        }
        includedTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is courseList; any other id returns false to report that it was not handled.
        if (1 == variableId) {
            setCourseList((com.solrivan.grade.bean.CourseList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseList(@Nullable com.solrivan.grade.bean.CourseList CourseList) {
        // Stored before the bit is set so that the rebind reads the new value.
        this.courseList = CourseList;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(1) informs observers of property 1, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedTopBack((CommonTopBackBaseBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIncludedTopBack(CommonTopBackBaseBinding object, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 lies outside the 0x6 mask, so this rebind refreshes only the included top
                // bar.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included top bar gets the same owner as this binding.
        includedTopBack.setLifecycleOwner(lifecycleOwner);
    }
}
