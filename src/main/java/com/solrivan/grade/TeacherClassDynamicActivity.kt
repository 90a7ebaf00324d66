/*
 * Shows a class's dynamics in a paged list with pull-to-refresh and load-more, and lets the
 * teacher delete an entry after confirming. loadData copies classId and pageCursor and runs
 * QueryClassDynamicFlow on the view model's Default scope. Results and delete outcomes reach the
 * screen through observers on classDynamics and deleteSuccess, and each of these observers
 * receives this activity. refreshData clears the cursor before loading, and it also runs when a
 * result with request code 1000 returns OK.
 */
package com.solrivan.grade

import app.model.QueryClassDynamicFlow
import app.grade.listener.TeacherClassDynamicRefreshObserver
import app.grade.listener.TeacherClassDynamicObserver2
import app.grade.listener.TeacherClassDynamicObserver
import app.grade.listener.TeacherClassDynamicListObserver
import app.grade.listener.TeacherClassDynamicClickListener
import app.grade.listener.ClassDynamicDeleteListener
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
import app.parcel.Payload
import app.adapter2.ClassDynamicAdapter
import app.model.ClassDynamicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeacherClassDynamicActivity : ToolbarActivity(), OnRefreshListener, OnLoadMoreListener {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val binding8 by lazy {
        ActivityTeacherClassDynamicBinding.inflate(layoutInflater)
    }

    val viewModel: ClassDynamicViewModel by viewModels()

    @JvmField
    val dynamics: MutableList<QueryClassDynamicBean> = mutableListOf()

    @JvmField
    var selectedItem: QueryClassDynamicBean? = null

    val adapter by lazy {
        ClassDynamicAdapter(dynamics, this)
    }

    val loadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * The extra under "class_id" must be a Payload.ApplyGroupPayload; if it is missing or of
     * another type, the cast throws on first access.
     */
    val flow by lazy {
        intent.getParcelableExtra<Parcelable>("class_id") as Payload.ApplyGroupPayload
    }

    /**
     * An empty string when the payload text is null.
     */
    val classId by lazy { flow.text ?: "" }

    @JvmField
    var pageCursor: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding8.root)
        // binding here belongs to the base activity, not to binding8; it and its action bar get
        // the same background.
        binding.root.setBackgroundResource(R.color.color_F9)
        binding.rlActionbar.setBackgroundResource(R.color.color_F9)
        initBackButton()
        setTitleHtml(getString(R.string.grade_dynamics))
        setRightButton(R.drawable.ic_add_label, TeacherClassDynamicClickListener(this))
        val layoutManager = LinearLayoutManager(this)
        // A tap asks to delete; the dialog's listener receives this activity and the entry's id.
        adapter.itemClickCallback = {
            selectedItem = it
            val id = it.id
            val dialog = PopDialog(this, getString(R.string.sure_delete_dynamic))
            dialog.listener = ClassDynamicDeleteListener(this, id)
            dialog.showPopupWindow()
        }
        binding8.recyclerView.adapter = adapter
        binding8.recyclerView.layoutManager = layoutManager
        binding8.smartRefreshLayout.setOnRefreshListener(this)
        binding8.smartRefreshLayout.setOnLoadMoreListener(this)
        LiveEventBus.get<Any>("error_request").observe(this, TeacherClassDynamicObserver2(this))
        LiveEventBus.get<Any>("exception_request")
            .observe(this, TeacherClassDynamicRefreshObserver(this))
        viewModel.classDynamics.observe(this, TeacherClassDynamicListObserver(this))
        viewModel.deleteSuccess.observe(this, TeacherClassDynamicObserver(this))
        // The first page loads as soon as the screen is built.
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData()
        // The refresh indicator closes right after the load starts, and the loading dialog covers
        // the wait.
        binding8.smartRefreshLayout.finishRefresh()
    }

    fun refreshData() {
        pageCursor = null
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData()
        binding8.smartRefreshLayout.finishLoadMore()
    }

    fun loadData() {
        // Shown on every load, including refresh and load-more.
        loadingDialog.showPopupWindow()
        // Values are read into locals so the coroutine uses the id and cursor from the moment of
        // the call, even if pageCursor changes before it runs.
        val id = classId
        val cursor = pageCursor
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            QueryClassDynamicFlow(viewModel, id, cursor).invoke(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            refreshData()
        }
    }
}
