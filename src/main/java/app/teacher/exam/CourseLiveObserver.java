/*
 * Appends each loaded page of courses to the course adapter and remembers the last course's id as
 * the cursor for the next page. It shows the empty view only while the adapter holds no courses.
 */
package app.teacher.exam;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solrivan.grade.bean.CourseLive;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CourseLiveObserver implements Observer {
    public final ClassCourseFragment owner;

    @Override
    public final void onChanged(Object obj) {
        ClassCourseFragment classCourseFragment = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(classCourseFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // An empty page leaves the cursor and the list unchanged; a page with ids a, b and c sets
        // the cursor to "c".
        if (!list.isEmpty()) {
            String id = ((CourseLive) list.get(list.size() - 1)).getId();
            Intrinsics.checkNotNull(id);
            classCourseFragment.cursor = id;
            classCourseFragment.getAdapter().courses.addAll(list);
        }
        classCourseFragment.getAdapter().notifyDataSetChanged();
        View view = classCourseFragment.getBinding().courseEmptyViewLayout;
        Intrinsics.checkNotNullExpressionValue(view, "binding.courseEmptyViewLayout");
        // 0 is View.VISIBLE and 8 is View.GONE, so the empty view is shown only when no course has
        // ever been appended.
        view.setVisibility(classCourseFragment.getAdapter().courses.isEmpty() ? 0 : 8);
    }

    public CourseLiveObserver(ClassCourseFragment classCourseFragment) {
        this.owner = classCourseFragment;
    }
}
