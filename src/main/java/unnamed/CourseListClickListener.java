/*
 * Click handler for course list rows that takes the clicked View and uses the id to choose an
 * action. Id 0 passes the captured course to the adapter's courseCallback, if one is set. Id 1
 * acts only on courses whose type is "3": it opens TwoTeacherCourseActivity with the course as
 * JSON and the adapter's filter, using request code 1000. Any other id throws a
 * NullPointerException, so only 0 and 1 are valid.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import app.adapter.CourseListAdapter;

import com.google.gson.Gson;
import com.solrivan.grade.TwoTeacherCourseActivity;
import com.solrivan.grade.bean.CourseList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Click handlers of the course list; id selects the handler and the roles of the two captured values. */
public final class CourseListClickListener extends Lambda implements Function1 {
    public final int id;
    /**
     * For id 0 this holds the CourseListAdapter; for id 1 it holds the CourseList.
     */
    public final Object first;
    /**
     * For id 0 this holds the CourseList; for id 1 it holds the CourseListAdapter, the reverse of
     * first.
     */
    public final Object second;

    public CourseListClickListener(int id, Object first, Object second) {
        super(1);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        int id = this.id;
        if (id == 0) {
            Intrinsics.checkNotNullParameter((View) argument, "it");
            // The callback is read from the adapter at click time, not at creation, so a callback
            // set later still takes effect; a null callback makes the click do nothing.
            Function1 courseCallback = ((CourseListAdapter) this.first).courseCallback;
            if (courseCallback != null) {
                courseCallback.invoke((CourseList) this.second);
            }
            return Unit.INSTANCE;
        } else if (id == 1) {
            Intrinsics.checkNotNullParameter((View) argument, "it");
            // Courses of any other type, or with a null type, fall through and start nothing.
            if (Intrinsics.areEqual(((CourseList) this.first).getType(), "3")) {
                Intent intent = new Intent(((CourseListAdapter) this.second).context, TwoTeacherCourseActivity.class);
                intent.putExtra("course_info", new Gson().toJson((CourseList) this.first));
                intent.putExtra("class_id", ((CourseListAdapter) this.second).filter);
                ((CourseListAdapter) this.second).context.startActivityForResult(intent, 1000);
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
