package app.analysis

import android.content.Context

/**
 * Start of the usage statistics. The app reports its events itself (AnalysisViewModel →
 * buriedPoint/add), so no statistics SDK is there to start: nothing to do.
 */
class AnalysisManager private constructor() {

    fun initAnalytics(context: Context, type: Int, channel: String) {
    }

    companion object {
        @JvmField
        val instance: Lazy<AnalysisManager> = lazy { AnalysisManager() }
    }
}
