/*
 * Confirm action for cancelling one collection. It closes the dialog, records the collection on
 * the fragment, shows loading and starts the delete request.
 */
package app.collect

import androidx.lifecycle.viewModelScope
import app.collect.model.DeleteCollectByIdAction
import com.solrivan.common.bean.CollectList
import com.solrivan.core.widget.PopDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Confirms cancelling one collection: remembers it for CollectRemoveObserver and asks the server.
 */
class CollectRemoveListener(private val bean: CollectList, private val fragment: CollectFragment) :
    PopDialog.DialogListener {
    override fun onClick(dialog: PopDialog) {
        dialog.dismiss()
        // Set before the request starts, so the collection is already recorded when the result
        // comes back.
        fragment.selectedCollect = bean
        fragment.loadingDialog.showPopupWindow()
        // Runs on the IO dispatcher inside viewModelScope, so the request follows the model's
        // lifetime rather than the fragment's.
        fragment.model.viewModelScope.launch(Dispatchers.IO) {
            DeleteCollectByIdAction(hashMapOf("id" to bean.id.toString()), fragment.model).invoke()
        }
    }
}
