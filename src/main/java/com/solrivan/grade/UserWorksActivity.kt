/*
 * Shows a two-column staggered grid of works for the id passed in as "bean_id", with the passed
 * "title" placed in the header text. onCreate builds the view and starts the first fetch through
 * WorkViewModel when a connection exists; otherwise it shows an empty view with a retry button.
 * Pull-to-refresh clears the list and fetches again, and load-more sends the last item's id.
 * Results and errors arrive through the viewModel's workList LiveData and two LiveEventBus
 * channels, which are handed to listener classes that each receive this activity, so its public
 * fields are reachable from them.
 */
package com.solrivan.grade

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.ColorStatusActivity
import app.grade.listener.UserWorksCloseListener
import app.grade.listener.UserWorksListObserver
import app.grade.listener.UserWorksLoadObserver
import app.grade.listener.UserWorksObserver
import app.grade.listener.UserWorksRetryClickListener
import app.adapter.WorkListAdapter
import app.databinding.WorkFragmentBindingBase
import app.grade.viewmodel.WorkViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.easeui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.grade.bean.WorkList
import com.solrivan.utils.NetUtil

/**
 * 用户作品
 */
@Route(path = "/school/userWorks")
class UserWorksActivity : ColorStatusActivity() {
    lateinit var binding: WorkFragmentBindingBase
    val viewModel: WorkViewModel by viewModels()
    /**
     * Lazily created on first access and bound to this same workList instance, so the grid shows
     * whatever is put into workList once the adapter is notified.
     */
    val adapter: WorkListAdapter by lazy {
        WorkListAdapter(workList, intent.extras?.getString("title"))
    }
    @JvmField
    val workList = ArrayList<WorkList>()
    @JvmField
    var footerView: View? = null
    @JvmField
    var emptyView: View? = null
    lateinit var loadingDialog: LoadingDialog
    @JvmField
    var beanId: String? = null

    companion object {
        const val FIRST_PAGE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, com.solrivan.teacher.R.layout.user_works)
        binding.commonTopBack.run {
            root.setBackgroundColor(ContextCompat.getColor(this@UserWorksActivity, R.color.color_F9))
            back.setOnClickListener(UserWorksCloseListener(this@UserWorksActivity))
        }
        // A missing "bean_id" leaves beanId null, so no fetch is started below, neither on create
        // nor on refresh.
        beanId = intent.extras?.getString("bean_id")
        binding.commonTopBack.title.text = getString(R.string.user_works_params, intent.extras?.getString("title"))
        loadingDialog = LoadingDialog(this)

        // Offline, the list is hidden and the stub's layout is reused as an error screen whose
        // button calls UserWorksRetryClickListener.
        if (NetUtil.iConnected(this)) {
            beanId?.let {
                loadingDialog.showPopupWindow()
                viewModel.getWorkList(it)
            }
        } else {
            binding.refreshLayout.isVisible = false
            // A ViewStub can only be inflated once, so the null check stops a second inflate, and
            // the safe call covers a stub that is already gone.
            if (emptyView == null) {
                emptyView = binding.emptyStub.viewStub?.inflate()
            }
            emptyView?.run {
                findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.drawable.ic_empty_error)
                findViewById<TextView>(R.id.tv_empty)?.text = getString(R.string.error_net_text)
                findViewById<TextView>(R.id.bt_empty)?.run {
                    isVisible = true
                    text = getString(R.string.error_net_load)
                    setOnClickListener(UserWorksRetryClickListener(this@UserWorksActivity))
                }
            }
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing and notifying before the request empties the grid at once, so fresh
                // results are not added after old rows.
                workList.clear()
                adapter.notifyDataSetChanged()
                beanId?.let {
                    loadingDialog.showPopupWindow()
                    viewModel.getWorkList(it)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (beanId.isNullOrEmpty()) {
                    workList.lastOrNull()?.id?.let { id ->
                        beanId?.let {
                            loadingDialog.showPopupWindow()
                            viewModel.getWorkList(it, id)
                        }
                    }
                } else {
                    // Load-more uses the id of the last loaded item as the cursor and shows no
                    // loading dialog; an empty workList sends no request.
                    beanId?.let {
                        workList.lastOrNull()?.id?.let { id ->
                            viewModel.getWorkList(it, id)
                        }
                    }
                }
            }
        })

        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to fill
        // gaps, so items stay where they were first laid out.
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recyclerView.run {
            layoutManager = staggeredGridLayoutManager
            adapter = this@UserWorksActivity.adapter
            addItemDecoration(ItemSpacingDecoration())
        }

        // All three observers are tied to this activity's lifecycle and stop receiving events once
        // it is destroyed.
        viewModel.workList.observe(this@UserWorksActivity, UserWorksListObserver(this))
        LiveEventBus.get<Any>("error_request").observe(this@UserWorksActivity, UserWorksObserver(this))
        LiveEventBus.get<Any>("exception_request").observe(this@UserWorksActivity, UserWorksLoadObserver(this))
    }

    private class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * Spacing is full on the outer edge and half on the inner edge of each column. With
         * spacing 30 px, column 0 gets left 30 and right 15, and column 1 gets left 15 and right
         * 30, so the middle gap of 15 + 15 equals each outer edge.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // getDimension returns pixels as a float, and toInt truncates it, so an odd value such
            // as 31 gives halves of 15.
            val spacing = view.context.resources.getDimension(R.dimen.dp_15).toInt()
            // The cast holds only while the RecyclerView uses a StaggeredGridLayoutManager; any
            // other manager makes it throw.
            val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            if (layoutParams.spanIndex == 0) {
                outRect.left = spacing
                outRect.right = spacing / 2
            } else {
                outRect.left = spacing / 2
                outRect.right = spacing
            }
            outRect.bottom = spacing
        }
    }
}
