/*
 * Shows one video resource: onCreate wires the title bar, the share button, both lists, the player
 * and a shared disk-backed proxy cache, then asks CategoryViewModel for the detail and for
 * recommendations, both keyed by the intent's bean_id. Results come back through LiveData and
 * LiveEventBus observers bound to this activity's lifecycle, and those observers call back into
 * the public fields and methods here. playVideo swaps in a fresh ExoPlayer for each URL, and
 * cacheCoverAndSend downloads a cover image before sharing it to a chat group. onNewIntent reloads
 * the detail while reusing the category and weike values kept from the first launch.
 */
package com.solrivan.home

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.App
import app.base.ColorStatusActivity
import app.chat.group.GroupMessageSender
import app.databinding3.VideoDetailBinding
import app.home.adapter.NumberedListAdapter
import app.home.adapter.VideoAdapter3
import app.home.listener.ShareGroupSuccessObserver
import app.home.listener.VideoCollectObserver
import app.home.listener.VideoDetailCloseListener
import app.home.listener.VideoDetailClickListener
import app.home.listener.VideoDetailErrorObserver
import app.home.listener.VideoDetailListObserver
import app.home.listener.VideoDetailLoadingObserver
import app.home.listener.VideoDetailObserver
import app.home.listener.VideoFullscreenClickListener
import app.home.listener.VideoFullscreenExitClickListener
import app.home.listener.VideoGroupInfoObserver
import app.home.listener.VideoJoinClickListener
import app.home.listener.VideoMessageObserver
import app.home.listener.VideoPlayClickListener
import app.home.listener.GradeListObserver
import app.home.model.CategoryViewModel
import app.model.AnalysisViewModel
import app.model.CollectModel as CollectViewModel
import app.net.ResultCallback
import app.net.ServerSetting
import com.alibaba.android.arouter.facade.annotation.Route
import com.danikula.videocache.HttpProxyCacheServer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.core.bean.VideoList
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.home.bean.EnumHomeMenu
import com.solrivan.home.widget.PopChoiceGradeDialog
import com.solrivan.teacher.R
import java.io.File

@Route(path = "/home/videoDetail")
class VideoDetailActivity : ColorStatusActivity() {
    /**
     * Filled from the intent's bean_id; a null value skips both the detail and recommendation
     * requests.
     */
    @JvmField var beanId: String? = null
    /**
     * Bundle.getInt yields 0 when the key is absent, so this is null only when the intent has no
     * extras at all.
     */
    @JvmField var categoryId: Int? = null
    private lateinit var shareImageView: ImageView
    lateinit var titleView: TextView
    @JvmField var gradeDialog: PopChoiceGradeDialog? = null
    lateinit var binding: VideoDetailBinding
    lateinit var loadingDialog: LoadingDialog
    val videoDetailViewModel by viewModels<CategoryViewModel>()
    val videoPlayViewModel by viewModels<CollectViewModel>()
    @JvmField var coverAdapter: NumberedListAdapter? = null

    @JvmField var videoListAdapter: VideoAdapter3? = null
    private val imChatViewModel by viewModels<AnalysisViewModel>()

    /**
     * The same list instance is handed to VideoAdapter3 below.
     */
    @JvmField val videoList = arrayListOf<VideoList>()

    @JvmField var weikeFlag: Int? = null
    @JvmField var title: String? = null
    @JvmField var coverUrl: String? = null
    @JvmField var videoId: String? = null

    lateinit var player: SimpleExoPlayer
    private var proxyCacheServer: HttpProxyCacheServer? = null

    @JvmField var stateFlag = false
    @JvmField var extraText: String? = null
    @JvmField var extraState: Boolean? = null
    @JvmField var extraLabel: String? = null

