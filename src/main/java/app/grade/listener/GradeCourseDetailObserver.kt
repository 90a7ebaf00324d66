/*
 * Fills the course create screen from an emitted CourseList so an existing course can be edited.
 * Text fields take the course values with the cursor placed after the text. Coach teachers are
 * drawn as chips in a flexbox, or replaced by a hint when there are none. Besides the views, it
 * writes the activity's coachTeacherIds, selectedTeachers and selectedUrls, which stay set after
 * this call.
 */
package app.grade.listener

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayout
import com.solrivan.grade.GradeCourseCreateActivity
import com.solrivan.grade.bean.AddressBookTeacher
import com.solrivan.grade.bean.CourseList
import com.solrivan.teacher.R
import org.json.JSONArray

class GradeCourseDetailObserver(private val activity: GradeCourseCreateActivity) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        activity.apply {
            // Any other emitted type throws a ClassCastException here.
            val course = t as CourseList
            binding.apply {
                tvClassName.text = course.className
                tvTeacherName.text = course.teacherName
                etCourseName.apply {
                    setText(course.name)
                    course.name?.let {
                        // This moves the cursor to the end of the loaded name; it is skipped when
                        // the name is null.
                        setSelection(it.length)
                    }
                }
                tvDay.text = course.day

                // A null list and an empty list both take the hint branch.
                if (course.coachTeacherNames?.isNotEmpty() == true) {
                    flexCoachTeacher.visibility = View.VISIBLE
                    tvCoachTeacherHint.visibility = View.INVISIBLE
                    // Old chips are removed first, so a repeated emission does not stack a second
                    // set.
                    flexCoachTeacher.removeAllViews()
                    course.coachTeacherNames!!.forEach info@{ info ->
                        val text = TextView(activity).apply {
                            // Padding is dp8Spacing on the left and right and dp4Spacing on the
                            // top and bottom.
                            setPadding(dp8Spacing, dp4Spacing, dp8Spacing, dp4Spacing)
                            setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.white
                                )
                            )
                            setBackgroundResource(com.hyphenate.easeui.R.drawable.bg_theme_corner)
                            this.text = info
                        }
                        val params = FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        params.apply {
                            // getDimension returns pixels and toInt drops any fraction, giving
                            // each chip the same left and bottom gap.
                            leftMargin = resources.getDimension(com.hyphenate.easeui.R.dimen.dp_10).toInt()
                            bottomMargin = resources.getDimension(com.hyphenate.easeui.R.dimen.dp_10).toInt()
                        }
                        flexCoachTeacher.addView(text, params)
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the flexbox's space in the layout while the
                    // hint shows.
                    flexCoachTeacher.visibility = View.INVISIBLE
                    tvCoachTeacherHint.visibility = View.VISIBLE
                    tvCoachTeacherHint.text = getString(R.string.hint_coach_teacher)
                }

                // The course's coach teachers are restored, so the picker shows them checked and a
                // save sends them again.
                course.coachTeacherIds?.let {
                    if (it.isNotEmpty()) {
                        // coachTeacherIds is replaced as a whole, but selectedTeachers is only
                        // appended to, so a second emission adds the same ids again.
                        coachTeacherIds = JSONArray(it)
                        it.forEach ids@{ id ->
                            selectedTeachers.add(AddressBookTeacher().apply {
                                this.teacherId = id
                            })
                        }
                    }
                }

                // Times longer than five characters are cut to the first five, so "08:30:00"
                // becomes "08:30"; shorter ones are shown as they are.
                tvStartTime.text = if (course.startTime?.length!! > 5) {
                    course.startTime?.subSequence(0, 5)
                } else {
                    course.startTime
                }
                tvEndTime.text = if (course.endTime?.length!! > 5) {
                    course.endTime?.subSequence(0, 5)
                } else {
                    course.endTime
                }

                etRemark.apply {
                    setText(course.remark)
                    course.remark?.let {
                        setSelection(it.length)
                    }
                }

                course.urls?.let {
                    if (it.isNotEmpty()) {
                        // The old selection is cleared only when new urls arrive. A null or empty
                        // list leaves the previous urls and the adapter untouched.
                        selectedUrls.clear()
                        selectedUrls.addAll(it as ArrayList<String>)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
