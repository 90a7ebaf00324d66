/*
 * Click action for a StudentTestAdapter row. Given the tapped View, it starts
 * TeacherEvaluateTestActivity from that view's context. It passes the adapter's exam id and title
 * and the row student's user id as extras.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.solrivan.common.bean.ExamTestPaperStudentResponseModel;
import com.solrivan.grade.TeacherEvaluateTestActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public  final class OpenEvaluateAction extends Lambda implements Function1  {
  public final StudentTestAdapter adapter;

  public final ExamTestPaperStudentResponseModel model;

  // 构造函数
  public OpenEvaluateAction(StudentTestAdapter adapter, ExamTestPaperStudentResponseModel model) {
    super(1); // 调用 Lambda 的构造函数
    this.adapter = adapter;
    this.model = model;
  }

  // invoke 方法
  @Override
  public Object invoke( Object param1) {
    View it = (View) param1;
    Intrinsics.checkNotNullParameter(it, "it");
    Intent intent = new Intent(it.getContext(), TeacherEvaluateTestActivity.class);
    // The extra keys exam_id, student_id and exam_title must match the ones the started activity
    // reads.
    intent.putExtra("exam_id", adapter.examId);
    intent.putExtra("student_id", model.getUserId());
    intent.putExtra("exam_title", adapter.examTitle);
    it.getContext().startActivity(intent);

    return Unit.INSTANCE;
  }
}
