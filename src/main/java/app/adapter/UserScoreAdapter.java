/*
 * RecyclerView adapter for one student's exam results, with one row per subject. The first row
 * also shows a header with the student's avatar, name and total score, taken from the headLogo,
 * studentName and totalScore fields rather than from the list. Each row shows the subject name,
 * evaluation label, score, teacher comment and answer image. Image taps go to ItemPositionCallback
 * and the save button to CommentSubmitClick, both built with this adapter and the row position.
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
import app.databinding.StudentExamBaseBinding;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;
import com.solrivan.common.bean.ExamUserScoreResponsesModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserScoreAdapter extends RecyclerView.Adapter {

  /**
   * Kept as the list passed in; each bind reads its row from it.
   */
  public final List<ExamUserScoreResponsesModel> scores;
  /**
   * headLogo, studentName and totalScore start empty and are read during binding, so new values
   * show only after the rows are bound again.
   */
  @NotNull
  public String headLogo;

  @NotNull
  public String studentName;

  @NotNull
  public String totalScore;

  @Nullable
  public Function1<? super Integer, Unit> onItemClickListener;

  @Nullable
  public Function4<? super String, ? super String, ? super String, ? super String, Unit> onEvaluateSaveListener;

  public UserScoreAdapter() {
    this(new ArrayList());
  }

  public UserScoreAdapter(@NotNull List<ExamUserScoreResponsesModel> list) {
    super();
    Intrinsics.checkNotNullParameter(list, "list");
    this.scores = list;
    this.headLogo = "";
    this.studentName = "";
    this.totalScore = "";
  }


  @Override
  public int getItemCount() {
    return this.scores.size();
  }



  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
    UserScoreViewHolder userScoreViewHolder = (UserScoreViewHolder)viewHolder;
    Intrinsics.checkNotNullParameter(userScoreViewHolder, "holder");

    View view = userScoreViewHolder.binding.constraintLayout8;
    Intrinsics.checkNotNullExpressionValue(view, "holder.binding.constraintLayout8");
    // The header block is GONE (8) on every row after the first and visible (0) on row 0, so it
    // appears once at the top.
    view.setVisibility(n != 0 ? 8 : 0);
    // The header data is bound on every row from the shared fields, whether the header is shown or
    // not.
    com.bumptech.glide.RequestBuilder headRequest = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(userScoreViewHolder.itemView.getContext())
      .load(this.headLogo).centerCrop();
    ((com.bumptech.glide.RequestBuilder) headRequest.error(R.drawable.ic_header_default)).into(userScoreViewHolder.binding.tvStudentHeadPortrait);

    userScoreViewHolder.binding.tvStudentName.setText(this.studentName);
    // A totalScore of "85" gives 总分：85 分 followed by a space.
    userScoreViewHolder.binding.tvStudentTotal.setText(CommonHelper.newBuilderFromString("总分：").append(this.totalScore).append(" 分 ").toString());

    // The row's own subject data starts here; n must be a valid index into scores.
    ExamUserScoreResponsesModel examUserScoreResponsesModel = (ExamUserScoreResponsesModel)this.scores.get(n);
    userScoreViewHolder.binding.tvExamName.setText(examUserScoreResponsesModel.getSubjectName());

    view = userScoreViewHolder.binding.tvExamIsEvaluate;
    Intrinsics.checkNotNullExpressionValue(view, "holder.binding.tvExamIsEvaluate");
    // The evaluated label is hidden only for a scoreStatus of "0"; any other value, null included,
    // shows it.
    view.setVisibility(Intrinsics.areEqual(examUserScoreResponsesModel.getScoreStatus(), "0") ? 8 : 0);
    // A null score or comment becomes an empty string, so a recycled row does not keep the
    // previous subject's text.
    if (examUserScoreResponsesModel.getScore() != null) {
      userScoreViewHolder.binding.studentMarkEd.setText(examUserScoreResponsesModel.getScore());
    } else {
      userScoreViewHolder.binding.studentMarkEd.setText("");
    }
    if (examUserScoreResponsesModel.getTeacherComment() != null) {
      userScoreViewHolder.binding.studentMarkTeacherGet.setText(examUserScoreResponsesModel.getTeacherComment());
    } else {
      userScoreViewHolder.binding.studentMarkTeacherGet.setText("");
    }
    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(userScoreViewHolder.itemView.getContext())
      .load(examUserScoreResponsesModel.getImg()).centerCrop())
      .error(R.drawable.bg_white_corner_10))
      .into(userScoreViewHolder.binding.tvStudentScoreImage);
    ImageFilterView imageFilterView = userScoreViewHolder.binding.tvStudentScoreImage;
    Intrinsics.checkNotNullExpressionValue(imageFilterView, "holder.binding.tvStudentScoreImage");
    // The image click captures position n at bind time.
    ClickUtils.click(imageFilterView, 0L, new ItemPositionCallback(this, n), 1);

    imageFilterView = userScoreViewHolder.binding.tvStudentScoreImage;
    Intrinsics.checkNotNullExpressionValue(imageFilterView, "holder.binding.tvStudentScoreImage");
    // A GONE answer image hides its status label. Otherwise a null img counts as empty, and the
    // label shows only when img is empty: "" shows it and a URL hides it.
    if (imageFilterView.getVisibility() == 8) {
      view = userScoreViewHolder.binding.tvExamImageStatus;
      Intrinsics.checkNotNullExpressionValue(view, "holder.binding.tvExamImageStatus");
      view.setVisibility(8);
    } else {
      view = userScoreViewHolder.binding.tvExamImageStatus;
      Intrinsics.checkNotNullExpressionValue(view, "holder.binding.tvExamImageStatus");
      String s = examUserScoreResponsesModel.getImg();
      if (s == null) {
        s = "";
      }
      view.setVisibility(s.length() > 0 ? 8 : 0);
    }
    TextView textView = userScoreViewHolder.binding.tvStudentEvaluateSave;
    Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tvStudentEvaluateSave");
    // The save button gets the holder, row model, adapter and position of this bind.
    ClickUtils.click(textView, 0L, new CommentSubmitClick(userScoreViewHolder, examUserScoreResponsesModel, this, n), 1);

  }

  @NotNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
    LayoutInflater inflater = CommonHelper.inflaterFor(viewGroup, "parent");
    // Inflates item_evaluate_student unattached; RecyclerView adds the row view itself.
    StudentExamBaseBinding anyBinding6 = DataBindingUtil.inflate(inflater, com.solrivan.teacher.R.layout.item_evaluate_student, viewGroup, false, DataBindingUtil.getDefaultComponent());
    Intrinsics.checkNotNullExpressionValue(anyBinding6, "inflate(LayoutInflater.from(parent.context), parent, false)");
    return new UserScoreViewHolder(anyBinding6);
  }

  public static final class UserScoreViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public StudentExamBaseBinding binding;

    public UserScoreViewHolder(@NonNull StudentExamBaseBinding studentExamBaseBinding) {
      super(studentExamBaseBinding.getRoot());
      Intrinsics.checkNotNullParameter(studentExamBaseBinding, "viewBinding");
      this.binding = studentExamBaseBinding;
    }

  }


}
