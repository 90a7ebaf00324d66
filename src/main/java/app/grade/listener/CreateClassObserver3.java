/*
 * Ends class creation when the observed LiveData emits: whatever Boolean arrives, it hides the
 * loading dialog, sets RESULT_OK and finishes CreateClassActivity.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.CreateClassActivity;

public final class CreateClassObserver3 implements Observer<Boolean> {

    public final CreateClassActivity activity;

    public CreateClassObserver3(CreateClassActivity createClassActivity) {
        this.activity = createClassActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        CreateClassActivity activity = this.activity;
        activity.getLoadingDialog().dismiss();
        // -1 is Activity.RESULT_OK, the code the launching screen receives.
        activity.setResult(-1);
        activity.finish();
    }
}
