/*
 * Abstract data-binding base for one row of a score-order list, with two ConstraintLayouts, three
 * text views, an end line and aliases the rank list reads. The static inflate method builds the
 * row from the item_student_score_order layout through DataBindingUtil, which creates the concrete
 * subclass that passes the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrivan.teacher.R;

public abstract class ScoreTableBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final TextView orderNumberTitle;

  @NonNull
  public final TextView studentNameTitle;

  @NonNull
  public final TextView studentScoreTitle;

  @NonNull
  public final View endLine;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The names the rank list reads. The Impl hands cl_score_content in as titleLayout and cl_title
   * as scoreLayout (and each value view as its "Title" field), so these follow the views, not the
   * parameter names.
   */
  @NonNull
  public final ConstraintLayout clTitle;
  @NonNull
  public final ConstraintLayout clScoreContent;
  @NonNull
  public final View vEndLine;

  /**
   * Of the six text arguments, only the three ending in Title are kept. No field holds
   * orderNumber, studentName or studentScore, and vEndLine is the same view as endLine.
   */
  public ScoreTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout titleLayout, @NonNull ConstraintLayout scoreLayout,
      @NonNull TextView orderNumberTitle, @NonNull TextView orderNumber,
      @NonNull TextView studentNameTitle, @NonNull TextView studentName,
      @NonNull TextView studentScoreTitle, @NonNull TextView studentScore,
      @NonNull View endLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.scoreLayout = scoreLayout;
    this.orderNumberTitle = orderNumberTitle;
    this.studentNameTitle = studentNameTitle;
    this.studentScoreTitle = studentScoreTitle;
    this.endLine = endLine;
    this.clTitle = scoreLayout;
    this.clScoreContent = titleLayout;
    this.vEndLine = endLine;
  }

  /**
   * Inflates the score-order layout and passes parent and attachToParent straight through. With
   * attachToParent false the row is sized against parent but not added to it, as a RecyclerView
   * adapter needs.
   */
  @NonNull
  public static ScoreTableBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_student_score_order, parent, attachToParent);
  }
}
