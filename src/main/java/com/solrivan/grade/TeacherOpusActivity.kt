/*
 * Shows a teacher's works in a two-column staggered grid. It loads either the signed-in teacher's
 * own list or, when a "bean_id" extra is present, another teacher's list, and it pages using the
 * id of the last loaded item as the cursor. onCreate sets up the title bar, refresh and load-more,
 * the adapter, and observers on the view model's LiveData and on two LiveEventBus keys; each
 * observer object is handed this activity and can read its public fields. A photo picked from the
 * gallery or camera comes back through onActivityResult and is uploaded by a coroutine on the view
 * model's scope.
 */
package com.solrivan.grade

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.base.ColorStatusActivity
import app.base.image.GlideImageEngine
import app.grade.listener.OpusPermissionClickListener
import app.grade.listener.TeacherOpusBackClickListener
import app.grade.listener.DeleteOpusConfirmListener
import app.grade.listener.OpusListObserver
import app.grade.listener.OpusLoadingObserver
import app.grade.listener.OpusProgressObserver
import app.grade.listener.OpusRemoveObserver
import app.grade.listener.TeacherOpusRefreshClickListener
import app.grade.listener.TeacherOpusListObserver
import app.grade.listener.TeacherOpusObserver
import app.grade.listener.UploadPermissionCallback
import app.adapter.OpusAdapter
import app.databinding.RefreshListStubBinding
import app.grade.viewmodel.uploadOpusFileCoroutine
import app.grade.viewmodel.WorkViewModel

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.solrivan.core.bean.OpusList
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopBottomTwoChoice
import com.solrivan.core.widget.PopDialog
import com.solrivan.teacher.R
import com.solrivan.utils.NetUtil

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/teacher/opus")
class TeacherOpusActivity : ColorStatusActivity() {
    /**
     * Scoped to the activity, so the view model and any request it has started survive a
     * configuration change.
     */
    val viewModel by viewModels<WorkViewModel>()
    lateinit var binding: RefreshListStubBinding
    lateinit var loadingDialog: LoadingDialog
    /**
     * The grid's data: onRefresh clears it in place, and onLoadMore reads its last element as the
     * paging cursor.
     */
    @JvmField
    var opusList = ArrayList<OpusList>()
    /**
     * Lazy because binding is only assigned in onCreate; reading this earlier would hit the
     * uninitialized lateinit.
     */
    val titleView by lazy { binding.include.commonTitle }
    val adapter by lazy { OpusAdapter(opusList) }
    @JvmField
    var emptyView: View? = null
    @JvmField
    var errorView: View? = null
    @JvmField
    var beanId: String? = null
    @JvmField
    var selectedOpus: OpusList? = null
    @JvmField
    var bottomChoiceDialog: PopBottomTwoChoice? = null

