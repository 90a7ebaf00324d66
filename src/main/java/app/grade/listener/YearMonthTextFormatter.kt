/*
 * A stateless singleton time-select listener that writes the picked date into the clicked view as
 * year-and-month text.
 */
package app.grade.listener

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.solrivan.utils.TimeUtil
import java.util.Date

object YearMonthTextFormatter :OnTimeSelectListener{
    /**
     * The view must be an AppCompatTextView or the cast throws. The pattern gives a four-digit
     * year and a two-digit month, each followed by its character.
     */
    override fun onTimeSelect(date: Date, v: View) {
        (v as AppCompatTextView).text = TimeUtil.FormatTime(date.time, "yyyy年MM月")
    }
}
