/*
 * Shows a paged grid of resources for one category, filtered by ids taken from the launching
 * intent. onCreate reads the category, micro-lesson and bean ids, sets the title and column count
 * from the category, binds a ResourceAdapter to resourceList, and requests page one from
 * CategoryViewModel when all three ids are present. Pull-to-refresh and load-more change
 * pageNumber and request again. Results and errors come back through LiveData and event-bus
 * observers that are given this activity.
 */
package com.solrivan.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ColorStatusActivity
import app.home.listener.FilterResultBackListener
import app.home.listener.FilterResultLoadObserver
import app.home.listener.FilterResultObserver
import app.home.listener.FilterResultObserver2
import app.home.adapter.ResourceAdapter
import app.databinding3.BaseCategoryBinding
import app.home.model.CategoryViewModel
import app.model.AnalysisViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.bean.ResourceData
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.home.bean.EnumHomeMenu
import com.solrivan.teacher.R

class FilterResultActivity: ColorStatusActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: BaseCategoryBinding
    private lateinit var commonTitle: TextView
    /**
     * These ids stay null only when the intent carries no extras; with extras present,
     * Bundle.getInt returns 0 for a missing key.
     */
    private var categoryId: Int? = null
    private var microLessonId: Int? = null
    private var beanId: Int? = null
    private val filterViewModel: CategoryViewModel by viewModels()
    private val listViewModel: AnalysisViewModel by viewModels()
    lateinit var loadingDialog: LoadingDialog
    @JvmField var adapter: ResourceAdapter? = null
    /**
     * The adapter holds this same list, so refresh clears it in place rather than replacing it.
     */
    @JvmField val resourceList = arrayListOf<ResourceData>()
    /**
     * One-based page index; page one is requested on create and on refresh, and it rises by one
     * per load-more.
     */
    var pageNumber = 1
    lateinit var placeholderView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =DataBindingUtil.setContentView(this, R.layout.filter_result)
        binding.include.root.setBackgroundColor(
            ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9)
        )
        binding.include.back.setOnClickListener(FilterResultBackListener(this))
        loadingDialog = LoadingDialog(this)
        categoryId = intent.extras?.getInt("category_id")
        microLessonId = intent.extras?.getInt("weike")
        beanId = intent.extras?.getInt("bean_id")

        commonTitle = binding.include.commonTitle
        binding.titleView.text = intent.extras?.getString("title")
        val gridLayoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        // Books get three columns and the other listed menus two; an id matching no branch keeps
        // the layout's own title and span count.
        when (categoryId) {
            EnumHomeMenu.BOOK.position -> {
                commonTitle.text = EnumHomeMenu.BOOK.desc
                gridLayoutManager.spanCount = 3
            }

            EnumHomeMenu.TEACHING.position -> {
                commonTitle.text = EnumHomeMenu.TEACHING.desc
                gridLayoutManager.spanCount = 2
            }

            EnumHomeMenu.VIDEOS.position -> {
                commonTitle.text = EnumHomeMenu.VIDEOS.desc
                gridLayoutManager.spanCount = 2
            }

            EnumHomeMenu.WORKS.position -> {
                commonTitle.text = EnumHomeMenu.WORKS.desc
                gridLayoutManager.spanCount = 2
            }

            EnumHomeMenu.TIPS.position -> {
                commonTitle.text = EnumHomeMenu.TIPS.desc
                gridLayoutManager.spanCount = 2
            }

            EnumHomeMenu.CLOUD.position -> {
                commonTitle.text = EnumHomeMenu.CLOUD.desc
                gridLayoutManager.spanCount = 2
            }
        }
        // With no category id no adapter is built, and the grid shows nothing.
        adapter = categoryId?.let { ResourceAdapter(resourceList, it, listViewModel, null, null, 24) }
        binding.recyclerView.adapter = adapter
        // The loading dialog is shown only when a request is actually made.
        if (beanId != null && categoryId != null && microLessonId != null) {
            loadingDialog.showPopupWindow()
            filterViewModel.getCategoryContent(beanId!!, categoryId!!, microLessonId!!, pageNumber)
        }


        // Pull down reloads from the first page, pull up loads the next page
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Old rows are removed and the grid is redrawn before the new first page is
                // requested, so stale items never mix with the fresh page.
                resourceList.clear()
                adapter?.notifyDataSetChanged()
                pageNumber = 1
                if (beanId != null && categoryId != null && microLessonId != null) {
                    filterViewModel.getCategoryContent(beanId!!, categoryId!!, microLessonId!!, pageNumber)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // After page one has loaded, the first pull up asks for page 2, the next for page
                // 3.
                pageNumber++
                if (beanId != null && categoryId != null && microLessonId != null) {
                    filterViewModel.getCategoryContent(beanId!!, categoryId!!, microLessonId!!, pageNumber)
                }
            }
        })
        // Registered after the first request, yet no result is lost: LiveData delivers the latest
        // value once the activity reaches the started state.
        filterViewModel.categoryContents.observe(this, FilterResultObserver2(this))
        // Request errors and exceptions arrive on separate event-bus keys, each with its own
        // observer.
        LiveEventBus.get<Any>("error_request").observe(this,FilterResultLoadObserver(this))

        // 异常
        LiveEventBus.get<Any>("exception_request").observe(this,FilterResultObserver(this))
    }

}
