/*
 * Forwards a tap on a live-course row's "more" view to the adapter's course callback with that
 * row's model. When no callback is set the tap does nothing; either way invoke returns Unit.
 */
package app.living.login;

import android.view.View;

import com.solrivan.living.bean.LivingInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseMoreClickHandler extends Lambda implements Function1 {
    public final LivingInfoAdapter adapter;
    public final LivingInfoModel model;

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // The callback is read from the adapter at tap time, so a callback assigned after the row
        // was bound still takes effect.
        Function1 onCourseClick = this.adapter.onCourseClick;
        if (onCourseClick != null) {
            onCourseClick.invoke(this.model);
        }
        return Unit.INSTANCE;
    }

    public CourseMoreClickHandler(LivingInfoAdapter adapter, LivingInfoModel model) {
        super(1);
        this.adapter = adapter;
        this.model = model;
    }
}
