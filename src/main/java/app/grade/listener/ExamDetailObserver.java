/*
 * Fills the exam editing screen of TeacherCreateExamActivity from an ExamDetail delivered as an
 * observed value. Each emission first closes the loading dialog. It then writes the name,
 * year-month and type title into the activity's binding and records the exam type in the
 * activity's mode. Finally it turns each topic of the detail into an ExamItem, appends it to the
 * activity's examItems and tells the adapter to redraw. The activity's binding must already be set
 * when data arrives; otherwise each read of it throws an uninitialized-property exception.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import app.databinding.ExamEditBindingBase;

import com.solrivan.common.bean.ExamDetail;
import com.solrivan.common.bean.ExamDetailItem;
import com.solrivan.common.bean.ExamItem;
import com.solrivan.grade.TeacherCreateExamActivity;
import com.solrivan.teacher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the activity it updates and reads or writes that activity's binding, mode, examTypes,
 * examItems and adapter directly.
 */
public final class ExamDetailObserver implements Observer {

    public final TeacherCreateExamActivity activity;

    public ExamDetailObserver(TeacherCreateExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        TeacherCreateExamActivity activity = this.activity;
        ExamDetail examDetail = (ExamDetail) o;
        int i = TeacherCreateExamActivity.DEFAULT_TYPE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // The dialog is closed before any view is touched, so it is gone even when a missing
        // binding then throws.
        activity.getLoadingDialog().onDismiss();
        ExamEditBindingBase examEditBindingBase = activity.binding;
        if (examEditBindingBase == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            examEditBindingBase.etExamName.setText(examDetail.getName());
            ExamEditBindingBase examEditBindingBase2 = activity.binding;
            if (examEditBindingBase2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // Places the cursor at the end of the name just set; for example, a 9-character
                // name gives selection 9.
                examEditBindingBase2.etExamName.setSelection(String.valueOf(examDetail.getName()).length());
                ExamEditBindingBase examEditBindingBase3 = activity.binding;
                if (examEditBindingBase3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Year and month fill the exam_month_params format string in that order.
                    examEditBindingBase3.tvExamYearMonth.setText(activity.getString(R.string.exam_month_params, examDetail.getYear(), examDetail.getMonth()));
                    ExamEditBindingBase examEditBindingBase4 = activity.binding;
                    if (examEditBindingBase4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // The exam type is 1-based here: type 1 picks the first label of
                        // examTypes, type 2 the second, and so on.
                        activity.mode = examDetail.getExamType();
                        examEditBindingBase4.tvExamNameTitle.setText(((String[]) activity.examTypes.getValue())[examDetail.getExamType() - 1]);
                        // A null or empty topic list leaves examItems and the adapter untouched.
                        List<ExamDetailItem> list = examDetail.getExamTestPaperTopicResponseList();
                        if (list != null) {
                            Collection collection = examDetail.getExamTestPaperTopicResponseList();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(collection);
                            if (!collection.isEmpty()) {
                                List<ExamDetailItem> examTestPaperTopicResponseList = examDetail.getExamTestPaperTopicResponseList();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(examTestPaperTopicResponseList);
                                // Each topic becomes a fresh ExamItem that is added after whatever
                                // examItems already holds, because the list is not cleared first.
                                for (ExamDetailItem examDetailItem : examTestPaperTopicResponseList) {
                                    ExamItem examItem = new ExamItem();
                                    examItem.setStartTime(examDetailItem.getStartTime());
                                    examItem.setEndTime(examDetailItem.getEndTime());
                                    examItem.setSubjectId(examDetailItem.getSubjectId());
                                    examItem.setSubjectName(examDetailItem.getSubjectName());
                                    examItem.setDelayTime(examDetailItem.getDelayTime());
                                    examItem.setUploadScore(examDetailItem.getUploadScore());
                                    examItem.setDescribe(examDetailItem.getDescribe());
                                    examItem.setUploadResultsImg(examDetailItem.getUploadResultsImg());
                                    // Image paths for this item; the list stays empty when the
                                    // topic has no image value.
                                    ArrayList arrayList = new ArrayList();
                                    String imgValue = examDetailItem.getImg();
                                    // A comma marks a joined list of paths: the value is split on
                                    // commas and blank pieces are dropped, so "a.jpg,,b.jpg,"
                                    // gives two paths.
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(imgValue == null ? null : Boolean.valueOf(kotlin.text.StringsKt.contains((CharSequence) imgValue, (CharSequence) ",", false)), Boolean.TRUE)) {
                                        String imgValue2 = examDetailItem.getImg();
                                        List<String> imagePaths;
                                        if (imgValue2 == null) {
                                            imagePaths = null;
                                        } else {
                                            imagePaths = kotlin.text.StringsKt.split((CharSequence) imgValue2, new String[]{","}, false, 0);
                                        }
                                        kotlin.jvm.internal.Intrinsics.checkNotNull(imagePaths);
                                        Iterator<String> pathIterator = imagePaths.iterator();
                                        while (pathIterator.hasNext()) {
                                            String pathValue = pathIterator.next();
                                            if (pathValue.length() > 0) {
                                                arrayList.add(pathValue);
                                            }
                                        }
                                    } else {
                                        // Without a comma, the whole value counts as one path and
                                        // is kept only when it is non-null and non-empty.
                                        String imgValue3 = examDetailItem.getImg();
                                        if (!(imgValue3 == null || imgValue3.length() == 0)) {
                                            arrayList.add(String.valueOf(examDetailItem.getImg()));
                                        }
                                    }
                                    examItem.setImg(arrayList);
                                    activity.examItems.add(examItem);
                                }
                                // One full redraw runs after all topics are added, rather than one
                                // per item.
                                activity.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    }
}
