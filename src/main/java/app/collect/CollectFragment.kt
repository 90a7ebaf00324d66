/*
 * Shows the user's collected items grouped by category: one tab per category, a linear list and a
 * two-column staggered grid that both read one shared list, and a stub that serves as the empty or
 * offline screen. On each resume the fragment either fetches the categories through
 * requestCollects or reloads the first page of the selected category. Tab selection,
 * pull-to-refresh and load-more all call the view model's getCollectByCategoryId, passing an empty
 * cursor for the first page or the last item's id for the next. Results and errors come back
 * through view model LiveData and event bus observers that are given this fragment. loadingDialog
 * and model are lateinit and set in onViewCreated, which the lifecycle runs before onResume uses
 * them.
 */
package app.collect

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.collect.adapter.CollectAdapter
import app.collect.adapter.CollectOtherAdapter
import app.collect.databinding.CollectLayoutBinding
import app.collect.model.CollectViewModel
import app.collect.model.GetCollectCategoryAction
import app.helper.CommonHelper
import com.google.android.material.tabs.TabLayout
import com.hyphenate.easeui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solrivan.common.bean.CollectList
import com.solrivan.core.bean.Category
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.utils.NetUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollectFragment : Fragment() {
    /**
     * Shown before each fetch started from onResume, the retry button or requestCollects, and
     * built in onViewCreated from the view's context.
     */
    lateinit var loadingDialog: LoadingDialog

    lateinit var binding: CollectLayoutBinding
    /**
     * Both adapters are built over collectList itself, so any change to that list must be followed
     * by a notify on the adapters whose rows are on screen.
     */
    var collectAdapter: CollectAdapter? = null
    var headerAdapter: CollectOtherAdapter? = null
    lateinit var model: CollectViewModel
    /**
     * Holds the selected tab's category id as a string and stays null until a tab is selected. A
     * null or empty value makes onResume fetch the categories instead of items.
     */
    var categoryId: String? = null
    var selectedCollect: CollectList? = null

    /**
     * Read by tab position in onTabSelected, so the tabs must be added in the same order as this
     * list.
     */
    var categories: ArrayList<Category>? = null

    /**
     * True only when the selected tab is the final one and not the first, so a single tab never
     * counts as last.
     */
    var isLastTab = false

    var emptyView: View? = null
    var errorView: View? = null

    /**
     * The one list shared by both adapters and the source of the paging cursor: the id of its last
     * item is sent to fetch the next page.
     */
    val collectList: ArrayList<CollectList> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        emptyView = null
        errorView = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, com.solrivan.teacher.R.layout.collect_fragment, container, false)
        // Cleared here as well as in onCreate so that the lazy lookups in onResume and
        // showEmptyView use the current binding's stub, not a view from an earlier view hierarchy.
        emptyView = null
        errorView = null
        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()

        // When offline, the list and tabs are hidden and the shared stub becomes an error screen.
        // Its button retries with the same choice the online branch below makes.
        if (!NetUtil.iConnected(requireActivity())) {
            binding.refresh.visibility = View.GONE
            binding.tabCollect.visibility = View.GONE

            if (errorView == null) {
                // A stub can be inflated only once, so an already inflated stub gives back its
                // root instead.
                errorView = if (binding.stubEmpty.isInflated) binding.stubEmpty.root else binding.stubEmpty.viewStub?.inflate()
            }
            errorView?.visibility = View.VISIBLE
            errorView?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.drawable.ic_empty_error)
            errorView?.findViewById<TextView>(R.id.tv_empty)?.text =
                getString(R.string.error_net_text)

            errorView?.findViewById<TextView>(R.id.bt_empty)?.apply {
                visibility = View.VISIBLE
                text = getString(R.string.error_net_load)

                setOnClickListener {
                    // Inside let, categoryId is non-null, so isNullOrEmpty here only catches an
                    // empty id, which falls back to fetching the categories just as a null id
                    // does.
                    categoryId?.let {
                        if (categoryId.isNullOrEmpty()) {
                            requestCollects()
                        } else {
                            collectList.clear()
                            collectAdapter?.notifyDataSetChanged()
                            loadingDialog.showPopupWindow()
                            model.getCollectByCategoryId(it, "")
                        }
                    } ?: requestCollects()
                }
            }
        } else {
            // A non-empty id clears the list and reloads that category's first page with an empty
            // cursor under the loading dialog. A null or empty id, as on the first resume, fetches
            // the categories.
            categoryId?.let {
                if (categoryId.isNullOrEmpty()) {
                    requestCollects()
                } else {
                    collectList.clear()
                    collectAdapter?.notifyDataSetChanged()
                    loadingDialog.showPopupWindow()
                    model.getCollectByCategoryId(it, "")
                }
            } ?: requestCollects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingDialog = LoadingDialog(view.context)
        // Keyed to this fragment rather than the activity, so the view model and its
        // viewModelScope last as long as the fragment.
        model = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[CollectViewModel::class.java]

        binding.rvCollect.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Each linear list row gets only a bottom gap equal to the dp_15 dimension,
                // truncated to whole pixels.
                outRect.bottom = view.context.resources.getDimension(R.dimen.dp_15).toInt()
            }
        })

        binding.tabCollect.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    findViewById<TextView>(R.id.tv_tab)?.let {
                        CommonHelper.setTextColorFromResource(
                            view,
                            R.color.theme_color,
                            it
                        )
                    }
                    findViewById<View>(R.id.tab_indicator)?.visibility = View.VISIBLE
                    tab.customView = this
                }

                // A null tab leaves categoryId null, which skips the fetch below. Otherwise the
                // tab position indexes categories.
                categoryId = if (tab == null) {
                    null
                } else {
                    categories?.get(tab.position)?.id?.toString()
                }

                // Switching category drops the old rows at once and requests the first page of the
                // new one with an empty cursor.
                categoryId?.let {
                    collectList.clear()
                    collectAdapter?.notifyDataSetChanged()

                    model.getCollectByCategoryId(it, "")
                }

                // Example: with 4 tabs, position 3 gives true and positions 0 to 2 give false.
                // With 1 tab, position 0 gives false because the first tab is excluded.
                isLastTab = (tab!!.position != 0) && (tab.position == binding.tabCollect.tabCount - 1)

                if (!isLastTab) {
                    binding.ivTabRight.visibility = View.VISIBLE

                    collectAdapter?.apply {
                        // The adapter keeps the category as an Int parsed from the string id, and
                        // it is updated only when the selected tab is not the last.
                        categoryId = this@CollectFragment.categoryId?.toInt()
                        notifyDataSetChanged()
                    }
                } else {
                    binding.ivTabRight.visibility = View.INVISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    findViewById<TextView>(R.id.tv_tab)?.let {
                        CommonHelper.setTextColorFromResource(
                            view,
                            R.color.text_color_66,
                            it
                        )
                    }
                    findViewById<View>(R.id.tab_indicator)?.visibility = View.INVISIBLE
                    tab.customView = this
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    findViewById<TextView?>(R.id.tv_tab)?.let {
                        CommonHelper.setTextColorFromResource(
                            view,
                            R.color.theme_color,
                            it
                        )
                    }
                    findViewById<View>(R.id.tab_indicator)?.visibility = View.VISIBLE
                    tab.customView = this
                }
            }
        })

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts paging: the list is emptied and both adapters are notified
                // before the first page is requested.
                collectList.clear()
                collectAdapter?.notifyDataSetChanged()
                headerAdapter?.notifyDataSetChanged()
                categoryId?.let { model.getCollectByCategoryId(it, "") }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                categoryId?.let {
                    // The last item's id is the cursor for the next page; nothing loads when that id
                    // is null.
                    if (collectList.isNotEmpty() && collectList[collectList.size - 1].id != null) {
                        model.getCollectByCategoryId(it, collectList[collectList.size - 1].id!!)
                    }
                }
            }
        })

        collectAdapter = CollectAdapter(
            collectList,
            object : CollectAdapter.OnCollectClickListener {
                override fun onCollectClick(position: Int, bean: CollectList) {
                    PopDialog(activity, getString(R.string.dialog_collect_cancel)).apply {
                        // The clicked item and this fragment go to the CollectRemoveListener set
                        // on the confirm dialog, so nothing is removed at click time.
                        listener = CollectRemoveListener(bean, this@CollectFragment)
                        showPopupWindow()
                    }
                }
            }
        )
        binding.rvCollect.adapter = collectAdapter

        // The grid adapter reads the same collectList as collectAdapter, so both show the same
        // items.
        headerAdapter = CollectOtherAdapter(collectList)
        binding.rvCollectOther.adapter = headerAdapter

        // Two columns stacked vertically. GAP_HANDLING_NONE keeps the layout manager from moving
        // items between spans to close gaps.
        val manager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.rvCollectOther.layoutManager = manager
        binding.rvCollectOther.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val space = view.context.resources.getDimension(R.dimen.dp_15).toInt()
                val layoutParams =
                    view.layoutParams as StaggeredGridLayoutManager.LayoutParams

                // Outer edges get the full space and inner edges half each, so the gap between the
                // columns is about one full space. Example: a 45 px space gives the left column 45
                // left and 22 right, and the right column 22 left and 45 right, since integer
                // division rounds 45 / 2 down.
                if (layoutParams.spanIndex == 0) { // left
                    outRect.left = space
                    outRect.right = space / 2
                } else { // right
                    outRect.left = space / 2
                    outRect.right = space
                }
                outRect.bottom = space
            }
        })

        // These observers, and the event bus observers below, use the view lifecycle as owner.
        model.collectList.observe(viewLifecycleOwner, ListDataObserver(this))
        model.categories.observe(viewLifecycleOwner, CategoryTabsObserver(this))
        model.deleteSuccess.observe(viewLifecycleOwner, CollectRemoveObserver(this))

        // These subscribe to the event bus channels keyed error_request and exception_request, and
        // the keys must match the strings used wherever those events are posted.
        LiveEventBus.get<Any>("error_request").observe(viewLifecycleOwner, LoadErrorObserver(this))
        LiveEventBus.get<Any>("exception_request").observe(viewLifecycleOwner, LoadStateObserver(this))
    }

    fun requestCollects() {
        // The dialog is shown on the calling main thread before the work moves to Dispatchers.IO.
        // The action runs in viewModelScope, so it is cancelled when the view model is cleared.
        loadingDialog.showPopupWindow()
        model.viewModelScope.launch(Dispatchers.IO) {
            GetCollectCategoryAction(model).invoke()
        }
    }

    /**
     * Hides only the refresh layout and leaves the tabs as they are. The stub's button is hidden
     * because the empty state offers no retry.
     */
    fun showEmptyView() {
        binding.refresh.visibility = View.GONE
        // The stub is inflated only once; the image and text are set on every call because the
        // error view shares the same inflated layout.
        if (emptyView == null) {
            emptyView = if (binding.stubEmpty.isInflated) binding.stubEmpty.root else binding.stubEmpty.viewStub?.inflate()
        }
        emptyView?.findViewById<ImageView>(R.id.iv_empty)
            ?.setImageResource(R.drawable.ic_empty_data)
        emptyView?.findViewById<TextView>(R.id.tv_empty)?.text =
            getString(R.string.empty_no_data)
        emptyView?.findViewById<TextView>(R.id.bt_empty)?.visibility = View.GONE
        emptyView?.visibility = View.VISIBLE
    }
}
