/*
 * Shows the detail page of a book resource, taking its data either from a category lookup or from
 * a cloud-disk file, with the source picked from intent extras. onCreate reads the extras, sets up
 * the header and the list, then either fills the page straight from URLs passed in the intent or
 * starts a request while a loading popup shows. The results come back through LiveData and
 * LiveEventBus observers registered at the end of onCreate, each of which is handed this activity.
 * In selection mode the right-hand text button posts the chosen items on the "select_url" bus and
 * closes the screen.
 */
package com.solrivan.home

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.core.bean.ResourceDetail
import com.solrivan.core.widget.LoadingDialog
import app.home.adapter.MenuItemAdapter as BookDetailAdapter
import app.home.adapter.BookAdapter as BookDetailCloudAdapter
import com.solrivan.teacher.R
import com.solrivan.home.bean.CloudFileDetail
import com.solrivan.home.widget.PopChoiceGradeDialog
import com.solrivan.utils.GridSpaceItemDecoration
import app.base.ColorStatusActivity
import app.base.util.ClickUtils
import app.model.AnalysisViewModel
import app.model.CollectModel as CollectViewModel
import app.model.RecordImModel as RecordImViewModel
import app.home.listener.BookDetailClickListener
import app.home.listener.BookDetailClickListener2
import app.home.listener.BookDetailCloseListener
import app.home.listener.BookDetailCollectObserver
import app.home.listener.BookDetailErrorObserver
import app.home.listener.BookDetailImageClickListener
import app.home.listener.BookDetailLoadingObserver
import app.home.listener.BookDetailObserver
import app.home.listener.BookDetailObserver2
import app.home.listener.BookGradeObserver
import app.home.listener.BookGroupInfoObserver
import app.home.listener.BookImageClickListener
import app.home.listener.BookMessageObserver
import app.home.listener.BookRecordCountObserver
import app.home.listener.BookShareObserver
import app.databinding3.BookDetailBindingBase
import app.home.model.CategoryViewModel
import app.home.model.CloudViewModel

/**
 * ARouter registers this activity under this path, so navigating to the path opens it.
 */
@Route(path = "/home/bookDetail")
class BookDetailActivity : ColorStatusActivity() {

    val categoryViewModel by viewModels<CategoryViewModel>()
    lateinit var binding: BookDetailBindingBase
    @JvmField var resourceDetail: ResourceDetail? = null
    @JvmField var categoryId: Int? = null
    val collectViewModel by viewModels<CollectViewModel>()
    private val cloudViewModel by viewModels<CloudViewModel>()
    val analysisViewModel by viewModels<AnalysisViewModel>()
    val recordImViewModel by viewModels<RecordImViewModel>()