    companion object {
        const val defaultType = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.video_detail)
        // Keeps the display awake while this window is in front, so the screen does not dim during
        // playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding.include.root.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.hyphenate.easeui.R.color.color_F9
            )
        )
        titleView = binding.include.commonTitle
        binding.include.commonIvBack.setOnClickListener(VideoDetailCloseListener(this))

        shareImageView = binding.include.commonIvRight

        shareImageView.setImageResource(com.hyphenate.easeui.R.drawable.ic_hx_share)
        ImageViewCompat.setImageTintList(
            shareImageView, ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, com.hyphenate.easeui.R.color.com_color_333333
                )
            )
        )
        // Client type defaults to 1 when nothing has been stored.
        val clientType = MMKV
            .mmkvWithID("sp_device")
            .decodeInt("client_type", 1)
        val fromIm = intent.extras?.getInt("from_im", 0)

        // The share icon shows only for client type 2 opened without a nonzero from_im. Missing
        // extras make fromIm null, which is not 0, so the icon stays hidden; INVISIBLE keeps its
        // space in the title bar.
        if (clientType == 2 && fromIm == 0) {
            shareImageView.visibility = View.VISIBLE
        } else {
            shareImageView.visibility = View.INVISIBLE
        }
        shareImageView.setOnClickListener(VideoDetailClickListener(this))

        loadingDialog = LoadingDialog(this)

        binding.contentRecycler.addItemDecoration(ListSpacingDecoration())
        binding.videoRecycler.addItemDecoration(ListSpacingDecorationAlt())
        binding.playerView.findViewById<ImageView>(com.hyphenate.easeui.R.id.exo_fullscreen_back)
            ?.setOnClickListener(VideoFullscreenExitClickListener(this))
        videoListAdapter = VideoAdapter3(videoList).apply {
            listener = (object : VideoAdapter3.OnVideoClickListener {
                override fun onVideoClick(bean: VideoList) {
                    // The current player is released before another detail screen is started for
                    // the tapped video.
                    player.release()
                    val intent = Intent(this@VideoDetailActivity, VideoDetailActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("category_id", EnumHomeMenu.VIDEOS.position)
                    bundle.putString("bean_id", bean.id.toString())
                    bundle.putString("title", EnumHomeMenu.VIDEOS.desc)
                    bean.weikeFlag?.let {
                        bundle.putInt("weike", it)
                    }
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            })
        }
        binding.videoRecycler.adapter = videoListAdapter

        binding.playerView.findViewById<ImageView>(com.hyphenate.easeui.R.id.exo_fullscreen_button)
            ?.setOnClickListener(VideoFullscreenClickListener(this))
        binding.joinView.setOnClickListener(VideoJoinClickListener(this))
        player = SimpleExoPlayer.Builder(this).build()
        (this.applicationContext as App).proxyCacheServer?.also {
            proxyCacheServer = it
        } ?: run {
            val file = File("${this.applicationContext!!.externalCacheDir}/video-cache")
            if (!file.exists()) {
                file.mkdirs()
            }
            val proxyServer = HttpProxyCacheServer.Builder(this.applicationContext)
                .maxCacheFilesCount(50)
                .cacheDirectory(File("${this.applicationContext!!.externalCacheDir}/video-cache"))
                .maxCacheSize(512 * 1024 * 1024L)
                .build()
            proxyCacheServer = proxyServer
            (this.applicationContext as App).proxyCacheServer = proxyCacheServer
        }
        beanId = (intent?.extras?.getString("bean_id"))
        categoryId = (intent?.extras?.getInt("category_id"))
        weikeFlag = (intent?.extras?.getInt("weike"))
        // The detail request needs bean, category and weike values plus the loading dialog.
        // Recommendations are fetched whenever beanId exists, even if the other two values are
        // null.
        beanId?.let {
            categoryId?.let { cId ->
                weikeFlag?.let { weike ->
                    loadingDialog.showPopupWindow()
                    videoDetailViewModel.getCategoryContentDetail(
                        it,
                        cId,
                        weike
                    )
                }
            }
            videoDetailViewModel
                .getVideoRecommend()
        }
        binding.playView.setOnClickListener(VideoPlayClickListener(this))
        videoDetailViewModel.resourceDetail.observe(this, VideoDetailObserver(this))
        videoDetailViewModel.videoList.observe(this, VideoDetailListObserver(this))
        // Observers registered with this activity as owner stop receiving events once it is
        // destroyed. cacheCoverAndSend posts its failure to the exception_request key, so that
        // failure reaches the observer registered here.
        LiveEventBus.get<Any>("error_request").observe(
            this,
            VideoMessageObserver(this)
        )
        LiveEventBus.get<Any>("exception_request").observe(
            this,
            VideoDetailLoadingObserver(this)
        )

        videoPlayViewModel.addDeleteResult.observe(
            this,
            VideoCollectObserver(this)
        )
        videoDetailViewModel.gradeList.observe(
            this,
            GradeListObserver(this)
        )

        videoDetailViewModel.hxGroupInfo.observe(
            this,
            VideoGroupInfoObserver(this)
        )

        LiveEventBus.get<Any>("share_success").observe(
            this,
            ShareGroupSuccessObserver(this)
        )
        LiveEventBus.get<Any>("share_error").observe(
            this,
            VideoDetailErrorObserver(this)
        )
    }

    /**
     * Releases whichever player instance is current, either the one from onCreate or the latest
     * one from playVideo.
     */
    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    /**
     * The proxy URL is used only when the whole file is already cached; otherwise the original URL
     * is streamed directly. The old player is released before a new one is built, attached to
     * playerView and prepared, so only one decoder instance is held at a time. The player lateinit
     * must already be set, which onCreate guarantees.
     */
    fun playVideo(url: String) {
        val proxyUrl = proxyCacheServer?.getProxyUrl(url)
        val uri =
            if (proxyCacheServer?.isCached(url) == true) {
                Uri.parse(proxyUrl)
            } else {
                Uri.parse(url)
            }
        val mediaItem: MediaItem = MediaItem.Builder().setUri(uri).build()
        // The second argument is the user agent sent with HTTP requests.
        val dataSourceFactory = DefaultDataSourceFactory(this, "com.example.student")
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)

        player.release()
        player = SimpleExoPlayer.Builder(this).build().also {
            binding.playerView.player = it
            it.setMediaSource(videoSource)
            it.prepare()
        }
    }


    /**
     * Adds a bottom gap below every item of the content list. The dp_15 dimension in pixels is
     * truncated by toInt, so 15dp at density 2.75 gives 41.25 and then 41.
     */
    private class ListSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.bottom = view.context.resources.getDimension(com.hyphenate.easeui.R.dimen.dp_15).toInt()
        }
    }

    /**
     * Same bottom gap as ListSpacingDecoration, applied to the recommended video list.
     */
    private class ListSpacingDecorationAlt : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.bottom = view.context.resources.getDimension(com.hyphenate.easeui.R.dimen.dp_15).toInt()
        }
    }


    // 自定义消息: downloads the cover image, then shares it to the group
    fun cacheCoverAndSend(groupInfo: HxGroupInfo) {
        // With no cover recorded, the URL built by ServerSetting.url for a default cover is used
        // instead. After this step coverUrl is non-null, which the coverUrl!! below depends on.
        if (coverUrl.isNullOrEmpty()) {
            coverUrl = ServerSetting.url("http://cdn.example/video_cover_default.png")
        }
        coverUrl?.let {
            videoDetailViewModel.downloadFile(it, object : ResultCallback<File> {
                override fun onSuccess(file: File) {

                    // The analysis event is sent only when weikeFlag is set, and it goes out
                    // before the share attempt.
                    weikeFlag?.let {
                        imChatViewModel.analysisEvent(3, 26, thirdChannel = it)
                    }

                    // The share message goes out only when category, group id, videoId and weike
                    // are all non-null. If any one is missing, the downloaded file is not used and
                    // no error is reported.
                    categoryId?.let { cId ->
                        groupInfo.imGroupId?.let { groupId ->
                            videoId?.let { bId ->
                                weikeFlag?.let { wId ->
                                    GroupMessageSender.instance.sendShareImage(
                                        file,
                                        groupId,
                                        cId,
                                        bId,
                                        2,
                                        coverUrl!!,
                                        2,
                                        title,
                                        wId
                                    )
                                }
                            }
                        }
                    }

                }

                // The download callback may arrive off the main thread, so the failure event is
                // posted on the UI thread for its observer.
                override fun onFailure(e: Exception?) {
                    runOnUiThread {
                        LiveEventBus.get<Any>("exception_request").post("")
                    }
                }
            })
        }
    }

    /**
     * Only bean_id is read from the new intent. categoryId and weikeFlag keep their values from
     * onCreate, so a new intent whose category differs still requests the detail with the old
     * category. Recommendations are requested again unconditionally, even when bean_id is missing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        beanId = (intent?.extras?.getString("bean_id"))
        categoryId?.let {
            weikeFlag?.let { weike ->
                beanId?.let {
                    videoDetailViewModel.getCategoryContentDetail(it, categoryId!!, weike)

                }
            }
        }
        videoDetailViewModel.getVideoRecommend()
    }
}
