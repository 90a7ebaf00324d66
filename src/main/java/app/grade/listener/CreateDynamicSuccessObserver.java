/*
 * Observer for the create-dynamic result: it closes the loading dialog if it is open, then shows
 * one fixed toast for true and another for false.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.TeacherCreateDynamicActivity;
import com.solrivan.utils.ToastUtil;

public final class CreateDynamicSuccessObserver implements Observer {
    public final TeacherCreateDynamicActivity activity;

    public CreateDynamicSuccessObserver(TeacherCreateDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherCreateDynamicActivity activity = this.activity;
        Boolean success = (Boolean) obj;
        if (activity.getLoadingDialog().isShowing()) {
            activity.getLoadingDialog().dismiss();
        }
        // Unboxing the Boolean means a null result would throw here.
        if (success) {
            ToastUtil.INSTANCE.showText(activity.getContent(), "\u521b\u5efa\u6210\u529f", 1);
            // -1 is Activity.RESULT_OK, so the caller sees success before this screen finishes; on
            // failure the screen stays open for another try.
            activity.setResult(-1);
            activity.finish();
        } else {
            ToastUtil.INSTANCE.showText(activity.getContent(), "\u521b\u5efa\u5931\u8d25", 1);
        }
    }
}