    @JvmField var weikeFlag: Int? = null
    @JvmField var bookId: String? = null
    @JvmField var collectFlag: Boolean? = null
    @JvmField var title:String?=null
    /**
     * Decoded without a default, so a missing key gives MMKV's own default; onCreate decodes the
     * same key again into a local with default 1.
     */
    @JvmField val clientType = MMKV.mmkvWithID("sp_device").decodeInt("client_type")
    lateinit var loadingDialog: LoadingDialog
    @JvmField var gradeDialog: PopChoiceGradeDialog? = null
    @JvmField var cover: String? = null
    @JvmField var pageNo: Int? = null
    @JvmField var topClassifyId: String? = null
    @JvmField var guideStep = 0
    @JvmField var bookCount = 0
    @JvmField var hxGroupInfo:HxGroupInfo ?=null
    @JvmField var fromIm:Int ?=null
    @JvmField var fromCloud:Int ?=null
    @JvmField var cloudFileDetail: CloudFileDetail?=null
    /**
     * Both selection fields are replaced in onCreate and become null when the intent has no
     * extras.
     */
    @JvmField var select:Boolean ?=false
    @JvmField var selectNum:Int ?=3
    companion object {
        const val NO_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.book_detail)
        // A null result (no extras) counts as not selecting, because the check below compares with
        // true.
        select = intent.extras?.getBoolean("select", false)
        selectNum = intent.extras?.getInt("select_num", 3)
        binding.include.commonIvRight.setImageResource(R.drawable.ic_hx_share)
        ImageViewCompat.setImageTintList(binding.include.commonIvRight, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.com_color_333333)))

        // This local hides the field of the same name; the branch below reads this value, where a
        // missing key yields 1.
        val clientType = MMKV.mmkvWithID("sp_device")
            .decodeInt("client_type", 1)

        // With no extras both values are null, so fromIm == 0 fails and the share icon stays
        // hidden.
        fromIm = intent.extras?.getInt("from_im",0)
        fromCloud = intent.extras?.getInt("from_cloud",0)

        // The share icon shows only for client type 2 when not opened from IM; in either case a
        // cloud-disk source hides the cover image.
        if (clientType == 2 && fromIm==0) {
            binding.include.commonIvRight.visibility = View.VISIBLE
            if(fromCloud==1)
                binding.coverImage.visibility = View.INVISIBLE
        } else {
            binding.include.commonIvRight.visibility = View.INVISIBLE
            if(fromCloud==1)
                binding.coverImage.visibility = View.INVISIBLE
        }
        // Runs after the visibility branch so that selection mode always hides the share icon,
        // whatever was set above.
        if(select == true){
            binding.include.commonTvRight.text = getString(R.string.sure)
            binding.include.commonIvRight.visibility = View.GONE
        }
        binding.include.commonIvRight.setOnClickListener (
            BookDetailClickListener(
                this
            )
        )

        binding.include.root.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_F9
            )
        )
        binding.include.commonIvLeft.setOnClickListener(BookDetailCloseListener(this))
        loadingDialog = LoadingDialog(this)
        binding.bookDetailList.addItemDecoration(GridSpaceItemDecoration(3,0,0))
        binding.titleText.setOnClickListener(BookDetailImageClickListener(this))
        binding.include.commonTvRight.apply {
            ClickUtils.click(this) {
                if (fromCloud != 1) {
                    // The list's adapter type follows the data source; if no adapter of the
                    // expected type is set yet, the click returns early and the screen stays open.
                    val adapter = binding.bookDetailList.adapter as? BookDetailAdapter ?: return@click
                    LiveEventBus.get<Any>("select_url")
                        .post(adapter.selectedIds)
                } else {
                    val adapter = binding.bookDetailList.adapter as? BookDetailCloudAdapter ?: return@click
                    LiveEventBus.get<Any>("select_url")
                        .post(adapter.selectedUrls)
                }
                finish()
            }
        }
        // Bundle.getInt gives 0 for a missing key, so these two are null only when there are no
        // extras at all.
        categoryId = intent.extras?.getInt("category_id")
        weikeFlag = intent.extras?.getInt("weike")
        val resourceId=intent.extras?.getString("bean_id")
        // No extras or from_cloud 0 takes the category path, which needs bean_id as well.
        if(fromCloud==null||fromCloud==0) {
            if (resourceId != null && categoryId != null && weikeFlag != null) {
                // The popup is shown before the request, and nothing in this method dismisses it.
                loadingDialog.showPopupWindow()
                categoryViewModel.getCategoryContentDetail(resourceId, categoryId!!, weikeFlag!!)
            }
        } else if(fromCloud==1){ //来自云盘
            // An empty or missing bean_id means the image URLs came in the intent, so no request
            // is made.
            if(resourceId==null||resourceId.isEmpty()){ //显示数据
                val arrayList = intent.extras?.getStringArrayList("resource_url")
                val title = intent.extras?.getString("title")
                binding.include.commonTvTitle.text = title
                binding.bookIndexText.text = title

                // The school name wins; only when it is empty or missing is the organisation name
                // used, even if that is null.
                val schoolName = MMKV.defaultMMKV().decodeString("user_school_name")
                if(!schoolName.isNullOrEmpty()) {
                    binding.authorText.text = getString(R.string.author_params, schoolName)
                }else{
                    val orgName =  MMKV.defaultMMKV().decodeString("user_org_name")
                    binding.authorText.text = getString(R.string.author_params, orgName)
                }
                // The first URL also becomes the cover, and every URL becomes one list item; an
                // empty list leaves the list without an adapter.
                if (arrayList!!.isNotEmpty()) {
                    // DiskCacheStrategy.ALL keeps both the source and the transformed bitmap on
                    // disk.
                    Glide.with(this).asBitmap().load(arrayList[0]).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.collectImage)
                    val adapter = BookDetailCloudAdapter(arrayList)
                    binding.bookDetailList.adapter = adapter
                    // The click listener gets the same list the adapter shows.
                    adapter.listener = BookImageClickListener(this, arrayList)
                }
            }else{
                // A non-empty bean_id is loaded as a cloud file, and its result arrives through
                // fileDetail.
                loadingDialog.showPopupWindow()
                cloudViewModel.getFile(resourceId)
            }
        }
        binding.coverImage.setOnClickListener(BookDetailClickListener2(this))

        // Registering in onCreate is early enough: LiveData delivers only once the activity is
        // started, so a result from the requests above is not lost.
        categoryViewModel.resourceDetail.observe(this, BookDetailObserver(this))
	
        cloudViewModel.fileDetail.observe(this,BookDetailObserver2(this))
        // LiveEventBus keys are shared app-wide strings, so a post to any of these keys from
        // anywhere reaches this screen while it is active.
        LiveEventBus.get<Any>("bookIndex").observe(this, BookRecordCountObserver(this))

        LiveEventBus.get<Any>("error_request").observe(this, BookMessageObserver(this))
        LiveEventBus.get<Any>("exception_request").observe(this, BookDetailLoadingObserver(this))
        // This and the next two observers follow LiveData on the view models, not bus events.
        collectViewModel.addDeleteResult.observe(this, BookDetailCollectObserver(this))
        categoryViewModel.gradeList.observe(this, BookGradeObserver(this))
        categoryViewModel.hxGroupInfo.observe(this, BookGroupInfoObserver(this))

        // Share results come back as bus events, split into a success key and an error key.
        LiveEventBus.get<Any>("share_success").observe(this, BookShareObserver(this))
        LiveEventBus.get<Any>("share_error").observe(this, BookDetailErrorObserver(this))
    }
}
