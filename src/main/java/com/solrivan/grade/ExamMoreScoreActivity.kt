/*
 * Lets the user pick several students, enter one score and one comment, and submit them together.
 * The save button checks the score against the "full_score" intent extra, gathers the ids of the
 * students in studentListBean and passes them to viewModel.reviewForTeacher;
 * ExamMoreScoreFinishObserver receives the result. Students come back as JSON from
 * ExamMoreScoreSearchStudentActivity under request code 100. Each student is shown as a removable
 * row in livingClassTeacher, and tvExamImageStatus is shown only while no students are held.
 */
package com.solrivan.grade

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.grade.listener.ExamMoreScoreFinishObserver
import app.grade.listener.ExamMoreScoreSearchClickListener
import app.base.ToolbarActivity
import app.base.util.click
import app.databinding.ActivityExamMoreScoreBinding
import app.databinding.ItemExamMoreScoreBinding
import app.model.ExamViewModel
import com.google.gson.Gson
import com.hyphenate.easeui.R
import com.solrivan.grade.bean.EvaluateStudentListBean
import com.solrivan.utils.ToastUtil

class ExamMoreScoreActivity : ToolbarActivity() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    @get:JvmName("getScoreBinding")
    private val binding by lazy { ActivityExamMoreScoreBinding.inflate(layoutInflater, null, false) }
    /**
     * Not private, so code outside this class can read it; it is also forwarded to the search
     * screen.
     */
    val topicId by lazy { intent.getStringExtra("topic_id") ?: "" }
    private val fullScore by lazy { intent.getStringExtra("full_score") ?: "" }
    private val viewModel by viewModels<ExamViewModel>()
    /**
     * Starts with an empty list, so pressing save before choosing anyone shows the "empty" toast.
     */
    val studentListBean by lazy { EvaluateStudentListBean().apply { list = arrayListOf() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getBinding().root.setBackgroundResource(R.color.color_F9)
        getBinding().rlActionbar.setBackgroundResource(R.color.color_F9)
        initBackButton()
        setTitleHtml("成绩批处理")
        binding.tvStudentEvaluateSave.click {
            val text = binding.tvStudentScore.text.toString()
            val text1 = binding.tvStudentEvaluateContent.text.toString()
            val score = text.toDoubleOrNull()
            // The score must be above 0 and at most the full score. With full_score "100": 0 is
            // rejected, 100 is accepted and 100.5 is rejected.
            if (score == null || score <= 0 || score > fullScore.toInt()) {
                ToastUtil.showText(it.context, "成绩必须在大于0分小于${fullScore}分")
                return@click
            }
            if (studentListBean.list.isNullOrEmpty()) {
                ToastUtil.showText(content, "学生列表为空")
                return@click
            }
            val ids = arrayListOf<String>()
            studentListBean.list!!.forEach {
                ids.add(it.id)
            }
            // The score is sent as the typed text, not the parsed number.
            viewModel.reviewForTeacher(ids, text, text1, null)
        }
        binding.tvExamImageStatus.click {
            // The request code 100 is what onActivityResult matches.
            startActivityForResult(Intent(content, ExamMoreScoreSearchStudentActivity::class.java).apply {
                putExtra("topic_id", topicId)
            }, 100)
        }
        viewModel.reviewResult.observe(this, ExamMoreScoreFinishObserver(this))
        binding.tvStudentScoreImage.setOnClickListener(ExamMoreScoreSearchClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> if (resultCode == RESULT_OK) {
                val string = data?.getStringExtra("select_student_list");
                val json = Gson().fromJson(string, EvaluateStudentListBean::class.java)
                if (json.list!!.isEmpty()) {
                    ToastUtil.showText(content, "学生列表不能为空")
                } else {
                    // The parsed list object itself becomes the held list. json.list and
                    // studentListBean.list are then the same object, so the close handlers below
                    // and removeStudent all edit one list.
                    studentListBean.list = null
                    studentListBean.list = json.list
                    binding.livingClassTeacher.removeAllViews()
                    for (s in json.list!!) {
                        val itemExamMoreScoreBinding =
                            ItemExamMoreScoreBinding.inflate(layoutInflater)
                        itemExamMoreScoreBinding.titleText.text = s.studentName
                        binding.livingClassTeacher.addView(itemExamMoreScoreBinding.root)
                        itemExamMoreScoreBinding.tvClose.click {
                            // The index is looked up when the row is tapped, not when the row is
                            // built. This keeps it correct after earlier removals have shifted
                            // positions.
                            removeStudent(json.list!!.indexOf(s))
                        }
                    }
                }
                // If the returned selection is empty, the previous list is kept, and this
                // visibility reflects that old list.
                binding.tvExamImageStatus.visibility = if (studentListBean.list.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    // Removes the student at position [i] and rebuilds the selected student views
    private fun removeStudent(i: Int) {
        // Edits the list in place and relies on i being a current index. For example, with [A, B,
        // C], tapping B's close removes index 1 and rebuilds rows for A and C.
        studentListBean.list!!.removeAt(i)
        binding.livingClassTeacher.removeAllViews()
        for (s in studentListBean.list!!) {
            val itemExamMoreScoreBinding =
                ItemExamMoreScoreBinding.inflate(layoutInflater)
            itemExamMoreScoreBinding.titleText.text = s.studentName
            binding.livingClassTeacher.addView(itemExamMoreScoreBinding.root)
            itemExamMoreScoreBinding.tvClose.click {
                // indexOf returns the first equal element, so if a student appears twice, the
                // earlier entry is the one removed.
                removeStudent(studentListBean.list!!.indexOf(s))
            }
        }
        // When the last row is removed, the placeholder appears again.
        binding.tvExamImageStatus.visibility = if (studentListBean.list.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
