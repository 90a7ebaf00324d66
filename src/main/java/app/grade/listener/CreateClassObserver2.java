/*
 * Observes a LiveData for CreateClassActivity and dismisses the activity's loading dialog each
 * time a value arrives, ignoring the value.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.CreateClassActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateClassObserver2 implements Observer {
    public final CreateClassActivity activity;

    public CreateClassObserver2(CreateClassActivity createClassActivity) {
        this.activity = createClassActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CreateClassActivity createClassActivity = this.activity;
        int i = CreateClassActivity.defaultCode;
        // Throws NullPointerException if the held activity is null, before the dialog is touched.
        Intrinsics.checkNotNullParameter(createClassActivity, "this$0");
        createClassActivity.getLoadingDialog().dismiss();
    }
}
