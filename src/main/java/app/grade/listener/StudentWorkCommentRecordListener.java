/*
 * Takes the file path produced by the record dialog and submits it as a voice comment on the
 * student work identified by the activity's beanId. The upload runs as a SubmitVoiceCommentJob,
 * launched in the work view model's scope on the IO dispatcher, so the callback returns at once.
 */
package app.grade.listener;

import androidx.lifecycle.ViewModelKt;

import app.grade.viewmodel.SubmitVoiceCommentJob;
import app.grade.viewmodel.WorkViewModel;

import com.solrivan.grade.StudentWorkCommentActivity;
import com.solrivan.grade.widget.PopRecordDialog;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;


public final class StudentWorkCommentRecordListener implements PopRecordDialog.ResultListener {

    public final StudentWorkCommentActivity activity;

    public StudentWorkCommentRecordListener(StudentWorkCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String path) {
        // A null path throws here, before the activity is even read.
        Intrinsics.checkNotNullParameter(path, "path");
        StudentWorkCommentActivity activity = this.activity;
		{
            String beanId = activity.beanId;
            // With no beanId the recording is dropped: nothing is uploaded and nothing is shown.
            if (((beanId != null) )) {
                WorkViewModel viewModel = activity.getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(beanId, "id");
                Intrinsics.checkNotNullParameter(path, "filePath");
                // The File only wraps the path; no check is made here that the file exists.
                File file = new File(path);
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                // upload the recorded file as a voice comment in the view model's scope
                kotlinx.coroutines.BuildersKt.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new app.grade.viewmodel.SubmitVoiceCommentJob(file, viewModel, beanId).execute(continuation));
            }
        }
    }
}
