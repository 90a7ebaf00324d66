/*
 * RecyclerView adapter listing the subjects of one exam. Each row shows the subject name, the
 * reviewed and unreviewed counts and the pass-score count. onCreateViewHolder inflates
 * item_test_by_title, and onBindViewHolder fills the row from topics. A tap on the row goes to
 * PaperClickCallback with this adapter and the row's topic.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.ClickUtils;
import app.databinding.ExamReadBaseBinding;
import app.helper.CommonHelper;

import com.solrivan.common.bean.ExamTestPaperByTopicModel;
import com.solrivan.teacher.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TopicTestAdapter extends RecyclerView.Adapter {
  /**
   * Kept as the list passed in; the no-argument constructor starts with an empty ArrayList, and
   * getItemCount reads its size on each call.
   */
  public final List<ExamTestPaperByTopicModel> topics;

  @Nullable
  public Function1<? super ExamTestPaperByTopicModel, Unit> onTopicClickListener;

  public TopicTestAdapter() {
    this(new ArrayList());
  }

  public TopicTestAdapter(@NotNull List<ExamTestPaperByTopicModel> topics) {
    super();
    Intrinsics.checkNotNullParameter(topics, "list");
    this.topics = topics;
  }

  @Override
  public int getItemCount() {
    return this.topics.size();
  }


  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
    // The cast holds only for holders built by onCreateViewHolder.
    TopicTestViewHolder topicTestViewHolder = (TopicTestViewHolder)viewHolder;
    Intrinsics.checkNotNullParameter(topicTestViewHolder, "holder");
    final ExamTestPaperByTopicModel topic = (ExamTestPaperByTopicModel)this.topics.get(n);

    View view = topicTestViewHolder.binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(view, "holder.binding.root");
    // The click target is re-created on each bind, so a recycled row reports the topic it now
    // shows.
    ClickUtils.click(view, 0L, new PaperClickCallback(this, topic), 1);

    // All four texts are overwritten on every bind, so recycled rows keep no stale values.
    topicTestViewHolder.binding.tvExamName.setText(topic.getSubjectName());
    topicTestViewHolder.binding.tvStuReadOverNumber.setText(topic.getReviewCount());
    topicTestViewHolder.binding.tvStuUnReadOverNumber.setText(topic.getNoReviewCount());
    topicTestViewHolder.binding.tvStuBeyondPassLine.setText(topic.getPassScoreCount());
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
    LayoutInflater inflater = CommonHelper.inflaterFor(viewGroup, "parent");
    // attachToParent is false; RecyclerView attaches the row itself.
    final ExamReadBaseBinding cardExamReadBaseBinding = DataBindingUtil.inflate(inflater, R.layout.item_test_by_title, viewGroup, false, DataBindingUtil.getDefaultComponent());
    Intrinsics.checkNotNullExpressionValue(cardExamReadBaseBinding, "inflate(LayoutInflater.from(parent.context), parent, false)");
    return new TopicTestViewHolder(cardExamReadBaseBinding);
  }

  public static final class TopicTestViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ExamReadBaseBinding binding;

    public TopicTestViewHolder(@NonNull final ExamReadBaseBinding examReadBaseBinding) {
      super(examReadBaseBinding.getRoot());
      Intrinsics.checkNotNullParameter(examReadBaseBinding, "viewBinding");
      this.binding = examReadBaseBinding;
    }

  }
}
