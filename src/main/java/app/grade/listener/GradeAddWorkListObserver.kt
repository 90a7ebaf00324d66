/*
 * Appends each emitted batch of image URLs to the activity's list, keeping earlier ones, and
 * redraws the whole image grid.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.GradeAddWorkActivity

class GradeAddWorkListObserver(private val activity: GradeAddWorkActivity) : Observer<Collection<String>> {
    override fun onChanged(it: Collection<String>) {
        activity.imageUrls.addAll(it!!)
        activity.imageAdapter.notifyDataSetChanged()
    }
}
