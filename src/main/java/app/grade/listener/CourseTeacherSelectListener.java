/*
 * Applies the selection made in the multi-choice teacher popup to the course being created. It
 * closes the popup and collects the selected teachers' ids from the adapter's SparseArray into a
 * JSONArray stored as coachTeacherIds. It then rebuilds the tag row of teacher names, or shows the
 * hint when nothing is selected. Last, it rebuilds selectedTeachers from those ids, so the
 * activity's id array and teacher list agree after every confirm.
 */
package app.grade.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.SparseArrayKt;

import com.google.android.flexbox.FlexboxLayout;
import com.solrivan.core.widget.CoreBottomPopupWindow;
import com.solrivan.grade.GradeCourseCreateActivity;
import com.solrivan.grade.bean.AddressBookTeacher;
import com.solrivan.teacher.R;

import app.adapter.ChoiceTeacherAdapter;
import app.databinding.CourseCreateBinding;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

/**
 * 教师多选Dialog的确认按钮
 *
 */
public final class CourseTeacherSelectListener implements View.OnClickListener {
  public final GradeCourseCreateActivity activity;
  public final ChoiceTeacherAdapter adapter;

  public CourseTeacherSelectListener(
      GradeCourseCreateActivity gradeCourseCreateActivity, ChoiceTeacherAdapter choiceTeacherAdapter) {
    this.activity = gradeCourseCreateActivity;
    this.adapter = choiceTeacherAdapter;
  }

  @Override
  public final void onClick(View view) {
    GradeCourseCreateActivity activity = this.activity;
    ChoiceTeacherAdapter adapter = this.adapter;
    int zero = GradeCourseCreateActivity.ZERO;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(adapter, "$adapter");
    CoreBottomPopupWindow coreBottomPopupWindow = activity.popupWindow;
    if (coreBottomPopupWindow != null) {
      coreBottomPopupWindow.dismiss();
    }
    JSONArray jSONArray = new JSONArray();
    // Values are visited in key order of the SparseArray, so ids keep the order of their adapter
    // positions.
    Iterator<AddressBookTeacher> it = SparseArrayKt.valueIterator(adapter.selectedItems);
    while (it.hasNext()) {
      jSONArray.put(it.next().getTeacherId());
    }
    activity.coachTeacherIds = jSONArray;
    // The branch follows getSelectedNames, not the id array, so the names and the ids are assumed
    // to describe the same selection.
    boolean isNotEmpty = !adapter.getSelectedNames().isEmpty();
    if (isNotEmpty) {
      CourseCreateBinding courseCreateBinding = activity.binding;
      if (courseCreateBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      courseCreateBinding.tagContainer.setVisibility(0);
      CourseCreateBinding courseCreateBinding2 = activity.binding;
      if (courseCreateBinding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // INVISIBLE (4) hides the hint but keeps its space, while the tag container is set to
      // VISIBLE (0).
      courseCreateBinding2.hintText.setVisibility(4);
      CourseCreateBinding courseCreateBinding3 = activity.binding;
      if (courseCreateBinding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // Old chips are removed first so that repeated confirms do not stack duplicate tags.
      courseCreateBinding3.tagContainer.removeAllViews();
      Iterator<String> it2 = adapter.getSelectedNames().iterator();
      while (it2.hasNext()) {
        String next = it2.next();
        TextView textView = new TextView(activity);
        // Chips get dp8Spacing padding on the sides and dp4Spacing on the top and bottom.
        int horizontalPadding = activity.dp8Spacing;
        textView.setPadding(horizontalPadding, activity.dp4Spacing, horizontalPadding, activity.dp4Spacing);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
        textView.setBackgroundResource(com.hyphenate.easeui.R.drawable.bg_theme_corner);
        textView.setText(next);
        ViewGroup.MarginLayoutParams layoutParams =
            new FlexboxLayout.LayoutParams(-2, -2);
        layoutParams.leftMargin =
            (int) activity.getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_10);
        layoutParams.bottomMargin =
            (int) activity.getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_10);
        CourseCreateBinding courseCreateBinding4 = activity.binding;
        if (courseCreateBinding4 != null) {
          courseCreateBinding4.tagContainer.addView(textView, layoutParams);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      }
    } else {
      activity.selectedTeachers.clear();
      CourseCreateBinding courseCreateBinding5 = activity.binding;
      if (courseCreateBinding5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // GONE (8) removes the container from the layout, and the hint is shown again with the coach
      // teacher prompt.
      courseCreateBinding5.tagContainer.setVisibility(8);
      CourseCreateBinding courseCreateBinding6 = activity.binding;
      if (courseCreateBinding6 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      courseCreateBinding6.hintText.setVisibility(0);
      CourseCreateBinding courseCreateBinding7 = activity.binding;
      if (courseCreateBinding7 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      courseCreateBinding7.hintText.setText(activity.getString(R.string.hint_coach_teacher));
    }
    JSONArray coachIds = activity.coachTeacherIds;
    if (coachIds == null) {
      return;
    }
    Intrinsics.checkNotNull(coachIds);
    // An empty selection stops here, leaving selectedTeachers as cleared in the else branch above.
    if (coachIds.length() <= 0) {
      return;
    }
    // Each rebuilt AddressBookTeacher carries only its id. For coachTeacherIds ["7", "9"] the list
    // becomes two teachers with ids "7" and "9".
    activity.selectedTeachers.clear();
    JSONArray coachIds2 = activity.coachTeacherIds;
    Intrinsics.checkNotNull(coachIds2);
    int length = coachIds2.length();
    if (length <= 0) {
      return;
    }
    int index = 0;
    while (true) {
      int nextIndex = index + 1;
      AddressBookTeacher addressBookTeacher = new AddressBookTeacher();
      JSONArray coachIds3 = activity.coachTeacherIds;
      Intrinsics.checkNotNull(coachIds3);
      String teacherId;
      try {
        teacherId = coachIds3.get(index).toString();
      } catch (JSONException e) {
        // JSONException is checked, so it is rethrown unchanged through sneakyThrow. The throw
        // statement only satisfies the compiler, because sneakyThrow never returns.
        throw sneakyThrow(e);
      }
      addressBookTeacher.setTeacherId(teacherId);
      activity.selectedTeachers.add(addressBookTeacher);
      if (nextIndex >= length) {
        return;
      }
      index = nextIndex;
    }
  }

  // Rethrows a checked exception unchanged, without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
