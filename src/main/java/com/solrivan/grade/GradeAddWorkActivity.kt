/*
 * Runs a screen that creates a new homework assignment or edits an existing one, with a picture
 * grid, a line type, a title and a requirement text. onCreate reads the intent extras and picks
 * create or edit mode from workId. It then wires the picture grid, the click listeners and the
 * LiveData and LiveEventBus observers. Pictures come from a permission request, then
 * openPictureSelector, then onActivityResult, which adds paths to imageUrls; imageAdapter shows
 * that list. On submit, local picture paths are first sent to workViewModel.uploadFiles. If there
 * are none, a request map is built and a job is launched on the IO dispatcher.
 */
package com.solrivan.grade

import app.grade.viewmodel.UpdateWorkJob
import app.grade.viewmodel.PublicWorkToStudentJob
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.base.ColorStatusActivity
import app.base.image.GlideImageEngine
import app.base.util.click
import app.grade.listener.GradeAddWorkTypeClickListener
import app.grade.listener.AddWorkCloseListener
import app.grade.listener.GradeAddWorkListObserver
import app.grade.listener.GradeAddWorkMessageObserver
import app.grade.listener.AddWorkObserver
import app.grade.listener.AddWorkObserver2
import app.grade.listener.GradeAddWorkSavedObserver
import app.grade.listener.GradeAddWorkObserver
import app.grade.listener.GradeAddWorkSubmitObserver
import app.grade.listener.GradeAddWorkTabClickListener
import app.grade.listener.GradeAddWorkImageChoiceCallback
import app.grade.listener.WorkListObserver2
import app.adapter.ChoiceResourceAdapter
import app.databinding.SubmitFormBaseBinding
import app.grade.viewmodel.WorkViewModel
import app.model.RecordImModel
import living.ui.toJsonFormBody
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.grade.bean.WorkList
import com.solrivan.teacher.R
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * ClassName GradeAddWorkActivity
 * Description 新增作业
 */
@Route(path = "/work/create")
class GradeAddWorkActivity : ColorStatusActivity() {

    /**
     * Assigned in onCreate by DataBindingUtil; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SubmitFormBaseBinding

    /**
     * Read from the "bean_id" extra through a nullable toString(), so a missing extra yields the
     * text "null", not a null value.
     */
    lateinit var classId: String

    /**
     * A non-null, non-empty value switches onCreate to edit mode and requests the work's details.
     */
    @JvmField
    var workId: String? = null

    @JvmField
    var conversationId: String? = null

    @JvmField
    var hxAccount: String? = null

    /**
     * Lazy, so the dialog is only built the first time a submission shows it.
     */
    val loadingDialog by lazy { LoadingDialog(this) }

    //线条类型
    @JvmField
    var lineType: Int = 1

    /**
     * Only added to the new-work request when neither null nor empty.
     */
    @JvmField
    var courseId: String? = null

    /**
     * Defaults to 1 and is overwritten in onCreate only when the "course_type" extra is present.
     */
    @JvmField
    var courseType: Int = 1

    //已选图片
    @JvmField
    var selectedMedia: ArrayList<LocalMedia> = ArrayList()

    //图片地址
    @JvmField
    var imageUrls: ArrayList<String> = ArrayList()

    /**
     * Scoped to this activity, so it survives configuration changes along with its LiveData
     * values.
     */
    val workViewModel: WorkViewModel by viewModels()

    val uploadViewModel: RecordImModel by viewModels()

    //作业信息
    @JvmField
    var workInfo: WorkList? = null

    //图片适配器
    val imageAdapter: ChoiceResourceAdapter by lazy {
        // Built over imageUrls; every change this activity makes to imageUrls is followed by
        // notifyDataSetChanged so the grid redraws.
        ChoiceResourceAdapter(
            imageUrls, getString(R.string.empty_work_picture)
        )
    }

