/*
 * After a boolean permission result, places a direct phone call to the activity's parentPhone. The
 * call is made only when the result is true, the number is non-empty and the SIM is ready.
 * Otherwise a toast says the device cannot dial, or nothing happens.
 */
package app.grade.listener

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import androidx.activity.result.ActivityResultCallback
import com.solrivan.grade.StudentAddressBookActivity
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil

class StudentCallResultCallback(private val activity: StudentAddressBookActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        // A false result, or an empty or null parentPhone, ends here with no feedback.
        if (result as Boolean && !activity.parentPhone.isNullOrEmpty()) {
            val manager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Any SIM state other than ready, such as absent or locked, shows the cannot-dial
            // toast instead of placing the call.
            if (manager.simState == TelephonyManager.SIM_STATE_READY) {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel://" + activity.parentPhone)
                activity.startActivity(intent)
            } else {
                ToastUtil.showText(activity, R.string.device_not_support_dial)
            }
        }
    }
}