    /**
     * Registered as a field initializer because registration must happen before the activity
     * reaches STARTED.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
        UploadPermissionCallback(this)
    )

    /**
     * Hides the list and shows the stub with the no-data image and text, reusing the inflated view
     * on later calls.
     */
    fun showEmptyView() {
        binding.refreshLayout.visibility = View.GONE
        if (emptyView == null) {
            emptyView = binding.stubView.viewStub?.inflate()
        }
        emptyView?.visibility = View.VISIBLE
        emptyView?.findViewById<ImageView>(com.hyphenate.easeui.R.id.iv_empty)?.setImageResource(com.hyphenate.easeui.R.drawable.ic_empty_data)
        emptyView?.findViewById<TextView>(com.hyphenate.easeui.R.id.tv_empty)?.text = getString(com.hyphenate.easeui.R.string.empty_no_data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // These are the request codes openPictureSelector passes for gallery (188) and camera
        // (909).
        if (requestCode == 188
            || requestCode == 909) {
            if (resultCode == Activity.RESULT_OK) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                // Only the first item is read, since both pickers allow one selection; the cropped
                // path wins when cropping produced one, then the Android 10+ path, then the
                // original path.
                val path = if (selectList.isNullOrEmpty()) {
                    null
                } else {
                    if (selectList[0].isCut && !selectList[0].cutPath.isNullOrEmpty()) {
                        selectList[0].cutPath
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        selectList[0].androidQToPath
                    } else {
                        selectList[0].originalPath
                    }
                }

                // An empty selection yields a null path and returns without uploading.
                val file = File(path ?: return)
                if (file.exists()) {
                    loadingDialog.showPopupWindow()
                    // Runs on the IO dispatcher within viewModelScope, so the upload is not tied
                    // to this activity instance.
                    viewModel.viewModelScope.launch(Dispatchers.IO) { uploadOpusFileCoroutine(file, viewModel) }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // A media type of 1 opens the camera, any other value the gallery
        @JvmStatic
        fun openPictureSelector(instance:TeacherOpusActivity, mediaType: Int){
            // Both branches crop to a 1:1, 500 by 500 image at quality 90; they differ only in
            // source and request code.
            if (mediaType != 1){
                PictureSelector.create(instance)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .showCropGrid(false)
                    .isCamera(false)
                    .maxSelectNum(1)
                    .cutOutQuality(90)
                    .freeStyleCropEnabled(true)
                    .withAspectRatio(1, 1)
                    .isEnableCrop(true)
                    .cropImageWideHigh(500, 500)
                    .imageEngine(GlideImageEngine.getInstance())
                    .forResult(188)
            }else {
                PictureSelector.create(instance)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .isEnableCrop(true)
                    .showCropGrid(false)
                    .isCamera(true)
                    .cutOutQuality(90)
                    .maxSelectNum(1)
                    .freeStyleCropEnabled(true)
                    .withAspectRatio(1, 1)
                    .cropImageWideHigh(500, 500)
                    .imageEngine(GlideImageEngine.getInstance())
                    .forResult(909)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_opus)
        binding.include.commonBack.setOnClickListener(TeacherOpusBackClickListener(this))
        // The add icon is styled only when the extras lack a "showAdd" key, whatever its value,
        // while the click listener below is attached in both cases.
        if (intent.extras?.containsKey("showAdd") != true) {
            binding.include.commonIvRight.apply {
                setImageResource(R.drawable.ic_add_single)
                val padding = this@TeacherOpusActivity.resources.getDimension(com.hyphenate.easeui.R.dimen.dp_14).toInt()
                setPadding(padding, padding, padding, padding)
                ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(this@TeacherOpusActivity, com.hyphenate.easeui.R.color.com_color_333333)))
            }
        }
        binding.include.commonIvRight.setOnClickListener(OpusPermissionClickListener(this))
        beanId = intent.extras?.getString("bean_id")
        loadingDialog = LoadingDialog(this)
        // Connectivity is checked once here; when offline, nothing is requested and the stub shows
        // the network error with a retry button.
        if (NetUtil.iConnected(this)) {
            if (beanId.isNullOrEmpty()) {
                titleView.text = getString(com.hyphenate.easeui.R.string.user_works)
                viewModel.getTeacherSelfOpus()
            } else {
                titleView.text = getString(com.hyphenate.easeui.R.string.user_works_params, intent.extras?.getString("title"))
                // beanId was just checked to be non-empty, so the assertion holds here.
                viewModel.getOpusListByTeacherId(beanId!!)
            }
        } else {
            binding.refreshLayout.visibility = View.GONE
            if (errorView == null) {
                errorView = binding.stubView.viewStub?.inflate()
            }
            errorView?.findViewById<ImageView>(com.hyphenate.easeui.R.id.iv_empty)?.setImageResource(com.hyphenate.easeui.R.drawable.ic_empty_error)
            errorView?.findViewById<TextView>(com.hyphenate.easeui.R.id.tv_empty)?.text = getString(com.hyphenate.easeui.R.string.error_net_text)
            errorView?.findViewById<TextView>(com.hyphenate.easeui.R.id.bt_empty)?.let {
                it.visibility = View.VISIBLE
                it.text = getString(com.hyphenate.easeui.R.string.error_net_load)
                it.setOnClickListener(TeacherOpusRefreshClickListener(this))
            }
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh discards every loaded item and refetches without a cursor, so it
                // starts from the first page.
                opusList.clear()
                adapter.notifyDataSetChanged()
                if (beanId.isNullOrEmpty()) {
                    viewModel.getTeacherSelfOpus()
                } else {
                    viewModel.getOpusListByTeacherId(beanId!!)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With nothing loaded there is no cursor to continue from.
                if (opusList.isEmpty()) {
                    refreshLayout.finishLoadMore()
                    return
                }
                if (beanId.isNullOrEmpty()) {
                    // The last item's id is the cursor: with ids a, b, c loaded, the next request
                    // passes c.
                    viewModel.getTeacherSelfOpus(opusList[opusList.size - 1].id)
                } else {
                    viewModel.getOpusListByTeacherId(beanId!!, opusList[opusList.size - 1].id)
                }
            }
        })
        binding.recyclerView.apply {
            // GAP_HANDLING_NONE keeps items in their spans instead of moving them to fill gaps as
            // the list scrolls.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            adapter = this@TeacherOpusActivity.adapter
            addItemDecoration(TeacherOpusSpacingDecoration())
        }
        adapter.listener = object : OpusAdapter.OpusListener {
            override fun onOpusAction(bean: OpusList, position: Int) {
                // Kept on the activity when the delete dialog opens; the confirm listener also
                // receives the bean directly.
                selectedOpus = bean
                PopDialog(this@TeacherOpusActivity, getString(com.hyphenate.easeui.R.string.dialog_delete_opus)).apply {
                    listener = DeleteOpusConfirmListener(bean, this@TeacherOpusActivity)
                    showPopupWindow()
                }
            }
        }
        // The four view-model streams drive list display, paging results, saving and removal
        // through separate observer classes.
        viewModel.teacherOpusList.observe(this, OpusListObserver(this))
        viewModel.opusListByTeacher.observe(this, TeacherOpusListObserver(this))
        viewModel.saveSuccess.observe(this, OpusLoadingObserver(this))
        viewModel.updateSuccess.observe(this, OpusRemoveObserver(this))
        // These LiveEventBus keys are app-wide, so errors posted from any request reach this
        // screen while it is active.
        LiveEventBus.get<Any>("error_request").observe(this, OpusProgressObserver(this))
        LiveEventBus.get<Any>("exception_request").observe(this, TeacherOpusObserver(this))
    }
}
