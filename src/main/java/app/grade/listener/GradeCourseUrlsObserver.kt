/*
 * Appends each emitted url collection to the create screen's selected urls and redraws the list.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.GradeCourseCreateActivity

class GradeCourseUrlsObserver(private val activity: GradeCourseCreateActivity) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        activity.apply {
            // There is no clear first, so urls added earlier stay in the list.
            selectedUrls.addAll(t as Collection<String>)
            adapter.notifyDataSetChanged()
        }
    }
}
