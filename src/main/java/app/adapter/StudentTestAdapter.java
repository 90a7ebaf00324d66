/*
 * RecyclerView adapter listing the students of one exam with their reviewed and unreviewed subject
 * counts. Each row shows name, account and avatar. A tap runs OpenEvaluateAction, which opens the
 * evaluation screen with this adapter's examId and examTitle and the row's student.
 * onBindViewHolder first writes both count labels, then decides which are visible by comparing the
 * string counts with "0".
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.ClickUtils;
import app.databinding.StudentItemBindingBase;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;
import com.solrivan.common.bean.ExamTestPaperStudentResponseModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StudentTestAdapter extends RecyclerView.Adapter {

  /**
   * Read directly by getItemCount and onBindViewHolder; the adapter never copies or modifies it.
   */
  public final List<ExamTestPaperStudentResponseModel> students;

  /**
   * examId and examTitle appear in no row; OpenEvaluateAction reads them when a row is tapped.
   */
  public final String examId;

  public final String examTitle;

  public StudentTestAdapter(@NotNull List<ExamTestPaperStudentResponseModel> studentResponseModels, @NotNull String examId, @NotNull String examTitle) {
    super();
    Intrinsics.checkNotNullParameter(studentResponseModels, "list");
    Intrinsics.checkNotNullParameter(examId, "examId");
    Intrinsics.checkNotNullParameter(examTitle, "examTitle");
    this.students = studentResponseModels;
    this.examId = examId;
    this.examTitle = examTitle;
  }

  @Override
  public int getItemCount() {
    return this.students.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {

    // The cast works only for holders created by onCreateViewHolder.
    StudentTestViewHolder studentTestViewHolder = (StudentTestViewHolder)viewHolder;
    Intrinsics.checkNotNullParameter(studentTestViewHolder, "holder");
    final ExamTestPaperStudentResponseModel responseModel = students.get(n);
    View view = studentTestViewHolder.binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(view, "holder.binding.root");
    // The row click is rebuilt on each bind, so a recycled row opens the student it currently
    // shows.
    ClickUtils.click(view, 0L, new OpenEvaluateAction(this, responseModel), 1);

    studentTestViewHolder.binding.tvStudentName.setText(responseModel.getStudentName());
    studentTestViewHolder.binding.tvStuNumber.setText(responseModel.getStudentAccount());

    // Both labels are rewritten on every bind. For example, unreviewed "2" and reviewed "3" give
    // 未批阅：2科 and 已批阅：3科. This also clears any 全部已批阅 text a recycled row was left with.
    studentTestViewHolder.binding.tvUnReadOver.setText(CommonHelper.newBuilderFromString("未批阅：").append((Object) responseModel.getNoReviewCount()).append('科').toString());
    studentTestViewHolder.binding.tvReadOver.setText(CommonHelper.newBuilderFromString("已批阅：").append((Object) responseModel.getReviewCount()).append('科').toString());

    // A reviewed count of "0" means nothing is reviewed yet: the reviewed label is hidden and the
    // unreviewed one shown.
    boolean b = Intrinsics.areEqual(responseModel.getReviewCount(), "0");
    if (b) {
      TextView textView2 = studentTestViewHolder.binding.tvReadOver;
      Intrinsics.checkNotNullExpressionValue(textView2, "holder.binding.tvReadOver");
      textView2.setVisibility(8);
      textView2 = studentTestViewHolder.binding.tvUnReadOver;
      Intrinsics.checkNotNullExpressionValue(textView2, "holder.binding.tvUnReadOver");
      textView2.setVisibility(0);
    } else {
      // The first test is always false in this branch, so this holds only when the unreviewed
      // count is "0". In that case the reviewed label's text becomes 全部已批阅.
      boolean b2 = Intrinsics.areEqual(responseModel.getReviewCount(), "0") || Intrinsics.areEqual(responseModel.getNoReviewCount(), "0");
      if (b2) {
        studentTestViewHolder.binding.tvReadOver.setText("全部已批阅");
        TextView textView = studentTestViewHolder.binding.tvReadOver;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tvReadOver");
        textView.setVisibility(0);

        textView = studentTestViewHolder.binding.tvUnReadOver;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tvUnReadOver");
        textView.setVisibility(8);
      } else {
        TextView textView = studentTestViewHolder.binding.tvReadOver;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tvReadOver");
        textView.setVisibility(0);

        textView = studentTestViewHolder.binding.tvUnReadOver;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tvUnReadOver");
        textView.setVisibility(0);
      }

    }

    // These lines set the final visibility and override the branch above. The reviewed label shows
    // unless its count is "0", and the unreviewed label shows unless its count is "0". The
    // branch's only lasting effect is the 全部已批阅 text. With counts "0" and "0", both labels end up
    // hidden.
    TextView textView = studentTestViewHolder.binding.tvReadOver;
    Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tvReadOver");
    String s = responseModel.getReviewCount();
    textView.setVisibility(Intrinsics.areEqual(s, "0") ? 8 : 0);

    textView = studentTestViewHolder.binding.tvUnReadOver;
    Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tvUnReadOver");
    s = responseModel.getNoReviewCount();
    textView.setVisibility(!Intrinsics.areEqual(s, "0") ? 0 : 8);
    // The avatar loads center-cropped, with ic_header_default as the error image.
    com.bumptech.glide.RequestBuilder headRequest = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(studentTestViewHolder.binding.getRoot().getContext())
      .load(responseModel.getStudentHeadLogo()).centerCrop();
    ((com.bumptech.glide.RequestBuilder) headRequest.error(R.drawable.ic_header_default)).into(studentTestViewHolder.binding.avatarView);

  }

  @NotNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
    LayoutInflater inflater = CommonHelper.inflaterFor(viewGroup, "parent");
    // Inflates item_test_by_student without attaching it, since RecyclerView adds the row view.
    StudentItemBindingBase studentItemBindingBase = DataBindingUtil.inflate(inflater, com.solrivan.teacher.R.layout.item_test_by_student, viewGroup, false, DataBindingUtil.getDefaultComponent());
    Intrinsics.checkNotNullExpressionValue(studentItemBindingBase, "inflate(LayoutInflater.from(parent.context), parent, false)");
    return new StudentTestViewHolder(studentItemBindingBase);
  }

  public static final class StudentTestViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public StudentItemBindingBase binding;

    public StudentTestViewHolder(@NonNull StudentItemBindingBase studentItemBindingBase) {
      super(studentItemBindingBase.getRoot());
      Intrinsics.checkNotNullParameter(studentItemBindingBase, "viewBinding");
      this.binding = studentItemBindingBase;
    }

  }

}
