/*
 * Passes the fragment's loading dialog and the response to CommonHelper.dismissAndMeasure, and
 * toasts the response text only when that call returns a positive number.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.utils.ToastUtil

class GradeFragmentMessageObserver(private val fragment: ClassGradeFragment):Observer<Any>{
    override fun onChanged(response: Any) {
        if (CommonHelper.dismissAndMeasure(fragment.loadingDialog, response) > 0){
            ToastUtil.showText(fragment.requireActivity(),response.toString())
        }
    }
}
