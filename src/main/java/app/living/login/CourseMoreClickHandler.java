package app.living.login;

import android.view.View;

import com.solrivan.living.bean.LivingInfoModel;

import s.o_2;
import s.u.b.l_2;
import s.u.c.j_2;
import s.u.c.k_2;

/**
 * Handles the more button. onCourseClick is read at click time, so a callback set after binding
 * still fires. When it is null, the click is ignored.
 */
public final class CourseMoreClickHandler extends k_2 implements l_2 {
    public final LivingInfoAdapter adapter;
    public final LivingInfoModel model;

    @Override
    public Object invoke(Object view) {
        j_2.e((View) view, "it");
        l_2 onCourseClick = this.adapter.onCourseClick;
        if (onCourseClick != null) {
            onCourseClick.invoke(this.model);
        }
        return o_2.a;
    }

    public CourseMoreClickHandler(LivingInfoAdapter adapter, LivingInfoModel model) {
        super(1);
        this.adapter = adapter;
        this.model = model;
    }
}
