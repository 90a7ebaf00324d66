/*
 * Holds the views of a form screen: an avatar, two icons, two inputs, labels and two buttons. The
 * constructor stores each view once under a neutral name and again under one or two
 * screen-specific names, so the screen-specific fields are aliases rather than extra views. Two
 * pairs of aliases share one input each: tvStudentTotal and editScore both point at phoneInput,
 * and tvStudentGet and editComment both point at nameInput, so text typed through one is what the
 * other returns.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /** The names the screens read these views under. */
  @NonNull
  public final ImageView ivFlag;
  @NonNull
  public final ImageFilterView tvStudentHeadPortrait;
  @NonNull
  public final TextView btnEvaluateSave;
  @NonNull
  public final TextView tvExamIsEvaluate;
  @NonNull
  public final TextView tvExamImageStatus;
  @NonNull
  public final EditText tvStudentTotal;
  @NonNull
  public final EditText editScore;
  @NonNull
  public final EditText tvStudentGet;
  @NonNull
  public final EditText editComment;
  @NonNull
  public final ImageFilterView tvStudentScoreImage;
  @NonNull
  public final TextView tvStudentEvaluateSave;
  @NonNull
  public final TextView tvTestDateTime;

  public ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
    , @NonNull ImageView avatarView, @NonNull ImageFilterView leftIcon, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull EditText nameInput,
      @NonNull TextView nameLabel, @NonNull EditText editText,
      @NonNull ImageFilterView rightIcon, @NonNull TextView submitButton,
      @NonNull TextView secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.leftIcon = leftIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    // The editText argument is published as phoneInput, and secondaryButton as cancelButton.
    this.phoneInput = editText;
    this.rightIcon = rightIcon;
    this.submitButton = submitButton;
    this.cancelButton = secondaryButton;
    // The aliases must come after the neutral assignments, because the lines that read phoneInput
    // and cancelButton use the fields, and Java rejects reading a final field before it is
    // assigned.
    this.ivFlag = avatarView;
    this.tvStudentHeadPortrait = leftIcon;
    this.btnEvaluateSave = submitButton;
    this.tvExamIsEvaluate = subtitleView;
    // tvExamImageStatus and tvExamIsEvaluate are the title and subtitle text views, and
    // tvStudentEvaluateSave is nameLabel.
    this.tvExamImageStatus = titleView;
    this.tvStudentTotal = phoneInput;
    this.editScore = phoneInput;
    this.tvStudentGet = nameInput;
    this.editComment = nameInput;
    this.tvStudentScoreImage = rightIcon;
    this.tvStudentEvaluateSave = nameLabel;
    this.tvTestDateTime = cancelButton;
  }

  public static final int layoutId;

  static {
    layoutId = 0;
  }

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageFilterView leftIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageFilterView rightIcon;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView cancelButton;
}
