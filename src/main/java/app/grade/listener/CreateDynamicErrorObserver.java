/*
 * Observer for dynamic-creation errors: it closes the loading dialog if it is open, then shows the
 * observed value's text as a toast.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.TeacherCreateDynamicActivity;
import com.solrivan.utils.ToastUtil;

public final class CreateDynamicErrorObserver implements Observer {
    public final TeacherCreateDynamicActivity activity;

    public CreateDynamicErrorObserver(TeacherCreateDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherCreateDynamicActivity activity = this.activity;
        if (activity.getLoadingDialog().isShowing()) {
            activity.getLoadingDialog().dismiss();
        }
        // obj.toString() means a null error value would throw after the dialog closes and before
        // any toast is shown.
        ToastUtil.INSTANCE.showText(activity.getContent(), obj.toString(), 1);
    }
}
