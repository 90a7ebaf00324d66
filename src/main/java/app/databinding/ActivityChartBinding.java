/*
 * Holds direct references to the views of a chart screen: a chart view, a coordinator layout, a
 * list, several text views and dividers. Subclasses pass every view into the constructor, which
 * keeps only some of them and publishes several under two names, so two fields can lead to the
 * same view. For example, setting text through tvTopScore changes what footerView shows, because
 * both are the reportStatusView argument.
 */
package app.databinding;

import AAChartCoreLib.AAChartCreator.AAChartView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityChartBinding extends ViewDataBinding {
  /** The names the screens read these views under. */
  @NonNull
  public final View vOrderUp;

  /**
   * The right-hand names below are the constructor parameters, which hide the fields of the same
   * name, so each final field is set straight from an argument. vOrderUp and dividerTop end up as
   * one view.
   */
  public ActivityChartBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AAChartView chartView, AppBarLayout appBarLayout,
      ConstraintLayout titleContainer, ConstraintLayout scoreSummary,
      ConstraintLayout mainLayout, ConstraintLayout background,
      ConstraintLayout chartCardLayout, ConstraintLayout buttonContainer,
      ConstraintLayout filterLayout, ConstraintLayout subTitle,
      ConstraintLayout chartTypeLayout, ConstraintLayout summaryLayout,
      CoordinatorLayout coordinatorLayout, ConstraintLayout toolbarContent, RecyclerView container,
      TextView tvSubject, TextView titleView, TextView overflowButton, TextView supportWidget,
      TextView labelView, TextView subtitleView, TextView valueView, TextView hintView,
      TextView reportStatusView, TextView captionView, TextView noteView,
      View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.rootLayout = mainLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = reportStatusView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.vOrderUp = dividerTop;
    // The statistics screen reads these views under their own names.
    this.tvAverageScore = titleView;
    // tvTopScore is footerView, tvAverageScore is titleView, tvMinScore is subtitleView and
    // clCartogram is rootLayout, so styling or hiding one also changes its twin.
    this.tvTopScore = reportStatusView;
    this.tvMinScore = subtitleView;
    this.clCartogram = mainLayout;
  }

  public final TextView tvAverageScore;
  public final TextView tvTopScore;
  public final TextView tvMinScore;
  public final ConstraintLayout clCartogram;

  public static final int layoutId;

  static {
    layoutId = 0;
  }

  @NonNull
  public final AAChartView chartView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;
}
