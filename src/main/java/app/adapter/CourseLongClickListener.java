/*
 * Long-click handler for one CourseLiveAdapter row: it keeps the adapter and the row's CourseLive,
 * and on a long press passes that CourseLive to the adapter's onCourseLongClickListener when one
 * is set.
 */
package app.adapter;

import android.view.View;

import com.solrivan.grade.bean.CourseLive;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CourseLongClickListener implements View.OnLongClickListener {


  public final CourseLiveAdapter adapter;

  public final CourseLive courseLive;

  public CourseLongClickListener(CourseLiveAdapter adapter, CourseLive courseLive) {
    this.adapter = adapter;
    this.courseLive = courseLive;
  }
  @Override
  public final boolean onLongClick(View v) {
    CourseLiveAdapter adapter = this.adapter;
    CourseLive courseLive = this.courseLive;
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    Intrinsics.checkNotNullParameter(courseLive, "$data");
    Function1 listener = adapter.onCourseLongClickListener;
    if (listener != null) {
      listener.invoke(courseLive);
    }
    // Returning false tells Android the long press was not consumed, whether or not a listener
    // ran.
    return false;
  }
}
