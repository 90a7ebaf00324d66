/*
 * Receives the call-permission result for the teacher address book and places a phone call to the
 * pending dialPhone number when it can.
 */
package app.grade.listener

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import androidx.activity.result.ActivityResultCallback
import com.solrivan.grade.TeacherAddressBookActivity
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil

class TeacherAddressBookCallPermissionCallback(
    private val activity: TeacherAddressBookActivity,
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        // A denied permission or an empty or null number does nothing at all, with no toast.
        if (result as Boolean && !activity.dialPhone.isNullOrEmpty()) {
            val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // A SIM that is not in the ready state, such as absent or locked, gets a "not
            // supported" toast and no call.
            if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
                val intent = Intent(Intent.ACTION_CALL)
                // ACTION_CALL dials at once without showing the dialer, which is why the
                // permission grant is checked first.
                intent.data = Uri.parse("tel://${activity.dialPhone}")
                activity.startActivity(intent)
            } else {
                ToastUtil.showText(activity, R.string.device_not_support_dial)
            }
        }
    }

}
