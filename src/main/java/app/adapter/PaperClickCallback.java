/*
 * Click callback for one TopicTestAdapter item. It keeps the ExamTestPaperByTopicModel given at
 * construction and passes that paper to the adapter's onTopicClickListener when invoked.
 */
package app.adapter;

import android.view.View;

import com.solrivan.common.bean.ExamTestPaperByTopicModel;

public final class PaperClickCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ExamTestPaperByTopicModel $paper;
    public final TopicTestAdapter this$0;

    public PaperClickCallback(TopicTestAdapter topicTestAdapter, ExamTestPaperByTopicModel examTestPaperByTopicModel) {
        super(1);
        this.this$0 = topicTestAdapter;
        this.$paper = examTestPaperByTopicModel;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        // The listener is read at click time, so one assigned after this callback was built is
        // still used; with none set, the click does nothing.
        kotlin.jvm.functions.Function1 function1 = this.this$0.onTopicClickListener;
        if (function1 != null) {
            function1.invoke(this.$paper);
        }
        return kotlin.Unit.INSTANCE;
    }
}
