package app.grade.listener

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import c.d.a.d.c_2
import com.solrivan.utils.TimeUtil
import java.util.Date

object YearMonthTextFormatter : c_2 {
    /**
     * Throws ClassCastException unless v is an AppCompatTextView. The "MM" pattern zero-pads the
     * month to two digits.
     */
    override fun a(date: Date, v: View) {
        (v as AppCompatTextView).text = TimeUtil.FormatTime(date.time, "yyyy年MM月")
    }
}
