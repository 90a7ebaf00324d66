/*
 * Abstract data-binding base for a row of three title texts. A subclass supplies the views, and
 * the constructor stores each one under a second name as well.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvTitleThree;

  /** The names the screens read these views under. */
  @NonNull
  public final TextView firstText;
  /**
   * secondText and thirdText share objects with tvTitleTwo and tvTitleThree, as firstText does
   * with tvTitleOne.
   */
  @NonNull
  public final TextView secondText;
  @NonNull
  public final TextView thirdText;

  /**
   * Forwards the plumbing to ViewDataBinding, then stores each text view twice: under its tvTitle
   * name and under its positional alias.
   */
  public TitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo, @NonNull TextView tvTitleThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
    this.tvTitleThree = tvTitleThree;
    this.firstText = tvTitleOne;
    this.secondText = tvTitleTwo;
    this.thirdText = tvTitleThree;
  }
}
