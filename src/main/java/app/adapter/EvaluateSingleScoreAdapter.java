/*
 * RecyclerView adapter that shows one card per student response to an exam topic: avatar, name,
 * score, teacher comment and answer image. onCreateViewHolder inflates the item layout into an
 * EvaluateViewHolder, and onBindViewHolder fills it from beans and the shared testDateTime. Only
 * the first card shows the date and flag. Save taps go to ScoreSubmitClick, and image taps go to
 * ScoreImageClickHandler, which forwards the row position to onImageClickListener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.ClickUtils;
import app.databinding.ActivityEditProfileBinding;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;
import com.solrivan.common.bean.ExamTopicStudentResponsesBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EvaluateSingleScoreAdapter extends RecyclerView.Adapter {
  /**
   * Backing list, kept as the reference passed in. The no-argument constructor starts it empty,
   * and getItemCount and onBindViewHolder read it directly, so outside changes reach the screen
   * only after a notify call.
   */
  public final List<ExamTopicStudentResponsesBean> beans;

  public int fullScore;

  /**
   * Date text for the first card. It starts empty, and while it stays empty the date label and
   * flag are hidden on every row.
   */
  public String testDateTime;

  @Nullable
  public Function4<? super String, ? super String, ? super String, ? super String, Unit> onEvaluateSaveListener;

  /**
   * Receives the adapter position of a tapped answer image; while null, image taps do nothing.
   */
  @Nullable
  public Function1<? super Integer, Unit> onImageClickListener;

  public EvaluateSingleScoreAdapter() {
    this(new ArrayList());
  }

  /**
   * The list must be non-null; Intrinsics throws otherwise, naming the parameter list.
   */
  public EvaluateSingleScoreAdapter(@NotNull List<ExamTopicStudentResponsesBean> examTopicStudentResponsesBeans) {
    super();
    Intrinsics.checkNotNullParameter(examTopicStudentResponsesBeans, "list");
    this.beans = examTopicStudentResponsesBeans;
    this.testDateTime = "";
  }

  @Override
  public int getItemCount() {
    return this.beans.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int n) {
    LayoutInflater inflater = CommonHelper.inflaterFor(viewGroup, "parent");
    // attachToParent is false because RecyclerView adds the item view itself.
    ActivityEditProfileBinding viewDataBinding = DataBindingUtil.inflate(
      inflater, com.solrivan.teacher.R.layout.item_evaluate_single_type_score, viewGroup, false,
      DataBindingUtil.getDefaultComponent());
    Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
    return new EvaluateViewHolder(viewDataBinding);
  }

  @Override
  public void onBindViewHolder(@NotNull RecyclerView.ViewHolder evaluateViewHolder, int n) {
    // The cast holds only for holders made by onCreateViewHolder; any other holder type throws
    // ClassCastException.
    EvaluateViewHolder evaluateViewHolder2 = (EvaluateViewHolder)evaluateViewHolder;
    Intrinsics.checkNotNullParameter(evaluateViewHolder2, "holder");

    final ExamTopicStudentResponsesBean bean = this.beans.get(n);
    TextView v2 = evaluateViewHolder2.binding.tvStudentEvaluateSave;
    Intrinsics.checkNotNullExpressionValue(v2, "holder.binding.tvStudentEvaluateSave");

    // The save button is rewired on every bind with this row's holder and bean, so a recycled
    // holder acts on the row it now shows.
    ClickUtils.click(v2, 0L, new ScoreSubmitClick(evaluateViewHolder2, this, bean), 1);

    evaluateViewHolder2.binding.tvTestDateTime.setText(this.testDateTime);
    v2 = evaluateViewHolder2.binding.tvTestDateTime;
    Intrinsics.checkNotNullExpressionValue(v2, "holder.binding.tvTestDateTime");
    // Visibility codes: 0 is View.VISIBLE and 8 is View.GONE. Position 0 gives 0 and any later row
    // gives 8, so only the first card shows the date.
    int b = (n != 0) ? 1 : 0;
    int n1 = 0;
    if (b != 0) {
      b = 8;
    } else {
      b = 0;
    }
    v2.setVisibility(b);
    View view = evaluateViewHolder2.binding.ivFlag;
    Intrinsics.checkNotNullExpressionValue(view, "holder.binding.ivFlag");
    // Same rule for the flag: row 0 shows it, and row 3, for example, hides it.
    if (n != 0) {
      b = 1;
    } else {
      b = 0;
    }
    if (b != 0) {
      b = 8;
    } else {
      b = 0;
    }
    view.setVisibility(b);
    // An empty testDateTime overrides the rule above and hides both the date and the flag, even on
    // row 0.
    if (testDateTime.length() == 0) {
      b = 1;
    } else {
      b = 0;
    }
    if (b != 0) {
      view = evaluateViewHolder2.binding.tvTestDateTime;
      Intrinsics.checkNotNullExpressionValue(view, "holder.binding.tvTestDateTime");
      view.setVisibility(8);
      view = evaluateViewHolder2.binding.ivFlag;
      Intrinsics.checkNotNullExpressionValue(view, "holder.binding.ivFlag");
      view.setVisibility(8);
    }
    // Loads the student's avatar center-cropped, falling back to ic_header_default when loading
    // fails.
    com.bumptech.glide.RequestBuilder headRequest = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(evaluateViewHolder2.binding.getRoot().getContext())
      .load(bean.studentHeadLogo).centerCrop();

    ((com.bumptech.glide.RequestBuilder) headRequest.error(R.drawable.ic_header_default)).into(evaluateViewHolder2.binding.tvStudentHeadPortrait);

    evaluateViewHolder2.binding.btnEvaluateSave.setText(bean.studentName);
    String scoreStatus = bean.scoreStatus;
    boolean b1 = Intrinsics.areEqual(scoreStatus, "1");
    boolean b2 = true;
    // A scoreStatus of "1" or "2" marks the response as evaluated. The label shows for those
    // values and hides for any other, null included.
    if (b1 || Intrinsics.areEqual(scoreStatus, "2")) {
      b = 1;
    } else {
      b = 0;
    }
    if (b != 0) {
      view = evaluateViewHolder2.binding.tvExamIsEvaluate;
      Intrinsics.checkNotNullExpressionValue(view, "holder.binding.tvExamIsEvaluate");
      view.setVisibility(0);
    } else {
      view = evaluateViewHolder2.binding.tvExamIsEvaluate;
      Intrinsics.checkNotNullExpressionValue(view, "holder.binding.tvExamIsEvaluate");
      view.setVisibility(8);
    }
    // The score follows the same rule. Status "2" with score 85 shows 85; status "0" shows an
    // empty string, so a recycled card keeps no old score.
    String s = !Intrinsics.areEqual(bean.scoreStatus, "1") && !Intrinsics.areEqual(bean.scoreStatus, "2") ? "" : bean.score;
    evaluateViewHolder2.binding.tvStudentTotal.setText(s);
    evaluateViewHolder2.binding.tvStudentGet.setText(bean.teacherComment);
    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(evaluateViewHolder2.binding.getRoot().getContext()).load(bean.img).centerCrop()).error(R.drawable.bg_white_corner_10)).into(evaluateViewHolder2.binding.tvStudentScoreImage);
    // Taps on the answer image go through ScoreImageClickHandler with this bind's position n.
    ImageFilterView imageFilterView = evaluateViewHolder2.binding.tvStudentScoreImage;
    Intrinsics.checkNotNullExpressionValue(imageFilterView, "holder.binding.tvStudentScoreImage");
    ClickUtils.click(imageFilterView, 0L, new ScoreImageClickHandler(this, n), 1);

    imageFilterView = evaluateViewHolder2.binding.tvStudentScoreImage;
    Intrinsics.checkNotNullExpressionValue(imageFilterView, "holder.binding.tvStudentScoreImage");
    // This adapter sets no visibility on the answer image, so the check reads whatever the layout
    // gives it. When the image is gone, its status label is hidden too.
    if (imageFilterView.getVisibility() == 8) {
      b = 1;
    } else {
      b = 0;
    }
    if (b != 0) {
      view = evaluateViewHolder2.binding.tvExamImageStatus;
      Intrinsics.checkNotNullExpressionValue(view, "holder.binding.tvExamImageStatus");
      view.setVisibility(8);
    } else {
      view = evaluateViewHolder2.binding.tvExamImageStatus;
      Intrinsics.checkNotNullExpressionValue(view, "holder.binding.tvExamImageStatus");
      // img must be non-null here, because the check throws on null. b2 is true and n1 is 0, so a
      // non-empty img hides the status label and an empty one shows it.
      String s2 = bean.img;
      Intrinsics.checkNotNullExpressionValue(s2, "data.img");
      if (s2.length() > 0) {
        b1 = b2;
      } else {
        b1 = false;
      }

      if (b1) {
        b = 8;
      } else {
        b = n1;
      }

      view.setVisibility(b);
    }
  }

  public static final class EvaluateViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ActivityEditProfileBinding binding;

    public EvaluateViewHolder(@NonNull ActivityEditProfileBinding itemEvaluateSingleTypeScoreBinding) {
      super(itemEvaluateSingleTypeScoreBinding.getRoot());
      Intrinsics.checkNotNullParameter(itemEvaluateSingleTypeScoreBinding, "viewBinding");
      this.binding = itemEvaluateSingleTypeScoreBinding;
    }
  }

}
