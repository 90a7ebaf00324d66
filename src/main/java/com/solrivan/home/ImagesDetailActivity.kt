/*
 * Shows one or more images in a ViewPager, built from a collected-image cover, a URL list, a
 * single cover, or a book's resource detail fetched through the category view model. onCreate
 * reads the intent extras, takes one of these four setup paths, wraps each image in an ImageDetail
 * for ImagePagerAdapter, and asks for the collect status of the first shown image. Results arrive
 * through LiveData and LiveEventBus observers that are constructed with this activity. On each
 * page change the title counter, the current URLs, the collect and HD icons, and the adapter's
 * display options are refreshed. On back press, book pages report the current page number.
 */
package com.solrivan.home

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import app.base.BaseActivity
import app.base.util.click
import app.photo.viewer.ImagePagerAdapter
import app.model.CollectModel as CollectViewModel
import app.model.RecordImModel as RecordImViewModel
import app.home.listener.GroupInfoObserver
import app.home.listener.HdToggleClickListener
import app.home.listener.ImageFirstModeListener
import app.home.listener.ImageRotateClickListener
import app.home.listener.ImageSecondModeListener
import app.home.listener.ImagesCollectObserver
import app.home.listener.ImagesCollectObserver2
import app.home.listener.ImagesDetailClickListener
import app.home.listener.ImagesDetailCloseListener
import app.home.listener.ImagesDetailObserver
import app.home.listener.ImagesToastObserver as ImagesErrorObserver
import app.home.model.AddBookRecordTask
import android.widget.TextView
import app.home.listener.ImagesGradeObserver
import app.home.listener.ImagesLoadingObserver
import app.home.listener.ImagesMessageObserver
import app.home.listener.ImagesRefreshClickListener
import app.home.listener.LoadingCancelClickListener
import app.home.listener.ShareGroupObserver
import app.home.listener.TypeLineToggleListener
import app.databinding3.ImageDetailBaseBinding
import app.home.model.CategoryViewModel
import living.ui.toJsonRequestBody
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.notchtools.StatusBarTool
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.core.bean.ImageDetail
import com.solrivan.core.bean.ResourceDetail
import com.solrivan.core.widget.CoreGuidePopupWindow
import com.solrivan.core.widget.GuideHomeView
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.home.widget.PopChoiceGradeDialog
import com.solrivan.teacher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reached through ARouter by this path; every input arrives as an intent extra read in onCreate.
 */
