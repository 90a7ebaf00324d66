/*
 * Keeps references to a five-row panel: a ConstraintLayout root, five row layouts, a title text, a
 * description text and six divider views. Besides the original names, the constructor fills
 * aliases that point at the same row and text objects, so either set of names reaches one view.
 * getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GridPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGveRowOne;

  @NonNull
  public final ConstraintLayout clGvRowTwo;

  @NonNull
  public final ConstraintLayout clGvRowThree;

  @NonNull
  public final ConstraintLayout clGvRowFour;

  @NonNull
  public final ConstraintLayout clGvRowFive;

  @NonNull
  public final TextView tvGvTitle;

  @NonNull
  public final TextView tvGvDesc;

  @NonNull
  public final View viewDividerOne;

  @NonNull
  public final View viewDividerTwo;

  @NonNull
  public final View viewDividerThree;

  @NonNull
  public final View viewDividerFour;

  @NonNull
  public final View viewDividerFive;

  @NonNull
  public final View viewDividerSix;

  /** The names the screens read these views under. */
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * The five row aliases follow row order: Delete is row one, Edit row two, Practice row three,
   * Share row four and Statistical row five.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutDelete;
  @NonNull
  public final ConstraintLayout constraintLayoutEdit;
  @NonNull
  public final ConstraintLayout constraintLayoutPractice;
  @NonNull
  public final ConstraintLayout constraintLayoutShare;
  @NonNull
  public final ConstraintLayout constraintLayoutStatistical;
  /**
   * practiceText is the same view as tvGvDesc, and courseNameText is the same view as tvGvTitle.
   */
  @NonNull
  public final TextView practiceText;
  @NonNull
  public final TextView courseNameText;

  /**
   * Of the six text arguments, only tvGvTitle and tvGvDesc are kept. No field holds tvGvOne
   * through tvGvFour.
   */
  public GridPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGveRowOne, @NonNull ConstraintLayout clGvRowTwo,
      @NonNull ConstraintLayout clGvRowThree, @NonNull ConstraintLayout clGvRowFour,
      @NonNull ConstraintLayout clGvRowFive, @NonNull TextView tvGvTitle,
      @NonNull TextView tvGvOne, @NonNull TextView tvGvTwo, @NonNull TextView tvGvThree,
      @NonNull TextView tvGvDesc, @NonNull TextView tvGvFour, @NonNull View viewDividerOne,
      @NonNull View viewDividerTwo, @NonNull View viewDividerThree,
      @NonNull View viewDividerFour, @NonNull View viewDividerFive,
      @NonNull View viewDividerSix) {
    this.rootView = rootView;
    this.clGveRowOne = clGveRowOne;
    this.clGvRowTwo = clGvRowTwo;
    this.clGvRowThree = clGvRowThree;
    this.clGvRowFour = clGvRowFour;
    this.clGvRowFive = clGvRowFive;
    this.tvGvTitle = tvGvTitle;
    this.tvGvDesc = tvGvDesc;
    this.viewDividerOne = viewDividerOne;
    this.viewDividerTwo = viewDividerTwo;
    this.viewDividerThree = viewDividerThree;
    this.viewDividerFour = viewDividerFour;
    this.viewDividerFive = viewDividerFive;
    this.viewDividerSix = viewDividerSix;
    this.rootLayout = rootView;
    this.constraintLayoutDelete = clGveRowOne;
    this.constraintLayoutEdit = clGvRowTwo;
    this.constraintLayoutPractice = clGvRowThree;
    this.constraintLayoutShare = clGvRowFour;
    this.constraintLayoutStatistical = clGvRowFive;
    this.practiceText = tvGvDesc;
    this.courseNameText = tvGvTitle;
  }

  /**
   * Returns the root, which rootLayout also holds.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
