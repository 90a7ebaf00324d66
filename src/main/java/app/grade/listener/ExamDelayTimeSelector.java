/*
 * Stores a picked date and minute, formatted yyyy-MM-dd HH:mm, as the delay time of the exam item
 * at a fixed position, then redraws only that row.
 */
package app.grade.listener;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.solrivan.grade.TeacherCreateExamActivity;
import com.solrivan.utils.TimeUtil;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ExamDelayTimeSelector implements OnTimeSelectListener {

    public ExamDelayTimeSelector(TeacherCreateExamActivity activity, int position) {
        super();
        this.activity = activity;
        // The position is captured when the picker opens; it must still index the same item when
        // the choice comes back.
        this.position = position;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        TeacherCreateExamActivity owner = this.activity;
        int index = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.examItems.get(index).setDelayTime(TimeUtil.FormatTime(date.getTime(), "yyyy-MM-dd HH:mm"));
        owner.getAdapter().notifyItemChanged(index);
    }

    public final TeacherCreateExamActivity activity;
    public final int position;

}
