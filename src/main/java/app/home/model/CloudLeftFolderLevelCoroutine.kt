/*
 * Loads subfolders for the folder and parent ids into folderList, or sends an empty result or any
 * exception to "exception_request".
 */
package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun CloudViewModel.cloudLeftFolderLevel(folderId: String, parentId: String) {
    try {
        val result = repository.listCloudSubFolders(folderId,parentId)
        if (result.code == "2000") {
            if (result.data.isNullOrEmpty()) {
                // An empty string marks the no-subfolders case, while the catch posts the
                // exception object itself.
                LiveEventBus.get<Any>("exception_request").post("")
            } else {
                folderList.postValue(result.data!!)
            }
        } else {
            LiveEventBus.get<Any>("error_request").post(result.message)
        }

    } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
    }
}
