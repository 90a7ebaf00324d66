/*
 * Fetches the private resource URL and caches it in default MMKV under "domain_image", with no
 * error reporting.
 */
package app.grade.viewmodel

import com.tencent.mmkv.MMKV

internal suspend fun privateDomainImageCoroutine(gradeModel: GradeModel) {
    try {
        val response = gradeModel.gradeService.getPrivateResourceUrl()
        if (response.code == "2000") {
            // Other codes write nothing and post no error.
            MMKV.defaultMMKV().encode("domain_image", response.data as String?)
        }
    } catch (e: Exception) {
        // failures are ignored silently
    }
}
