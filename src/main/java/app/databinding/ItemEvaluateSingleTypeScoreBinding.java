package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a student's response row of the topic scoring list. Subclasses pass the views in exactly this
 * parameter order.
 */
public abstract class ItemEvaluateSingleTypeScoreBinding extends ViewDataBinding {

  public ItemEvaluateSingleTypeScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
    , @NonNull ImageView ivFlag, @NonNull ImageFilterView tvStudentHeadPortrait, @NonNull TextView tvExamImageStatus,
      @NonNull TextView tvExamIsEvaluate, @NonNull EditText tvStudentGet,
      @NonNull TextView tvStudentEvaluateSave, @NonNull EditText tvStudentTotal,
      @NonNull ImageFilterView tvStudentScoreImage, @NonNull TextView btnEvaluateSave,
      @NonNull TextView tvTestDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.tvStudentHeadPortrait = tvStudentHeadPortrait;
    this.tvExamImageStatus = tvExamImageStatus;
    this.tvExamIsEvaluate = tvExamIsEvaluate;
    this.tvStudentGet = tvStudentGet;
    this.tvStudentEvaluateSave = tvStudentEvaluateSave;
    this.tvStudentTotal = tvStudentTotal;
    this.tvStudentScoreImage = tvStudentScoreImage;
    this.btnEvaluateSave = btnEvaluateSave;
    this.tvTestDateTime = tvTestDateTime;
    // The score and comment inputs under the names the save click reads.
    this.editScore = tvStudentTotal;
    this.editComment = tvStudentGet;
  }

  public static final int layoutId;

  static {
    layoutId = 0;
  }

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageFilterView tvStudentHeadPortrait;

  @NonNull
  public final TextView tvExamImageStatus;

  @NonNull
  public final TextView tvExamIsEvaluate;

  @NonNull
  public final EditText tvStudentGet;

  @NonNull
  public final TextView tvStudentEvaluateSave;

  @NonNull
  public final EditText tvStudentTotal;

  @NonNull
  public final ImageFilterView tvStudentScoreImage;

  @NonNull
  public final TextView btnEvaluateSave;

  @NonNull
  public final TextView tvTestDateTime;

  @NonNull
  public final EditText editScore;

  @NonNull
  public final EditText editComment;
}