@Route(path = "/home/imageDetail")
class ImagesDetailActivity : BaseActivity() {
    /**
     * Passed to ImagePagerAdapter.setDisplayOptions together with isLoaded, isPrintable and
     * isDownloadable after every page change.
     */
    @JvmField var displayMode = 0
    @JvmField var backButton: AppCompatImageView? = null //返回键
    @JvmField var titleView: TextView? = null
    lateinit var binding: ImageDetailBaseBinding // 绑定的布局文件
    lateinit var loadingDialog: LoadingDialog // 加载框
    /**
     * Bundle.getInt returns 0 for an absent key, so this is null only when the intent has no
     * extras at all; the single-cover path replaces it with "topClassifyId".
     */
    @JvmField var categoryId: Int? = null // 分类id
    @JvmField var resourceUrls: ArrayList<String>? = null  // url数组
    @JvmField var imageDetails: ArrayList<ImageDetail>? = null  // 图片数组
    /**
     * Reassigned on every page change; its collect status is requested from imageViewModel.
     */
    @JvmField var coverUrl: String? = null   // 当前显示的图片
    /**
     * When platformFlag is 1, derived from the cover by removing "tmp_", e.g. ".../tmp_a.jpg"
     * becomes ".../a.jpg"; otherwise equal to the cover URL.
     */
    @JvmField var hdUrl: String? = null   // 当前显示的高清图片
    /**
     * Read on book pages, where the classify list of its first resourcesListResponses entry is
     * indexed by pager position; it is not assigned in this class.
     */
    @JvmField var resourceDetail: ResourceDetail? = null // 书籍详情
    @JvmField var beanId: String? = null // 书籍id
    /**
     * Comes from the "weike" extra, or from "platformFlag" on the single-cover path; a value of 1
     * turns on the "tmp_" stripping for HD URLs.
     */
    @JvmField var platformFlag: Int? = null // 书籍平台id
    @JvmField var imageType: Int? = null // 图片类型
    /**
     * Set only on book pages, from the page's collectFlag being 1.
     */
    @JvmField var isCollected: Boolean? = null // 当前图片是否收藏
    @JvmField var imageName: String? = null // 当前图片名称
    @JvmField var resourceId: String? = null // 当前资源id
    /**
     * Becomes 0, not null, when "position" is absent but other extras exist.
     */
    @JvmField var position: Int? = null // 初始显示位置
    @JvmField var isBookDetail = false // 是否是书籍详情
    @JvmField var gradeDialog : PopChoiceGradeDialog ?=null
    @JvmField var formPath: Int? = null  // 跳转来源
    @JvmField var groupInfo: HxGroupInfo?=null //群组信息
    /**
     * Index handed to the suppliers of the first view model; the others use 1 and 2.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }

    // 书籍详情、年级列表、群组信息
    val resourceViewModel: CategoryViewModel by ViewModelLazy(
        CategoryViewModel::class,
        ViewModelStoreSupplier(DEFAULT_INDEX, this),
        ViewModelFactorySupplier(DEFAULT_INDEX, this)
    )
    // 图片收藏
    val imageViewModel: CollectViewModel by ViewModelLazy(
        CollectViewModel::class,
        ViewModelStoreSupplier(1, this),
        ViewModelFactorySupplier(1, this)
    )
    /**
     * All three lazies resolve to this activity's own viewModelStore and default factory, so each
     * view model is created on first access and survives configuration changes.
     */
    val sharedViewModel: RecordImViewModel by ViewModelLazy(
        RecordImViewModel::class,
        ViewModelStoreSupplier(2, this),
        ViewModelFactorySupplier(2, this)
    )
    /**
     * These flags are only forwarded to the adapter on page change; isLoaded starts true.
     */
    @JvmField var isPrintable = false
    @JvmField var isDownloadable = false
    @JvmField var isLoaded = true

