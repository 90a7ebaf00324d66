package com.solrivan.grade

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hyphenate.easeui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.base.ToolbarActivity
import com.solrivan.common.bean.QueryClassDynamicBean
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.grade.databinding.ActivityTeacherClassDynamicBinding
import com.solrivan.grade.flow.Flow
import app.adapter2.ClassDynamicAdapter
import app.model.ClassDynamicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeacherClassDynamicActivity : ToolbarActivity(), OnRefreshListener, OnLoadMoreListener {
    private val binding8 by lazy {
        ActivityTeacherClassDynamicBinding.inflate(layoutInflater)
    }

    private val viewModel: ClassDynamicViewModel by viewModels()

    private val dynamics: MutableList<QueryClassDynamicBean> = mutableListOf()

    private val adapter by lazy {
        ClassDynamicAdapter(dynamics, activity)
    }

    private val loadingDialog by lazy {
        LoadingDialog(activity)
    }

    /**
     * The extra under "class_id" must be a Flow.TeacherClassDynamic; if it is missing or of
     * another type, the cast throws on first access.
     */
    private val flow by lazy {
        intent.getParcelableExtra<Parcelable>("class_id") as Flow.TeacherClassDynamic
    }

    /**
     * A null text falls back to an empty id rather than failing.
     */
    private val classId by lazy { flow.text ?: "" }

    /**
     * null requests the first page.
     */
    private var pageCursor: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding8.root)
        binding.root.setBackgroundResource(R.color.color_F9)
        binding.titleLayout.setBackgroundResource(R.color.color_F9)
        initBackButton()
        setTitleHtml(getString(R.string.grade_dynamics))
        setRightButton(R.drawable.ic_add_label, TeacherClassDynamicClickListener(this))
        val layoutManager = LinearLayoutManager(activity)
        // Tapping an item asks for confirmation before deleting it by its id.
        adapter.itemClickCallback = {
            val id = it.id
            val dialog = PopDialog(activity, getString(R.string.sure_delete_dynamic))
            dialog.listener = TeacherClassDynamicDeleteListener(this, id)
            dialog.showPopup()
        }
        binding8.recyclerView.adapter = adapter
        binding8.recyclerView.layoutManager = layoutManager
        binding8.smartRefreshLayout.r0 = this
        binding8.smartRefreshLayout.u(this)
        LiveEventBus.get<Any>("error_request").observe(this, TeacherClassDynamicObserver2(this))
        LiveEventBus.get<Any>("exception_request")
            .observe(this, TeacherClassDynamicRefreshObserver(this))
        viewModel.classDynamics.observe(this, TeacherClassDynamicListObserver(this))
        viewModel.deleteSuccess.observe(this, TeacherClassDynamicObserver(this))
        loadData()
    }

    /**
     * Pull-to-refresh drops the cursor so loading restarts from the first page, while load-more
     * keeps the current cursor.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageCursor = null
        loadData()
        binding8.smartRefreshLayout.k()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
        binding8.smartRefreshLayout.h()
    }

    private fun loadData() {
        loadingDialog.showPopup()
        // The id and cursor are copied into locals on the main thread, so the coroutine uses their
        // values from the moment of the call.
        val id = classId
        val cursor = pageCursor
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.queryClassDynamic(id, cursor)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request 1000 reloads the list from the first page.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            pageCursor = null
            loadData()
        }
    }
}
