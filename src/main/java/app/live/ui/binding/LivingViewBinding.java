/*
 * Holds typed references to the views of a scrolling form whose root is a NestedScrollView. The
 * form includes ConstraintLayout sections, text views, an auto-wrapping text view, an image, a
 * button, an input field and plain Views. There is no inflate method, so a caller must find every
 * view itself and pass each one to the constructor in its exact parameter order. getRoot then
 * returns the scroll view for attaching.
 */
package app.live.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solrivan.core.widget.TextAutoLineView;

public final class LivingViewBinding implements ViewBinding {
  /**
   * The NestedScrollView root, so the whole form scrolls as one piece; getRoot returns it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ConstraintLayout layoutFive;

  @NonNull
  public final TextView textOne;

  /**
   * A TextAutoLineView from the app's core widget package, whose layout behaviour is defined
   * there.
   */
  @NonNull
  public final TextAutoLineView textAutoLineLayout;

  /**
   * ImageFilterView is the ConstraintLayout utility ImageView that can round corners and apply
   * colour filters.
   */
  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * The only EditText among the kept views, so user input for this form is read from here.
   */
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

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

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewSeven;

  @NonNull
  public final View viewEight;

  @NonNull
  public final View viewNine;

  @NonNull
  public final View viewTen;

  @NonNull
  public final View viewEleven;

  /**
   * The constructor takes fifty-three views: eleven ConstraintLayouts, twenty-three TextViews,
   * three ImageViews, eleven plain Views and a few others. Because so many share a type, two
   * swapped arguments still compile and silently bind the wrong view to a field, so the caller's
   * order must match this list exactly.
   */
  public LivingViewBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout containerOne,
      @NonNull ConstraintLayout containerTwo, @NonNull ConstraintLayout containerThree,
      @NonNull ConstraintLayout containerFour, @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout containerFive, @NonNull ConstraintLayout containerSix,
      @NonNull ConstraintLayout layoutTwo, @NonNull ConstraintLayout layoutThree,
      @NonNull ConstraintLayout layoutFour, @NonNull ConstraintLayout layoutFive,
      @NonNull TextView labelOne, @NonNull TextView textOne, @NonNull ImageView iconOne,
      @NonNull TextAutoLineView textAutoLineLayout, @NonNull TextView labelTwo,
      @NonNull ImageFilterView imageView, @NonNull Button actionButton, @NonNull TextView textTwo,
      @NonNull ImageView iconTwo, @NonNull TextView labelThree, @NonNull TextView textThree,
      @NonNull TextView labelFour, @NonNull EditText inputEdit, @NonNull TextView labelFive,
      @NonNull ImageView iconThree, @NonNull TextView labelSix, @NonNull TextView labelSeven,
      @NonNull TextView textFour, @NonNull TextView labelEight, @NonNull TextView labelNine,
      @NonNull TextView labelTen, @NonNull TextView labelEleven, @NonNull TextView labelTwelve,
      @NonNull TextView labelThirteen, @NonNull TextView labelFourteen,
      @NonNull TextView labelFifteen, @NonNull TextView textFive, @NonNull TextView labelSixteen,
      @NonNull TextView textSix, @NonNull TextView labelSeventeen, @NonNull View viewOne,
      @NonNull View viewTwo, @NonNull View viewThree, @NonNull View viewFour,
      @NonNull View viewFive, @NonNull View viewSix, @NonNull View viewSeven,
      @NonNull View viewEight, @NonNull View viewNine, @NonNull View viewTen,
      @NonNull View viewEleven) {
    // Fields are set straight from the same-named parameters. No view is looked up or checked
    // here, so the @NonNull contract rests on the caller.
    this.rootView = rootView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.textOne = textOne;
    this.textAutoLineLayout = textAutoLineLayout;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.inputEdit = inputEdit;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
    this.viewSix = viewSix;
    this.viewSeven = viewSeven;
    this.viewEight = viewEight;
    this.viewNine = viewNine;
    this.viewTen = viewTen;
    this.viewEleven = viewEleven;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the scroll view root, typed as View as ViewBinding requires.
    return rootView;
  }
}
