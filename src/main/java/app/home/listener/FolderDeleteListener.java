/*
 * Handles the confirm click of a delete dialog for one cloud item. The dialog is closed, the
 * item's string id is parsed as an int, and a one-entry map holding it under "id" becomes the
 * request body. A coroutine in the CloudViewModel's scope then sends the delete. Items of the
 * folder type go through the folder-delete coroutine; every other type, including a null type,
 * goes through the file-delete coroutine.
 */
package app.home.listener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import app.home.model.CloudDeleteFolderCoroutineKt;
import app.home.model.CloudViewModel;
import app.home.model.DeleteFileCoroutineKt;
import living.ui.RequestUtilsKt;
import com.solrivan.core.bean.EnumResourceType;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.home.CloudCategoryActivity;
import com.solrivan.home.bean.CloudFolder;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Objects;

public final class FolderDeleteListener implements PopDialog.DialogListener {

    public final CloudFolder cloudFolder;
    public final CloudCategoryActivity categoryActivity;

    public FolderDeleteListener(CloudFolder cloudFolder, CloudCategoryActivity categoryActivity) {
        this.cloudFolder = cloudFolder;
        this.categoryActivity = categoryActivity;
    }

    @Override
    public final void onClick(PopDialog dialog) {
        final CloudFolder cloudFolder = this.cloudFolder;
        final CloudCategoryActivity categoryActivity = this.categoryActivity;
        Intrinsics.checkNotNullParameter(cloudFolder, "$cloudFolder");
        Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
        // The dialog is dismissed first, so it closes even if parsing the id below throws.
        dialog.dismiss();
        Integer type = cloudFolder.getType();
        // Files and folders are deleted through different requests
        if (type == null || type.intValue() != EnumResourceType.FOLDER.getType()) {
            int parentId = CloudCategoryActivity.DEFAULT_LEVEL;
            CloudViewModel cloudViewModel = categoryActivity.getCloudViewModel();
            String id = cloudFolder.getId();
            Intrinsics.checkNotNull(id);
            // An id of "12" becomes 12. A non-numeric id such as "12a" throws
            // NumberFormatException, and no request is sent.
            int parsedId = Integer.parseInt(id);
            Objects.requireNonNull(cloudViewModel);
            HashMap map = new HashMap();
            map.put("id", Integer.valueOf(parsedId));
            // Turns the one-entry map into the request body that is handed to the delete
            // coroutine.
            RequestBody requestBody = RequestUtilsKt.toJsonRequestBody(map);
            // With the default start mode the call returns at once, and the delete runs later in
            // the view model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(cloudViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteFileCoroutineKt.deleteFileCoroutine(cloudViewModel, requestBody, continuation));
        } else {
            int parentId = CloudCategoryActivity.DEFAULT_LEVEL;
            CloudViewModel cloudViewModel = categoryActivity.getCloudViewModel();
            String id = cloudFolder.getId();
            Intrinsics.checkNotNull(id);
            int parsedId = Integer.parseInt(id);
            Objects.requireNonNull(cloudViewModel);
            HashMap map = new HashMap();
            map.put("id", Integer.valueOf(parsedId));
            RequestBody requestBody = RequestUtilsKt.toJsonRequestBody(map);
            // The body is built the same way as in the file branch; only the coroutine that sends
            // it differs.
            BuildersKt.launch(ViewModelKt.getViewModelScope(cloudViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CloudDeleteFolderCoroutineKt.cloudDeleteFolder(cloudViewModel, requestBody, continuation));
        }
    }
}