    /**
     * Registered as a field initializer, which meets the rule that registerForActivityResult runs
     * before the activity is started; granted or denied results go to
     * GradeAddWorkImageChoiceCallback.
     */
    @JvmField
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            GradeAddWorkImageChoiceCallback(this)
        )

    fun filterLocalUrls(list: ArrayList<String>) = list.filterTo(arrayListOf()) {
        !it.startsWith("http")
    }

    /**
     * Checks run in a fixed order: pictures, then line type, then title, then requirement. The
     * first failure shows its hint and stops.
     */
    fun submitNewWork() {
        val workName = binding.phoneInput.text.toString()
        val workClaim = binding.nameInput.text.toString()
        if (imageUrls.size == 0) {
            ToastUtil.showText(this, R.string.hint_work_picture)
            return
        }
        // A lineType of -1 counts as "no line type chosen" and blocks submission, with local or
        // remote pictures alike.
        if (lineType == -1) {
            ToastUtil.showText(this, R.string.hint_work_line_type)
            return
        }
        if (workName.isEmpty()) {
            ToastUtil.showText(this, R.string.hint_work_name)
            return
        }
        if (workClaim.isEmpty()) {
            ToastUtil.showText(this, R.string.hint_work_claim)
            return
        }
        val localMedia = filterLocalUrls(imageUrls)
        val size = localMedia.size
        // When any local path exists, only those paths are uploaded and no request is built here.
        // For [remote R, local L], uploadFiles gets [L].
        if (size > 0) {
            loadingDialog.showPopupWindow()
            workViewModel.uploadFiles(localMedia)
        } else {
            if (imageUrls.size < 1) {
                ToastUtil.showText(this, R.string.hint_work_picture)
            } else {
                // 网络图片集合
                loadingDialog.showPopupWindow()
                // Reached only when every picture is remote, so the request can be built straight
                // from imageUrls.
                val map = HashMap<String, Any>()
                map["classId"] = classId
                map["title"] = workName
                map["requirement"] = workClaim
                map["type"] = lineType
                // Copied to a local val so the null-or-empty check smart-casts; courseId is a
                // mutable field.
                val currentCourseId = courseId
                if (!currentCourseId.isNullOrEmpty()) {
                    map["courseId"] = currentCourseId
                }
                map["courseType"] = courseType
                if (imageUrls.size > 0) {
                    // Only entries containing "http" are put in the array. In this branch every
                    // entry starts with "http", so all are sent, e.g. two URLs give a two-item
                    // array.
                    val array = JSONArray()
                    for (url in imageUrls) {
                        if (url.contains("http")) {
                            array.put(url)
                        }
                    }
                    map["urls"] = array
                }
                //在 IO 线程提交作业
                workViewModel.viewModelScope.launch(Dispatchers.IO) {
                    PublicWorkToStudentJob(map, workViewModel).execute()
                }
            }
        }
    }

    /**
     * Returns without a message while workInfo is null, i.e. until the work details have been set.
     * The picture check passes when either imageUrls or selectedMedia is non-empty.
     */
    fun updateWork() {
        if (workInfo == null) return

        val workName = binding.phoneInput.text.toString()
        val workClaim = binding.nameInput.text.toString()
        if (imageUrls.size == 0 && selectedMedia.size == 0) {
            ToastUtil.showText(this, R.string.hint_work_picture)
            return
        }
        val localMedia = filterLocalUrls(imageUrls)
        val size = localMedia.size
        if (size == 0) {
            if (lineType == -1) {
                ToastUtil.showText(this, R.string.hint_work_line_type)
                return
            }
            if (workName.isEmpty()) {
                ToastUtil.showText(this, R.string.hint_work_name)
                return
            }
            if (workClaim.isEmpty()) {
                ToastUtil.showText(this, R.string.hint_work_claim)
                return
            }
            loadingDialog.showPopupWindow()
            // Edit requests take classId and id from workInfo, not from the intent extras; the !!
            // throws if either is null.
            val editClassId = workInfo?.classId!!
            val editWorkId = workInfo?.id!!
            val map = HashMap<String, Any>()
            map["classId"] = editClassId
            map["id"] = editWorkId
            map["requirement"] = workClaim
            map["title"] = workName
            map["type"] = lineType
            if (imageUrls.size > 0) {
                val array = JSONArray()
                for (url in imageUrls) {
                    if (url.contains("http")) {
                        array.put(url)
                    }
                }
                map["urls"] = array
            }
            // Unlike the new-work path, the map is turned into a JSON body here, on the calling
            // thread, before the job is launched.
            val requestBody = map.toJsonFormBody()
            //在 IO 线程更新作业
            workViewModel.viewModelScope.launch(Dispatchers.IO) {
                UpdateWorkJob(workViewModel, requestBody).execute()
            }
        } else {
            if (lineType == -1) {
                ToastUtil.showText(this, R.string.hint_work_line_type)
                return
            }
            if (workName.isEmpty()) {
                ToastUtil.showText(this, R.string.hint_work_name)
                return
            }
            if (workClaim.isEmpty()) {
                ToastUtil.showText(this, R.string.hint_work_claim)
                return
            }
            loadingDialog.showPopupWindow()
            // Here the whole imageUrls list, remote entries included, goes to uploadFiles. In
            // submitNewWork only local paths are passed.
            workViewModel.uploadFiles(imageUrls)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 188 is the gallery result code set in openPictureSelector. The new gallery
                // selection replaces selectedMedia and its paths in imageUrls, while other entries
                // (including remote URLs) are kept. Paths already in the list are not added twice.
                188 -> {
                    // From Android Q on realPath is used, below that originalPath; onPick uses the
                    // same rule. Example: selectedMedia [A,B] and imageUrls [R,A,B]; picking [B,C]
                    // removes A and B, leaving [R], then adds B and C, giving [R,B,C].
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        for (media in selectedMedia) {
                            imageUrls.remove(
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) media.realPath else media.originalPath
                            )
                        }
                        selectedMedia.clear()
                        // Redraws once after the old selection is removed and again after the new
                        // paths are added.
                        imageAdapter.notifyDataSetChanged()
                        selectedMedia.addAll(selectList)
                        selectList.indices.forEach { i ->
                            val realPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                selectList[i].realPath
                            } else {
                                selectList[i].originalPath
                            }
                            if (!imageUrls.contains(realPath)) {
                                imageUrls.add(realPath)
                            }
                        }
                        imageAdapter.notifyDataSetChanged()
                    }
                }
                // 909 is the camera request code. Only the last returned item is appended, with no
                // duplicate check. It is not added to selectedMedia, so later gallery picks leave
                // it in place.
                909 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        val realPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            selectList[selectList.size - 1].realPath
                        } else {
                            selectList[selectList.size - 1].originalPath
                        }
                        imageUrls.add(realPath)
                        imageAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be set first; every later step reaches views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.grade_add_work)
        binding.commonTopBack.root
            .setBackgroundColor(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9))
        //关闭键
        binding.commonTopBack.closeButton.setOnClickListener(AddWorkCloseListener(this))
        classId = intent.extras?.getString("bean_id").toString()

        conversationId = intent.extras?.getString("conversationId")

        hxAccount = intent.extras?.getString("hx_account")

        workId = intent.extras?.getString("work_id")

        courseId = intent.extras?.getString("course_id")
        if (intent.hasExtra("course_type")) {
            // The extra must be a String holding an integer; a null or non-numeric value throws.
            courseType = intent.extras?.getString("course_type")!!.toInt()
        }

        // The button text set here is later compared by the submit click to choose between
        // submitNewWork and updateWork.
        if (workId == null || workId!!.isEmpty()) {
            binding.btAdd.text = getString(R.string.work_title)
            binding.commonTopBack.topTitle.text = getString(R.string.work_title)
        } else {
            binding.btAdd.text = getString(R.string.work_update_title)
            binding.commonTopBack.topTitle.text = getString(R.string.work_update_title)
            // Only in edit mode; the selectedWork LiveData observed below is registered with this
            // activity.
            workViewModel.getWorkDetailTopById(workId!!)
        }

        binding.subtitleText.setOnClickListener(GradeAddWorkTypeClickListener(this))
        binding.titleText.setOnClickListener(GradeAddWorkTabClickListener(this))
        binding.listView.adapter = imageAdapter
        // Three grid columns with zero spacing both ways.
        val gridSpaceItemDecoration = GridSpaceItemDecoration(
            3,
            ScreenUtil.dp2px(this, 0F),
            ScreenUtil.dp2px(this, 0F)
        )
        binding.listView.addItemDecoration(gridSpaceItemDecoration)
        //添加图片
        imageAdapter.addListener = object : ChoiceResourceAdapter.OnAddListener {
            override fun onAdd() {
                // Asks for camera and storage permissions on every add tap; the registered
                // callback handles the outcome.
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        }
        imageAdapter.pickListener = object : ChoiceResourceAdapter.OnPickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onPick(position: Int, url: String) {
                if (selectedMedia.size > 0) {
                    // Walks the indices in reverse so that removing an entry does not shift the
                    // indices not yet visited. Each matching media item and its path are removed.
                    selectedMedia.withIndex().reversed().forEach { (index, value) ->
                        val realPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            value.realPath
                        } else {
                            value.originalPath
                        }
                        if (realPath == url) {
                            selectedMedia.remove(selectedMedia[index])
                            imageUrls.remove(url)
                        }
                    }
                }
                // Also removes entries with no selectedMedia item behind them, such as remote URLs
                // or camera paths.
                if (imageUrls.contains(url)) {
                    imageUrls.remove(url)
                }
                imageAdapter.notifyDataSetChanged()
            }
        }
        binding.btAdd.apply {
            val submit = this
            click {
                // Routing depends on the button text matching one of the two string resources from
                // onCreate; any other text does nothing.
                if (submit.text.toString() == getString(R.string.work_title)) {
                    submitNewWork()
                } else if (submit.text.toString() == getString(R.string.work_update_title)) {
                    updateWork()
                }
            }
        }
        /** 错误信息 */
        LiveEventBus.get<Any>("error_request").observe(this, GradeAddWorkMessageObserver(this))
        /** 错误信息 */
        LiveEventBus.get<Any>("exception_request").observe(this, AddWorkObserver2(this))

        // View model results are handled by the listener classes, each given this activity.
        workViewModel.uploadedImageUrls.observe(this, WorkListObserver2(this))

        workViewModel.message.observe(this, GradeAddWorkSubmitObserver(this))

        workViewModel.selectedWork.observe(this, AddWorkObserver(this))

        workViewModel.submitSuccess.observe(this, GradeAddWorkSavedObserver(this))

        /** 选中的图片 */
        LiveEventBus.get<Collection<String>>("select_url").observe(this, GradeAddWorkListObserver(this))

        LiveEventBus.get<Any>("share_success").observe(this, GradeAddWorkObserver(this))

        LiveEventBus.get<Any>("share_error").observe(this, GradeAddWorkMessageObserver(this))
    }

    companion object {

        const val defaultIndex: Int = 0

        /**
         * 拍照或打开相册选择图片
         */
        @JvmStatic
        fun openPictureSelector(activity: GradeAddWorkActivity, type: Int, maxNum: Int) {
            // type 1 opens the camera with request code 909; any other type opens the gallery with
            // 188. These codes must match the branches in onActivityResult. Both pass
            // selectedMedia as the preselected items, and maxNum caps the count.
            if (type == 1) {
                PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .isEnableCrop(false)
                    .showCropGrid(false)
                    .isCamera(true)
                    .cutOutQuality(90)
                    .maxSelectNum(maxNum)
                    .selectionData(activity.selectedMedia)
                    .freeStyleCropEnabled(true)
                    .imageEngine(GlideImageEngine.getInstance())
                    .forResult(909)
            } else {
                PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .showCropGrid(false)
                    .isCamera(false)
                    .cutOutQuality(90)
                    .maxSelectNum(maxNum)
                    .selectionData(activity.selectedMedia)
                    .freeStyleCropEnabled(true)
                    .isEnableCrop(false)
                    .imageEngine(GlideImageEngine.getInstance())
                    .forResult(188)
            }
        }
    }

}
