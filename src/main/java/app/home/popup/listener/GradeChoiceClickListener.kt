/*
 * Handles the confirm button of the grade-choice popup by reading the adapter's selected position
 * and handing the matching grade, together with the popup itself, to the popup's listener.
 */
package app.home.popup.listener

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.GradeAdapter
import com.hyphenate.easeui.R
import com.solrivan.home.widget.PopChoiceGradeDialog
import com.solrivan.utils.ToastUtil

class GradeChoiceClickListener(
    private val adapter: GradeAdapter,
    private val context: Context, private val dialog: PopChoiceGradeDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        //选中的班级是多少
        val index = adapter.selectedPosition
        // NO_POSITION means no row was picked, so a toast asks for a choice and nothing is sent.
        if(index == RecyclerView.NO_POSITION){
            ToastUtil.showText(context, R.string.hint_choice_grade)
            return
        }

        if(dialog.listener != null){
            // The adapter position indexes gradeList directly, so both must list grades in the
            // same order.
            dialog.listener!!.onGradeSelected(dialog.gradeList[index], dialog)
        }
    }
}
