package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityChangePasswordBaseBinding;
import app.collect.databinding.CollectLayoutBindingImpl;
import app.ui.binding.CommonTitleBarBindingImpl;

import com.solrivan.grade.bean.CourseList;
import com.solrivan.teacher.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The data-binding glue: DataBindingUtil reaches every module mapper, and every mapped layout binds all its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingGlueTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T inflate(int layout) {
        return (T) DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
    }

    @Test
    public void everyMappedLayoutGetsItsBindingWithAllViews() throws Exception {
        MergedDataBinderMapper mappers = new MergedDataBinderMapper();
        mappers.addMapper(new com.solrivan.teacher.DataBinderMapperImpl());
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            if (mappers.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            try {
                ViewDataBinding binding = inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()));
                assertNotNull(binding);
                for (Field field : binding.getClass().getFields()) {
                    if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                        assertNotNull(field.getName(), field.get(binding));
                    }
                }
                bound++;
            } catch (ReflectiveOperationException | RuntimeException | AssertionError e) {
                failed.add(name + ": " + e);
            }
        }
        assertEquals("", String.join("\n", failed));
        assertTrue(bound > 140);
    }

    @Test
    public void includesAndVariablesAreBound() {
        ActivityChangePasswordBaseBinding password = inflate(R.layout.user_password_update);
        assertTrue(password.topBar instanceof CommonTitleBarBindingImpl);
        assertEquals(R.id.common_back, password.topBar.commonBack.getId());
        assertEquals(R.id.et_pwd_old, password.oldPwdInput.getId());
        assertEquals(R.id.et_pwd_new_again, password.confirmPwdInput.getId());

        assertTrue(inflate(R.layout.collect_fragment) instanceof CollectLayoutBindingImpl);

        CourseDetailBinding detail = inflate(R.layout.user_course_detail);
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
