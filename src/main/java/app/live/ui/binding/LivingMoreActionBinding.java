/*
 * Inflates the pop_living_more_action_view layout and keeps typed references to its views for the
 * screens that show the more-actions popup. The static inflate method looks up each required child
 * by id in a fixed order and calls the constructor only when every lookup has found a view. The
 * first missing id stops the lookups and is reported by its resource name in a
 * NullPointerException. The edit, delete, statistical and practice rows and the root are each held
 * under two field names that point at the same view object, so either name reaches the same view.
 */
package app.live.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrivan.teacher.R;

public final class LivingMoreActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutDelete;

  @NonNull
  public final ConstraintLayout constraintLayoutEdit;

  @NonNull
  public final ConstraintLayout constraintLayoutPractice;

  @NonNull
  public final ConstraintLayout constraintLayoutStatistical;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewFive;

  /** The names the screens read these views under. */
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Same object as constraintLayoutEdit, because both are set from one constructor argument. A
   * listener set through either name acts on the same row, and the same holds for the delete,
   * statistical and practice aliases below.
   */
  @NonNull
  public final ConstraintLayout editLayout;
  @NonNull
  public final ConstraintLayout deleteLayout;
  @NonNull
  public final ConstraintLayout statisticalLayout;
  @NonNull
  public final ConstraintLayout practiceLayout;

  /**
   * Every argument is expected non-null, which inflate guarantees by checking each lookup first.
   * The rootView argument also fills rootLayout.
   */
  public LivingMoreActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutDelete,
      @NonNull ConstraintLayout constraintLayoutEdit,
      @NonNull ConstraintLayout constraintLayoutPractice,
      @NonNull ConstraintLayout constraintLayoutStatistical, @NonNull TextView textOne,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textTwo,
      @NonNull TextView statisticalLabel, @NonNull View viewOne, @NonNull View viewTwo,
      @NonNull View viewThree, @NonNull View viewFour, @NonNull View viewFive) {
    this.rootView = rootView;
    this.constraintLayoutDelete = constraintLayoutDelete;
    this.constraintLayoutEdit = constraintLayoutEdit;
    this.constraintLayoutPractice = constraintLayoutPractice;
    this.constraintLayoutStatistical = constraintLayoutStatistical;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
    // Alias assignments: each of these five fields gets the same reference as a field assigned
    // above, so the two names for a row can never point at different views.
    this.rootLayout = rootView;
    this.editLayout = constraintLayoutEdit;
    this.deleteLayout = constraintLayoutDelete;
    this.statisticalLayout = constraintLayoutStatistical;
    this.practiceLayout = constraintLayoutPractice;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the inflated top-level ConstraintLayout, the view a caller adds to its window or
    // container.
    return rootView;
  }

  @NonNull
  public static LivingMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the root gets no layout params from a
    // container and is left for the caller to attach.
    View rootView = inflater.inflate(R.layout.pop_living_more_action_view, null, false);
    // Holds the id of the lookup in progress, so after a break the error path knows which id to
    // name.
    int id;
    // Any break here jumps past the return to the error path. The return is reached only when all
    // fourteen lookups have found a view.
    missingId: {
      id = R.id.constraintLayoutDelete;
      ConstraintLayout constraintLayoutDelete = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutDelete == null) {
        break missingId;
      }

      id = R.id.constraintLayoutEdit;
      ConstraintLayout constraintLayoutEdit = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutEdit == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPractice;
      ConstraintLayout constraintLayoutPractice = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutPractice == null) {
        break missingId;
      }

      id = R.id.constraintLayoutStatistical;
      ConstraintLayout constraintLayoutStatistical = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutStatistical == null) {
        break missingId;
      }

      // The view with id textView2 is stored as textOne, and tv_practice_label below is stored as
      // textTwo, so field names do not follow the layout ids.
      id = R.id.textView2;
      TextView textOne = (TextView) rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_practice_label;
      TextView textTwo = (TextView) rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_statistical_label;
      TextView statisticalLabel = (TextView) rootView.findViewById(id);
      if (statisticalLabel == null) {
        break missingId;
      }

      id = R.id.v_practice;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.v_statistical;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view3;
      View viewFour = rootView.findViewById(id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view4;
      View viewFive = rootView.findViewById(id);
      if (viewFive == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after all lookups have passed.
      return new LivingMoreActionBinding((ConstraintLayout) rootView, constraintLayoutDelete,
          constraintLayoutEdit, constraintLayoutPractice, constraintLayoutStatistical, textOne,
          textView5, textView6, textTwo, statisticalLabel, viewOne, viewTwo, viewThree, viewFour,
          viewFive);
    }
    // getResourceName gives the full package:id/entry name of the id that was not found, and that
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
