/*
 * Handles the confirm button of the create-folder popup: a name that is non-blank after trimming
 * goes to the popup's listener and the popup closes; otherwise a toast asks for a name.
 */
package app.home.popup.listener

import android.view.View
import com.solrivan.home.widget.PopCreateFileFolder
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil

class FolderNameConfirmClickListener(private val dialog: PopCreateFileFolder) : View.OnClickListener{
    override fun onClick(v: View?) {
        if(dialog.inputEditText?.text.toString().trim().isNotEmpty()){
            //把文件夹名称回传过去
            if(dialog.listener != null){
                // The untrimmed text is passed on, so leading or trailing spaces reach the
                // listener.
                dialog.listener!!.onFolderNameEntered(dialog.inputEditText?.text.toString())
            }
            //消失自己
            dialog.dismiss()
        }else {
            ToastUtil.showText(v!!.context, v.context.getString(R.string.please_enter_file_folder_name))
        }
    }
}
