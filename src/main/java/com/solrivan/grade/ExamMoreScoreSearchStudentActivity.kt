/*
 * Lists student scores for one exam topic, lets the user search them by keyword, and returns the
 * students they picked. The topic id and any earlier picks arrive as intent extras, with the picks
 * as Gson JSON that is marked selected in the adapter before any results load. Searches go through
 * ExamViewModel, and its studentScores LiveData is handed to ExamMoreScoreSearchResultObserver.
 * The confirm button sends the picks back under the same JSON shape.
 */
package com.solrivan.grade

import android.os.Bundle
import androidx.activity.viewModels
import app.base.ToolbarActivity
import app.base.util.click
import app.model.ExamViewModel
import app.grade.listener.ExamMoreScoreSearchResultObserver
import app.adapter.StudentScoreAdapter
import app.databinding.FragmentTeacherRecordBinding
import com.google.gson.Gson
import com.hyphenate.easeui.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.solrivan.common.bean.ExamTopicStudentResponsesBean
import com.solrivan.grade.bean.EvaluateStudentListBean
import com.solrivan.utils.ToastUtil

class ExamMoreScoreSearchStudentActivity : ToolbarActivity(), OnRefreshListener, OnLoadMoreListener {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Gives the JVM getter its own name so it stays apart from the inherited getBinding(), which
     * onCreate uses for the toolbar layout.
     */
    @get:JvmName("getSearchBinding")
    private val binding: FragmentTeacherRecordBinding by lazy { FragmentTeacherRecordBinding.inflate(layoutInflater) }

    private val topicId: String by lazy {
        intent.getStringExtra("topic_id") ?: ""
    }

    private val selectList: EvaluateStudentListBean? by lazy {
        Gson().fromJson(intent.getStringExtra("select_list") ?: "", EvaluateStudentListBean::class.java)
    }

    private val selectedStudents = mutableListOf<ExamTopicStudentResponsesBean>()

    private val viewModel: ExamViewModel by viewModels()

    val adapter: StudentScoreAdapter by lazy { StudentScoreAdapter(selectedStudents) }

    /**
     * Pull-to-refresh and load-more only stop their animations here and load no data.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        binding.refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        binding.refreshLayout.finishLoadMore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getBinding().root.setBackgroundResource(R.color.color_F9)
        getBinding().flContent.setBackgroundResource(R.color.color_F9)
        initBackButton()
        setTitleHtml("学员搜索")

        // Earlier picks are marked before the first load, so students still show as selected when
        // they appear in the results.
        selectList?.list?.let {
            adapter.selectedItems.addAll(it)
        }

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.recyclerView.adapter = adapter

        // An empty keyword makes the first request for this topic unfiltered.
        viewModel.searchStudentScores("", topicId)
        viewModel.studentScores.observe(this, ExamMoreScoreSearchResultObserver(this)
        )

        binding.btnSearch.click {
            val keyword = binding.searchInput.text
            // Clears the current rows so results from the new keyword are not mixed with the old
            // ones.
            adapter.items.clear()
            viewModel.searchStudentScores(keyword.toString(), topicId)
        }

        binding.tvStudentSelect.click {
            // With no student selected, the screen stays open and shows a toast.
            if (adapter.selectedItems.isEmpty()) ToastUtil.showText(content, "请选择学生")
            else {
                val resultBean = EvaluateStudentListBean()
                resultBean.list = adapter.selectedItems
                // Puts the result on the intent that started this screen and returns that intent
                // with RESULT_OK.
                intent.putExtra("select_student_list", Gson().toJson(resultBean))
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
