/*
 * Observer that receives the uploaded image list and starts creating the class dynamic with it,
 * together with the activity's class id and the comment box text. The loading dialog is left open
 * for the success and error observers to close.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.TeacherCreateDynamicActivity;

import java.util.ArrayList;

import app.model.ClassDynamicViewModel;

public final class CreateDynamicSubmitObserver implements Observer {
    public final TeacherCreateDynamicActivity activity;

    public CreateDynamicSubmitObserver(TeacherCreateDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherCreateDynamicActivity activity = this.activity;
        ArrayList images = (ArrayList) obj;
        ClassDynamicViewModel viewModel = activity.getViewModel();
        String classId = activity.getClassId();
        // The comment text is read when the images arrive, not at the moment the user tapped
        // submit.
        String content = activity.getBinding10().etComment.getText().toString();
        viewModel.createClassDynamic(classId, content, images);
    }
}
