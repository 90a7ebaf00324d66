/*
 * Keeps direct references to a calendar screen's views: a ConstraintLayout root, the CalendarView,
 * two text views and a content frame. The constructor only stores views the caller has already
 * found, and getRoot hands back the root for attaching to a window or parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class CalendarViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout contentFrame;

  /** The names the course calendar reads the title texts under: the year and the month shown. */
  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView monthText;

  /**
   * Each view is stored under its own name. yearText and monthText get the same objects as
   * titleText and subtitleText, so text set through either name lands on one view. No field keeps
   * the CalendarLayout argument.
   */
  public CalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentFrame = contentFrame;
    this.yearText = titleText;
    this.monthText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
