/*
 * Writes the picked day, formatted as yyyy-MM-dd, into the course date text. The picker hands back
 * the view it was shown against, so the text view is looked up inside that container. The single
 * stateless instance can serve every picker.
 */
package app.grade.listener;

import android.view.View;
import android.widget.TextView;

import com.solrivan.grade.GradeCourseCreateActivity;
import com.solrivan.teacher.R;
import com.solrivan.utils.TimeUtil;

import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public final class CourseDateFormatter implements OnTimeSelectListener {

    public static final CourseDateFormatter INSTANCE = new CourseDateFormatter();

    @Override
    public final void onTimeSelect(Date date, View view) {
        int zero = GradeCourseCreateActivity.ZERO;
        TextView dateView = view.findViewById(R.id.tv_course_date);
        String formatted = TimeUtil.FormatTime(date.getTime(), "yyyy-MM-dd");
        dateView.setText(formatted);
    }
}
