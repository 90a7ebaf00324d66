/*
 * Holds the views of a private message list item under a ConstraintLayout root. There is no
 * inflate method, so a caller passes every view to the constructor. The avatar and the root are
 * each exposed under two field names that refer to the same object.
 */
package app.live.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PrivateMessageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageFilterView privateUserHead;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /** The names the screens read these views under. */
  @NonNull
  public final ImageFilterView avatarView;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameter order differs from field order, with viewOne and viewTwo coming before timeText.
   * Several arguments share the TextView or View type, so swapped arguments still compile and bind
   * the wrong views.
   */
  public PrivateMessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView messageText, @NonNull TextView nameText, @NonNull View viewOne,
      @NonNull View viewTwo, @NonNull TextView timeText, @NonNull ImageFilterView privateUserHead,
      @NonNull TextView titleText, @NonNull TextView otherText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.messageText = messageText;
    this.nameText = nameText;
    this.privateUserHead = privateUserHead;
    this.timeText = timeText;
    this.titleText = titleText;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    // Aliases: avatarView is privateUserHead and rootLayout is rootView, so either name reaches
    // the same view.
    this.avatarView = privateUserHead;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
