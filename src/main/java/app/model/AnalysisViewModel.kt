/*
 * Builds a tracking event body from the arguments, app version, device build fields and the school
 * and org ids stored in MMKV, then sends it through BuriedPointApi on the IO dispatcher in
 * viewModelScope, so pending reports stop when the ViewModel is cleared.
 */
package app.model

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api.BuriedPointApi
import app.net.client.ApiClient
import com.tencent.mmkv.MMKV
import com.solrivan.utils.AppInfoUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import living.ui.toJsonRequestBody

class AnalysisViewModel(application: Application) : AndroidViewModel(application) {
    private val service by lazy { ApiClient.getSingletonValue(BuriedPointApi::class.java) }

    // 埋点上报
    fun analysisEvent(depth: Int = 1, nodeId: Int, relationId: Int? = null, thirdChannel: Int = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            val body = hashMapOf<String, Any?>(
                "depth" to depth,
                "nodeId" to nodeId,
                "appVersion" to "v" + AppInfoUtil.getVersionName(getApplication()),
                "deviceInfo" to "Android-${Build.VERSION.SDK_INT}-${Build.BRAND}-${Build.MODEL}",
                "schoolId" to MMKV.defaultMMKV().decodeString("user_school_id"),
                "orgId" to MMKV.defaultMMKV().decodeString("user_org_id"),
                "terminal" to 1,
            ).apply {
                // relationId is added only when given, so the key is left out rather than sent as
                // null.
                if (relationId != null) {
                    put("relationId", relationId)
                }
            }.apply {
                put("thirdChannel", thirdChannel)
            }.toJsonRequestBody()
            // Any exception from the request is swallowed, so a failed report never reaches the
            // caller.
            try {
                service.addBuriedPoint(body)
            } catch (e: Exception) {
            }
        }
    }
}
