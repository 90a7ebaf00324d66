/*
 * Click handler in Kotlin function form that forwards one exam subject to its adapter's listener.
 * The listener is read when the click happens, so a listener set after binding is still used, and
 * a null listener makes the click do nothing.
 */
package app.adapter;

import android.view.View;

import com.solrivan.common.bean.ExamSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExamSubjectClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ExamSubjectAdapter adapter;
    public final ExamSubject bean;

    public ExamSubjectClickHandler(ExamSubjectAdapter examSubjectAdapter, ExamSubject examSubject) {
        super(1);
        this.adapter = examSubjectAdapter;
        this.bean = examSubject;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ExamSubjectAdapter.ExamSubjectListener examSubjectListener = this.adapter.listener;
        if (examSubjectListener != null) {
            examSubjectListener.onSubjectClick(this.bean);
        }
        return Unit.INSTANCE;
    }
}
