/*
 * On each emitted teacher list, replaces GradeCourseCreateActivity.teachers in place and writes
 * the name stored under "user_name" in the default MMKV store into tvTeacherName, so the label
 * shows that stored name whatever the list contains.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import app.databinding.CourseCreateBinding;

import com.tencent.mmkv.MMKV;
import com.solrivan.grade.GradeCourseCreateActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherListObserver implements Observer {

    public final GradeCourseCreateActivity activity;

    public TeacherListObserver(GradeCourseCreateActivity gradeCourseCreateActivity) {
        this.activity = gradeCourseCreateActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        GradeCourseCreateActivity activity = this.activity;
        List list = (List) obj;
        activity.teachers.clear();
        activity.teachers.addAll(list);
        CourseCreateBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // decodeString gives null when the key is absent, and TextView.setText(null) shows empty
        // text.
        binding.tvTeacherName.setText(MMKV.defaultMMKV().decodeString("user_name"));
    }
}