    // 记录书籍当前阅读到的页码
    fun reportPageRead() {
        // Only book pages with both ids report. Page numbers are 1-based, so pager item 0 is
        // posted on "bookIndex" and sent as pageNo 1, along with resourceId and platformFlag in a
        // JSON body.
        if (isBookDetail && beanId != null && platformFlag != null) {
            val bookId = beanId!!
            val platformFlagValue = platformFlag!!
            LiveEventBus.get<Any>("bookIndex").post(binding.imageViewPager.currentItem + 1)
            val viewModel = resourceViewModel
            val pageNo = binding.imageViewPager.currentItem + 1
            val params = HashMap<String, Any>()
            params["pageNo"] = pageNo
            params["resourceId"] = bookId
            params["platformFlag"] = platformFlagValue
            val requestBody = params.toJsonRequestBody()
            // The record task is constructed on the IO dispatcher within the view model's scope,
            // which is cancelled when that view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                AddBookRecordTask(viewModel, requestBody)
            }
        }
    }

    /**
     * Reports before super, while the pager still holds the page the user is leaving.
     */
    override fun onBackPressed() {
        reportPageRead()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarTool.setStatusBarColor(
            this,
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        StatusBarTool.setStatusBarDarkTheme(this, false)
        // Must run before any binding access below; the observers and listeners all rely on
        // binding and loadingDialog being set.
        binding = DataBindingUtil.setContentView(this, R.layout.image_detail)
        // 避免查看图片时息屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The title and back views come from an included common layout, so they are looked up by
        // id and tinted white by hand.
        titleView =
            binding.includeLayout.findViewById<TextView>(com.hyphenate.easeui.R.id.common_title)
        titleView?.setTextColor(ContextCompat.getColor(this@ImagesDetailActivity, R.color.white))
        backButton =
            binding.includeLayout.findViewById<AppCompatImageView>(com.hyphenate.easeui.R.id.common_back)
        backButton?.let {
            ImageViewCompat.setImageTintList(
                it, ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@ImagesDetailActivity,
                        R.color.white
                    )
                )
            )
        }
        backButton?.setOnClickListener(ImagesDetailCloseListener(this))
        loadingDialog = LoadingDialog(this)
        val imShare = binding.flShare
        binding.commonIvRight.setImageResource(com.hyphenate.easeui.R.drawable.ic_hx_share)
        // Bundle.getInt gives 0 when "form_path" is missing.
        formPath = intent.extras?.getInt("form_path")
        // 获取设备类型
        val clientType = MMKV.mmkvWithID("sp_device").decodeInt("client_type", 1)
        //获取跳转来源
        val image_from_im = intent.extras?.getInt("from_im", 0)
        // Sharing shows only for client_type 2 when "from_im" is 0 or absent. Without extras,
        // image_from_im is null, which is not 0, so it stays hidden. INVISIBLE keeps the button's
        // space in the layout.
        if (clientType == 2 && image_from_im == 0) { // IM分享
            imShare.visibility = View.VISIBLE
        } else {
            imShare.visibility = View.INVISIBLE
        }
        imShare.setOnClickListener(LoadingCancelClickListener(this))
        // Only the key's presence matters, not its value.
        if (intent.extras?.containsKey("bookDetail") == true) {  //是否是书籍图片
            isBookDetail = true
        }
        categoryId = intent.extras?.getInt("category_id") // 分类id
        imageType = intent.extras?.getInt("image_type") // 图片类型
        position = intent.extras?.getInt("position")
        beanId = intent.extras?.getString("bean_id") // 书籍id
        platformFlag = intent.extras?.getInt("weike") // 书籍平台id
        // The collected-image path takes priority over every other path and always shows exactly
        // one image, with bean_id used as its resource id.
        if (intent.extras?.containsKey("is_collect") == true) { //详情页展示收藏图片显示
            coverUrl = intent.extras?.getString("cover")
            hdUrl =
                if (platformFlag == 1) coverUrl?.replace("tmp_", "") else coverUrl
            resourceId = beanId
            imageDetails = ArrayList()
            val imageDetail = ImageDetail()
            imageDetail.url = coverUrl
            imageDetail.hdUrl = hdUrl
            imageDetail.isHD = false
            imageDetails!!.add(imageDetail)
            // One-page adapter; the pager stays on item 0, so onPageSelected does not run for it.
            binding.imageViewPager.adapter = ImagePagerAdapter(this, imageDetails!!)
            coverUrl?.let {
                // For a wrapped URL only the text after the first "url=" is looked up, e.g.
                // "x?url=y" asks for "y".
                if (it.contains("url=")) {
                    imageViewModel.getCollectStatusByUrl(it.split("url=")[1])
                } else {
                    imageViewModel.getCollectStatusByUrl(it)
                }
            }

        } else {
            // Without a book id the images come straight from the extras: a URL list if
            // "resource_url" is present, else a single cover.
            if (beanId.isNullOrEmpty()) {
                if (intent.extras?.containsKey("resource_url") == true) {// 图片url数组
                    binding.collectLayout.visibility = View.VISIBLE
                    resourceUrls = intent.extras?.getStringArrayList("resource_url")
                    val hdUrlList = intent.extras?.getStringArrayList("hd_url")
                    imageDetails = ArrayList()
                    val title = intent.extras?.getString("title")
                    if (title.isNullOrEmpty()) {
                        // Default title "1/N"; replaced by the position-based counter below
                        // whenever position is non-null.
                        titleView?.text = "1/" + resourceUrls?.size
                    } else {
                        titleView?.text = title
                    }
                    // Expects a non-empty resource_url list; get throws on an empty one.
                    val startIndex = (position ?: 0).coerceIn(0, maxOf(0, (resourceUrls?.size ?: 1) - 1))
                    // Clamps the start index into the list, e.g. position 5 with 3 URLs gives 2
                    // and -1 gives 0.
                    coverUrl = resourceUrls?.get(startIndex)
                    // A non-empty "hd_url" list is read with the same indices as "resource_url",
                    // so it needs at least as many entries.
                    hdUrl = if (!hdUrlList.isNullOrEmpty()) {
                        hdUrlList[startIndex]
                    } else {
                        if (platformFlag == 1) coverUrl?.replace("tmp_", "") else coverUrl
                    }
                    if (!resourceUrls.isNullOrEmpty()) {
                        // One ImageDetail per URL, every one starting with isHD false, so HD state
                        // is tracked per page.
                        for (i in resourceUrls!!.indices) {
                            val imageDetail = ImageDetail()
                            imageDetail.url = resourceUrls!![i]
                            if (hdUrlList.isNullOrEmpty()) {
                                imageDetail.hdUrl =
                                    if (platformFlag == 1) imageDetail.url?.replace(
                                        "tmp_",
                                        ""
                                    ) else imageDetail.url
                            } else {
                                imageDetail.hdUrl = hdUrlList[i]
                            }
                            imageDetail.isHD = false
                            imageDetails!!.add(imageDetail)
                        }
                    }
                    // The initial collect lookup uses the clamped start image, because
                    // onPageSelected is not triggered while the pager stays on item 0.
                    coverUrl?.let {
                        if (it.contains("url=")) {
                            imageViewModel.getCollectStatusByUrl(it.split("url=")[1])
                        } else {
                            imageViewModel.getCollectStatusByUrl(it)
                        }
                    }
                    binding.imageViewPager.adapter = ImagePagerAdapter(this, imageDetails!!)

                    // When position is non-0, the smooth scroll fires onPageSelected, which
                    // requests that page's collect status again and sets its HD icon.
                    if (position != null) {
                        if (titleView != null) {
                            titleView!!.text =
                                "${position!! + 1}/${binding.imageViewPager.adapter?.count}"
                        }
                        binding.imageViewPager.setCurrentItem(position!!, true)
                    }
                } else { // 单张图片
                    // The single-cover path reads its own keys, "cover", "topClassifyId" and
                    // "platformFlag", and overwrites the values read above.
                    binding.collectLayout.visibility = View.VISIBLE
                    coverUrl = intent.extras?.getString("cover") // 封面
                    categoryId = intent.extras?.getInt("topClassifyId")
                    platformFlag = intent.extras?.getInt("platformFlag")
                    hdUrl = if (platformFlag == 1) coverUrl?.replace("tmp_", "") else coverUrl
                    imageDetails = ArrayList()
                    val imageDetail = ImageDetail()
                    imageDetail.url = coverUrl
                    imageDetail.hdUrl = hdUrl
                    imageDetail.isHD = false
                    imageDetails!!.add(imageDetail)
                    coverUrl?.let {
                        if (it.contains("url=")) {
                            imageViewModel.getCollectStatusByUrl(it.split("url=")[1])
                        } else {
                            imageViewModel.getCollectStatusByUrl(it)
                        }
                    }
                    binding.imageViewPager.adapter = ImagePagerAdapter(this, imageDetails!!)
                }
            } else { // 书籍图片
                // Book path: no adapter is set here. The loading dialog opens and the detail
                // request starts; its result goes to the resourceDetail observer registered below.
                // Both lets run whenever extras exist, since getInt never yields null then.
                binding.collectLayout.visibility = View.VISIBLE
                categoryId?.let { catId ->
                    platformFlag?.let { platFlag ->
                        loadingDialog.showPopupWindow()
                        resourceViewModel.getCategoryContentDetail(beanId!!, catId, platFlag)
                    }
                }
            }
        }
        // 获取收藏状态
        imageViewModel.collectStatus.observe(this, ImagesCollectObserver2(this))
        // 获取书籍详情
        resourceViewModel.resourceDetail.observe(this, ImagesDetailObserver(this))
        // 操作收藏
        imageViewModel.addDeleteResult.observe(this, ImagesCollectObserver(this))
        // These LiveEventBus keys are global channels shared with other screens, bound to this
        // activity's lifecycle.
        LiveEventBus.get<Any>("error_request").observe(this, ImagesErrorObserver(this))
        LiveEventBus.get<Any>("exception_request").observe(this, ImagesLoadingObserver(this))
        // 获取年级列表
        resourceViewModel.gradeList.observe(this, ImagesGradeObserver(this))
        //获取群组信息
        resourceViewModel.hxGroupInfo.observe(this, GroupInfoObserver(this))
        //分享成功
        LiveEventBus.get<Any>("share_success").observe(this, ShareGroupObserver(this))
        //分享失败
        LiveEventBus.get<Any>("share_error").observe(this, ImagesMessageObserver(this))
        //会员
        val isVip = MMKV.defaultMMKV().decodeInt("user_vip")
        binding.lineText.setOnClickListener(TypeLineToggleListener(this))
        binding.originalText.setOnClickListener(ImageFirstModeListener(this))
        binding.fabricText.setOnClickListener(ImagesRefreshClickListener(this))
        binding.blackWhiteText.setOnClickListener(ImageSecondModeListener(this))
        binding.rotateText.setOnClickListener(ImageRotateClickListener(this))
        // The HD toggle appears for VIP users (user_vip 1) or client_type 2. Its icon is set to a
        // dp_22 square and tinted white, the non-HD state.
        if (isVip == 1 || clientType == 2) {
            binding.imageHdText.visibility = View.VISIBLE
            val drawable = ContextCompat.getDrawable(this, com.hyphenate.easeui.R.drawable.ic_image_hd)!!
            drawable.setBounds(0, 0, resources.getDimension(com.hyphenate.easeui.R.dimen.dp_22).toInt(), resources.getDimension(com.hyphenate.easeui.R.dimen.dp_22).toInt())
            drawable.setTint(ContextCompat.getColor(this, R.color.white))  // 直接使用 setTint 方法
            binding.imageHdText.setCompoundDrawables(drawable, null, null, null)
            binding.imageHdText.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.imageHdText.setOnClickListener(HdToggleClickListener(this))
        } else {
            binding.imageHdText.visibility = View.GONE
        }
        binding.collectLayout.setOnClickListener(ImagesDetailClickListener(this))
        // Keeps the screen's per-page state in step with the pager.
        binding.imageViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The counter is 1-based, e.g. position 2 of 5 shows "3/5".
            override fun onPageSelected(position: Int) {
                if (titleView != null) {
                    titleView!!.text =
                        "${position + 1}/${binding.imageViewPager.adapter?.count}"
                }
                // Non-book pages take their URLs from imageDetails and show the loading dialog
                // while their collect status is requested.
                if (beanId.isNullOrEmpty()) {
                    val imageDetail = imageDetails?.get(position)
                    coverUrl = imageDetail?.url
                    coverUrl?.let {
                        loadingDialog.showPopupWindow()
                        if (it.contains("url=")) {
                            imageViewModel.getCollectStatusByUrl(it.split("url=")[1])
                        } else {
                            imageViewModel.getCollectStatusByUrl(it)
                        }
                    }
                    hdUrl = imageDetail?.hdUrl
                    val isHDSelected = imageDetail?.isHD ?: false
                    // The HD icon and text turn color_FFE14B when this page's entry has isHD set
                    // and white otherwise, so each page shows its own HD state.
                    if (isHDSelected) {
                        val drawable = ContextCompat.getDrawable(this@ImagesDetailActivity, com.hyphenate.easeui.R.drawable.ic_image_hd)!!
                        drawable.setBounds(0, 0, resources.getDimension(com.hyphenate.easeui.R.dimen.dp_22).toInt(), resources.getDimension(com.hyphenate.easeui.R.dimen.dp_22).toInt())
                        drawable.setTint(ContextCompat.getColor(this@ImagesDetailActivity, com.hyphenate.easeui.R.color.color_FFE14B))
                        binding.imageHdText.setCompoundDrawables(drawable, null, null, null)
                        binding.imageHdText.setTextColor(ContextCompat.getColor(this@ImagesDetailActivity, com.hyphenate.easeui.R.color.color_FFE14B))
                    } else {
                        val drawable = ContextCompat.getDrawable(this@ImagesDetailActivity, com.hyphenate.easeui.R.drawable.ic_image_hd)!!
                        drawable.setBounds(0, 0, resources.getDimension(com.hyphenate.easeui.R.dimen.dp_22).toInt(), resources.getDimension(com.hyphenate.easeui.R.dimen.dp_22).toInt())
                        drawable.setTint(ContextCompat.getColor(this@ImagesDetailActivity, R.color.white))  // 直接使用 setTint 方法
                        binding.imageHdText.setCompoundDrawables(drawable, null, null, null)
                        binding.imageHdText.setTextColor(ContextCompat.getColor(this@ImagesDetailActivity, R.color.white))
                    }
                } else { // 书籍图片
                    // Book pages assume the first resourcesListResponses entry has a classify list
                    // aligned with pager positions; List.get throws for an index past its end,
                    // while a null list just gives null.
                    val resourcesImageUrlListsItem = resourceDetail?.resourcesListResponses
                    val classifyList = resourcesImageUrlListsItem?.get(0)?.resourcesImageClassifyResponses
                    val imageDetail = imageDetails?.get(position)
                    // toString turns a null url into the text "null", and the same holds for hdUrl
                    // and resourceId below.
                    coverUrl = imageDetail?.url.toString()
                    hdUrl = imageDetail?.hdUrl.toString()
                    resourceId = classifyList?.get(position)?.id.toString()
                    isCollected = classifyList?.get(position)?.collectFlag == 1
                    // Safe to unwrap, since the previous line always assigns a Boolean.
                    if (isCollected!!) {
                        binding.collectIcon.setImageResource(com.hyphenate.easeui.R.drawable.ic_collect_select)
                    } else {
                        binding.collectIcon.setImageResource(com.hyphenate.easeui.R.drawable.ic_collect_default)
                    }
                    val isHDSelected = imageDetail?.isHD ?: false
                    if (isHDSelected) {
                        val drawable = ContextCompat.getDrawable(this@ImagesDetailActivity, com.hyphenate.easeui.R.drawable.ic_image_hd)!!
                        drawable.setBounds(0, 0, resources.getDimension(com.hyphenate.easeui.R.dimen.dp_22).toInt(), resources.getDimension(com.hyphenate.easeui.R.dimen.dp_22).toInt())
                        drawable.setTint(ContextCompat.getColor(this@ImagesDetailActivity, com.hyphenate.easeui.R.color.color_FFE14B))
                        binding.imageHdText.setCompoundDrawables(drawable, null, null, null)
                        binding.imageHdText.setTextColor(ContextCompat.getColor(this@ImagesDetailActivity, com.hyphenate.easeui.R.color.color_FFE14B))
                    } else {
                        val drawable = ContextCompat.getDrawable(this@ImagesDetailActivity, com.hyphenate.easeui.R.drawable.ic_image_hd)!!
                        drawable.setBounds(0, 0, resources.getDimension(com.hyphenate.easeui.R.dimen.dp_22).toInt(), resources.getDimension(com.hyphenate.easeui.R.dimen.dp_22).toInt())
                        drawable.setTint(ContextCompat.getColor(this@ImagesDetailActivity, R.color.white))  // 直接使用 setTint 方法
                        binding.imageHdText.setCompoundDrawables(drawable, null, null, null)
                        binding.imageHdText.setTextColor(ContextCompat.getColor(this@ImagesDetailActivity, R.color.white))
                    }
                }
                (binding.imageViewPager.adapter as ImagePagerAdapter).setDisplayOptions(
                    isLoaded,
                    isPrintable,
                    isDownloadable,
                    displayMode
                )
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // 是否是第一次进入，第一次进入时显示操作引导
        val isGuide = MMKV.mmkvWithID("sp_device").decodeBool("show_image_guide")
        // decodeBool defaults to false, so the guide shows on first launch. The flag is stored
        // before the layout is checked, so the guide is attempted at most once.
        if (!isGuide) {
            MMKV.mmkvWithID("sp_device").encode("show_image_guide", true)
            val guideView = layoutInflater.inflate(R.layout.guide_image_detail_view, null, false)
            // missingId records which required child is checked first; it switches to view5 once
            // guide_home_view is found.
            var missingId = R.id.guide_home_view
            if (guideView.findViewById<GuideHomeView>(R.id.guide_home_view) != null) {
                missingId = R.id.view5
                if (guideView.findViewById<View>(R.id.view5) != null) {
                    // The guide layout's root must be a ConstraintLayout for this cast; tapping
                    // anywhere on it dismisses the popup.
                    val guideRoot = guideView as ConstraintLayout
                    val guidePopupWindow = CoreGuidePopupWindow(this, guideRoot)
                    guidePopupWindow.showPopupWindow()
                    guideRoot.click { guidePopupWindow.dismiss() }
                    // Returning here skips the throw below; nothing else in onCreate follows it.
                    return
                }
            }
            // 引导布局缺少必需的子视图
            val resourceName = guideView.resources.getResourceName(missingId)
            // Reached only when a required guide view is absent, e.g. a missing view5 puts view5's
            // resource name in the message and onCreate fails.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

    }
}
