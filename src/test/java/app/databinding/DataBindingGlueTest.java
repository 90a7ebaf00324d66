package app.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.solrivan.grade.bean.CourseList;
import com.solrivan.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The data-binding glue: the course detail's layout binds its course variable (no screen test reaches it yet). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingGlueTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void courseDetailShowsItsCourse() {
        CourseDetailBinding detail = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.user_course_detail, null, false);
        CourseList course = new CourseList();
        course.setName("Painting");
        course.setStartTime("08:30:00");
        course.setEndTime("09:15:00");
        detail.setCourse(course);
        detail.executePendingBindings();
        assertEquals("Painting", detail.tvName.getText().toString());
        assertEquals("08:30-09:15", detail.tvTime.getText().toString());
    }
}
