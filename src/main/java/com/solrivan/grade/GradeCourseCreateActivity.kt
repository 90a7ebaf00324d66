/*
 * Runs the screen that creates a course or, when the intent carries an "editor" extra, edits one.
 * onCreate reads the intent extras, launches jobs on the view model to load coach teachers and
 * course detail, and wires click listeners and LiveData or event-bus observers; those helper
 * classes receive this activity and work on its public fields. Photos come back through
 * onActivityResult as local paths in selectedUrls, next to remote http addresses. On submit, local
 * paths are uploaded first; otherwise submitCourse checks the form, builds a parameter map and
 * launches the create or update job.
 */
package com.solrivan.grade

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.base.ColorStatusActivity
import app.base.image.GlideImageEngine
import app.base.util.click
import app.grade.listener.CoachSelectClickListener
import app.grade.listener.CourseCreateDataObserver
import app.grade.listener.CourseDatePickerClickListener
import app.grade.listener.GradeCourseCreateBackClickListener
import app.grade.listener.GradeCourseCreateClickListener
import app.grade.listener.GradeCourseCreateLoadingObserver
import app.grade.listener.GradeCourseCreateObserver
import app.grade.listener.GradeCourseCreateObserver2
import app.grade.listener.GradeCourseCreateSuccessObserver
import app.grade.listener.GradeCourseDateClickListener
import app.grade.listener.GradeCourseDetailObserver
import app.grade.listener.GradeCourseImagePermissionCallback
import app.grade.listener.GradeCourseUrlsObserver
import app.grade.listener.TeacherListObserver
import app.adapter.ChoiceResourceAdapter
import app.databinding.ChoiceTeacherBaseBinding
import app.databinding.CourseCreateBinding
import app.grade.viewmodel.CoachTeacherListJob
import app.grade.viewmodel.CourseDetailJob
import app.grade.viewmodel.CourseViewModel
import app.grade.viewmodel.TeacherCreateCourseJob
import app.grade.viewmodel.TeacherUpdateCourseJob
import app.grade.viewmodel.UploadFilesJob
import com.bigkoo.pickerview.view.TimePickerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.grade.bean.AddressBookTeacher
import com.solrivan.teacher.R
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.TimeUtil
import com.solrivan.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * des：课程创建activity
 */
@Route(path = "/course/create")
class GradeCourseCreateActivity : ColorStatusActivity() {
    /**
     * Holds the zero constant that the class uses in size checks, and a static entry point that
     * opens the image picker.
     */
    companion object {
        const val ZERO = 0

        /**
         * A chooseMode of 1 opens the camera with request code 909; any other value opens the
         * gallery with request code 188. Both pass activity.selectedMedia as the preselection, so
         * the gallery starts with earlier picks ticked. Both results come back to onActivityResult
         * under the same codes.
         */
        @JvmStatic
        fun openPictureSelector(
            activity: GradeCourseCreateActivity,
            chooseMode: Int,
            maxSelectNum: Int
        ) {
            if (chooseMode == 1)
            // 在Activity中
                PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .selectionData(
                        activity.selectedMedia
                    )
                    .isEnableCrop(false)// 是否裁剪
                    .showCropGrid(false)// 是否显示裁剪矩形网格
                    .isCamera(true)
                    .cutOutQuality(ZERO + 90)// 裁剪输出质量
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .freeStyleCropEnabled(true)
                    .imageEngine(GlideImageEngine.getInstance())
                    .forResult(909)
            else
                PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .showCropGrid(false)
                    .isCamera(false)
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .cutOutQuality(ZERO + 90)// 裁剪输出质量
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .selectionData(
                        activity.selectedMedia
                    )
                    .freeStyleCropEnabled(true)
                    .isEnableCrop(false)// 是否裁剪
                    .imageEngine(GlideImageEngine.getInstance())
                    .forResult(188)
        }
    }


    /**
     * Assigned at the start of onCreate, so no view or listener may read it before then.
     */
    lateinit var binding: CourseCreateBinding
    @JvmField
    var dialogHelper: TimePickerView? = null
    /**
     * Comes from the "bean_id" extra. When it is null, submitCourse launches no job in either
     * mode.
     */
    @JvmField
    var classId: String? = null
    lateinit var loadingDialog: LoadingDialog
    @JvmField
    var popupWindow: CoreBottomPopupWindow? = null
    /**
     * Set only by the presence of the "editor" key, whatever its value. It picks the update job
     * over the create job in submitCourse.
     */
    @JvmField
    var isEditMode = false
    /**
     * getDimension returns pixels as a Float, and toInt truncates. For example, 8dp at density
     * 2.75 is 22.0, which gives 22.
     */
    @JvmField
    var dp8Spacing= 0
    @JvmField
    var dp4Spacing = 0
    /**
     * Copied into the request map only when it is neither null nor empty.
     */
    @JvmField
    var teacherId: String? = null
    /**
     * Copied into the request map only when it is non-null and holds at least one element.
     */
    @JvmField
    var coachTeacherIds: JSONArray? = null // 用于存储教练ID
    @JvmField
    val teachers = ArrayList<AddressBookTeacher>()
    @JvmField
    val selectedTeachers = ArrayList<AddressBookTeacher>()
    /**
     * Gallery selections, kept so they can be passed back to the picker as preselected items.
     * Their paths are mirrored in selectedUrls, and onActivityResult and onPick keep the two lists
     * in step.
     */
    @JvmField
    var selectedMedia = ArrayList<LocalMedia>()
    /**
     * Mixes remote addresses, which start with "http", with local file paths that still need
     * uploading. The adapter is built from this list instance, so mutating it and calling
     * notifyDataSetChanged refreshes the grid.
     */
    @JvmField
    var selectedUrls = ArrayList<String>()

    val viewModel: CourseViewModel by viewModels()
    /**
     * Lazy, so the adapter is created the first time onCreate assigns it to the RecyclerView.
     */
    val adapter: ChoiceResourceAdapter by lazy { ChoiceResourceAdapter(selectedUrls, "") }

    // 注册权限请求
    @JvmField
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        GradeCourseImagePermissionCallback(this)
    )

    /**
     * Inflated on first access rather than in onCreate.
     */
    val teacherDialogBinding: ChoiceTeacherBaseBinding by lazy {
        ChoiceTeacherBaseBinding.inflate(layoutInflater)
    }
    /**
     * The permission launcher is a field initializer because it has to be registered before the
     * activity starts. Here the layout is set first, then the loading jobs launch, then the
     * LiveData observers attach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.grade_course_create)

        binding.run {
            include.root.setBackgroundColor(
                ContextCompat.getColor(this@GradeCourseCreateActivity, R.color.color_F9)
            )
            include.backButton.setOnClickListener(GradeCourseCreateBackClickListener(this@GradeCourseCreateActivity))

            // Both spacings are resolved once per creation from dimension resources.
            dp8Spacing = resources.getDimension(R.dimen.dp_8).toInt()
            dp4Spacing = resources.getDimension(R.dimen.dp_4).toInt()

            val commonTitle = binding.include.commonTitle

            val extras = intent.extras
            // Only the key's presence is checked. The title and button texts switch to the editor
            // strings.
            if (extras?.containsKey("editor") == true) {
                isEditMode = true
                commonTitle.text = getString(R.string.course_editor)
                btCourseCreate.text = getString(R.string.course_editor_sure)
            } else {
                commonTitle.text = getString(R.string.course_create)
                btCourseCreate.text = getString(R.string.course_create)
            }

            loadingDialog = LoadingDialog(this@GradeCourseCreateActivity)

            classId = intent.extras?.getString("bean_id")
            // The coach-teacher list is requested only when a class id was supplied.
            classId?.let { classId ->
                viewModel.viewModelScope.launch { CoachTeacherListJob(viewModel, classId).execute() }
            }

            // With a course_id, the form is filled from the loaded detail. Without one, it is
            // prefilled from the "title" extra, the "user_name" stored in MMKV, and today's date
            // formatted as yyyy-MM-dd.
            if (intent.extras?.containsKey("course_id") == true) {
                intent.extras?.getString("course_id")?.let { course_id ->
                    viewModel.viewModelScope.launch { CourseDetailJob(viewModel, course_id).execute() }
                }
            } else {
                binding.courseTitleText.text = intent.extras?.getString("title")
                binding.teacherNameText.text =
                    MMKV.defaultMMKV().decodeString("user_name")
                // 当前时间
                binding.courseDateText.text = TimeUtil.FormatTime(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd"
                )
            }

            binding.datePickerView.setOnClickListener(CourseDatePickerClickListener(this@GradeCourseCreateActivity))

            binding.startTimeText.setOnClickListener(GradeCourseCreateClickListener(this@GradeCourseCreateActivity))

            binding.endTimeText.setOnClickListener(GradeCourseDateClickListener(this@GradeCourseCreateActivity))

            // For example, with one remote http address and one local path, only the local path
            // goes to UploadFilesJob, and the loading popup opens first. When every entry is
            // remote, or the list is empty, submitCourse runs at once.
            btCourseCreate.click {
                // 有本地图片时先上传，否则直接提交
                if (selectedUrls.filterNonHttpUrls().size > ZERO) {
                    loadingDialog.showPopupWindow()
                    // Recomputes the same filtered list that was just tested, as a fresh copy. An
                    // empty list is passed to the job next to the paths.
                    val urls = selectedUrls.filterNonHttpUrls()
                    val strings = ArrayList<String>()
                    viewModel.viewModelScope.launch { UploadFilesJob(urls, viewModel, strings).execute() }
                } else {
                    submitCourse()
                }
            }

            binding.coachSelectView.setOnClickListener(CoachSelectClickListener(this@GradeCourseCreateActivity))

            binding.descEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // The button only switches to the theme background once text exists. Clearing
                    // the field later does not switch it back.
                    if (s.isNotEmpty()) {
                        binding.btCourseCreate.setBackgroundResource(R.drawable.bt_theme_button_selector)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            binding.recyclerView.adapter = adapter

            // Lays the grid out in 3 columns with 0dp spacing both ways.
            val decoration = GridSpaceItemDecoration(
                3, ScreenUtil.dp2px(this@GradeCourseCreateActivity, 0F),
                ScreenUtil.dp2px(this@GradeCourseCreateActivity, 0F)
            )
            binding.recyclerView.addItemDecoration(decoration)

            adapter.addListener = object : ChoiceResourceAdapter.OnAddListener {
                override fun onAdd() {
                    // Asks for camera and storage access together. The result goes to
                    // GradeCourseImagePermissionCallback.
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                }
            }

            // Removes one picked image. Matching entries are dropped from selectedMedia and
            // selectedUrls. Then a leftover occurrence in selectedUrls is removed, which covers
            // remote or camera paths that have no media entry.
            adapter.pickListener = object : ChoiceResourceAdapter.OnPickListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onPick(i: Int, url: String) {
                    if (selectedMedia.size > ZERO) {
                        // Walks backwards so that removing an element does not shift indices not
                        // yet visited. This loop variable shadows the parameter i.
                        for (i in selectedMedia.size - 1 downTo ZERO) {
                            // Uses realPath on Android 10 and above and originalPath below, the
                            // same rule onActivityResult uses, so the paths compare equal.
                            if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                selectedMedia[i].realPath == url else
                                selectedMedia[i].originalPath == url
                            ) {
                                selectedMedia.remove(selectedMedia[i])
                                selectedUrls.remove(
                                    url
                                )
                            }
                        }
                    }
                    if (selectedUrls.contains(url)) {
                        selectedUrls.remove(
                            url
                        )
                    }
                    adapter.notifyDataSetChanged()
                }

            }
        }

        // Binds the view model's loading and refreshing states, the error and exception events,
        // course detail, class names and the teacher list to their observer classes.
        viewModel.run {
            loadingState.observe(
                this@GradeCourseCreateActivity,
                GradeCourseCreateSuccessObserver(this@GradeCourseCreateActivity)
            )
            refreshingState.observe(
                this@GradeCourseCreateActivity,
                GradeCourseCreateObserver2(this@GradeCourseCreateActivity)
            )
            // Server errors and failed requests each close the spinner.
            LiveEventBus
                .get<Any>("error_request")
                .observe(this@GradeCourseCreateActivity, GradeCourseCreateObserver(this@GradeCourseCreateActivity))
            LiveEventBus
                .get<Any>("exception_request")
                .observe(this@GradeCourseCreateActivity, GradeCourseCreateLoadingObserver(this@GradeCourseCreateActivity))
            // viewModel获取数据并观察数据
            selectedCourse.observe(
                this@GradeCourseCreateActivity,
                GradeCourseDetailObserver(this@GradeCourseCreateActivity)
            )
            classNames.observe(
                this@GradeCourseCreateActivity,
                CourseCreateDataObserver(this@GradeCourseCreateActivity)
            )
            addressBookTeachers.observe(
                this@GradeCourseCreateActivity,
                TeacherListObserver(this@GradeCourseCreateActivity)
            )
        }

        // Listens on the event bus under the "select_url" key for the rest of this activity's
        // lifecycle.
        LiveEventBus.get<Any>("select_url")
            .observe(this@GradeCourseCreateActivity, GradeCourseUrlsObserver(this@GradeCourseCreateActivity))

    }

    /**
     * Returns a new list of entries that do not start with "http", which also leaves out https
     * addresses. The check is case-sensitive, so an uppercase "HTTP" prefix counts as local.
     */
    fun ArrayList<String>.filterNonHttpUrls(): ArrayList<String> {
        return this.filterTo(ArrayList()) { !it.startsWith("http") }
    }

    /**
     * Checks the date first, then the name, then that both times were chosen, and stops at the
     * first failure with a toast. Only when all pass does it build the request map and launch the
     * job on the IO dispatcher.
     */
    fun submitCourse() {
        val courseDate = binding.courseDateText.text.toString()
        val courseName = binding.courseNameEdit.text.toString()
        val desc = binding.descEdit.text.toString()
        val startTime = binding.startTimeText.text.toString()
        val endTime = binding.endTimeText.text.toString()
        if (courseDate.isEmpty()) {
            ToastUtil.showText(
                this@GradeCourseCreateActivity,
                R.string.hint_course_date_submit
            )
            return
        }
        if (courseName.isEmpty()) {
            ToastUtil.showText(this@GradeCourseCreateActivity, R.string.hint_course_name)
            return
        }
        // A time still equal to its placeholder string means the user never picked it. If either
        // time is unset, the else branch shows the missing-time hint.
        if (startTime != this.getString(R.string.start_time) && endTime != this.getString(R.string.end_time)) {
            val startStamp =
                TimeUtil.getTimeStampByText("$courseDate $startTime")
            val endStamp = TimeUtil.getTimeStampByText("$courseDate $endTime")
            // Equal times pass. For example, a start of 09:00 and an end of 09:00 give equal
            // stamps, which are not rejected.
            if (startStamp > endStamp) {
                ToastUtil.showText(
                    this@GradeCourseCreateActivity,
                    R.string.hint_choice_time_error
                )
                return
            }
            // The upload path may already have opened the popup, so it is shown only when it is
            // not showing.
            if (!loadingDialog.isShowing) {
                loadingDialog.showPopupWindow()
            }
            if (isEditMode) {
                // Both the course_id extra and classId must be non-null. Otherwise no update job
                // is launched.
                intent.extras?.getString("course_id")?.let { courseId ->
                    classId?.let { classId ->
                        val teacherId = teacherId
                        val coachTeacherIds = coachTeacherIds
                        selectedUrls.let { selectedUrls ->
                            val map = HashMap<String, Any>()
                            map["id"] = courseId
                            map["classId"] = classId
                            map["endTime"] = endTime
                            map["name"] = courseName
                            map["remark"] = desc
                            map["startTime"] = startTime
                            map["startDate"] = courseDate

                            // Only http entries go into "urls", since local paths are meant to be
                            // uploaded before this point. If every entry is local, an empty array
                            // is still sent.
                            if (selectedUrls.size > ZERO) {
                                val jsonArray = JSONArray() // 用于存储图片地址
                                for (item in selectedUrls) {
                                    if (item.startsWith("http")) {
                                        jsonArray.put(item)
                                    }
                                }
                                map["urls"] = jsonArray
                            }

                            if (!teacherId.isNullOrEmpty()) {
                                map["teacherId"] = teacherId
                            }

                            if (coachTeacherIds != null && coachTeacherIds.length() > 0) {
                                map["coachTeacherIds"] = coachTeacherIds
                            }

                            // 异步操作
                            viewModel.viewModelScope.launch(Dispatchers.IO) { TeacherUpdateCourseJob(map, viewModel).execute() }
                        }
                    }
                }

            } else {
                // Creation needs only classId. The course id is not part of the map.
                classId?.let { classId ->
                    val teacherId = teacherId
                    val coachTeacherIds = coachTeacherIds
                    selectedUrls.let { selectedUrls ->
                        val map = HashMap<String, Any>()
                        map["classId"] = classId
                        map["endTime"] = endTime
                        map["name"] = courseName
                        map["remark"] = desc
                        map["startTime"] = startTime
                        map["startDate"] = courseDate

                        if (selectedUrls.size > ZERO) {
                            val jsonArray = JSONArray() // 用于存储图片地址
                            for (item in selectedUrls) {
                                if (item.startsWith("http")) {
                                    jsonArray.put(item)
                                }
                            }
                            map["urls"] = jsonArray
                        }

                        if (!teacherId.isNullOrEmpty()) {
                            map["teacherId"] = teacherId
                        }

                        if (coachTeacherIds != null && coachTeacherIds.length() > 0) {
                            map["coachTeacherIds"] = coachTeacherIds
                        }

                        // 异步操作
                        viewModel.viewModelScope.launch(Dispatchers.IO) { TeacherCreateCourseJob(map, viewModel).execute() }
                    }
                }

            }
        } else {
            ToastUtil.showText(this@GradeCourseCreateActivity, R.string.hint_course_time_submit)
        }
    }

    /**
     * Only RESULT_OK results are handled. Cancelled or failed picks leave both lists unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Appends only the last captured photo. Camera paths never enter selectedMedia, so
                // later gallery results leave them in place.
                909 -> {
                    // 拍照结果回调
                    val cameraList = PictureSelector.obtainMultipleResult(data)
                    if (cameraList.isNotEmpty()) {
                        val url: String
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            //Android 10 .使用
                            url = cameraList[cameraList.size - 1].realPath
                        } else {
                            //Android 10以下 .使用
                            url = cameraList[cameraList.size - 1].originalPath
                        }
                        selectedUrls.add(url)
                        adapter.notifyDataSetChanged()
                    }

                }
                // The gallery returns the full selection, because the earlier picks were passed in
                // as preselected. So the old media paths are removed before the new set is added,
                // and duplicates are skipped.
                188 -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        // For example, with old media [a, b] and urls [remote x, a, b, camera c],
                        // a new pick of [b, d] first leaves [x, c] and then ends as [x, c, b, d].
                        for (media in selectedMedia) {
                            selectedUrls.remove(
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) media.realPath else media.originalPath
                            )
                        }
                        selectedMedia.clear()
                        adapter.notifyDataSetChanged()
                        selectedMedia.addAll(selectList)
                        for (i in selectList.indices) {
                            val url: String =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    //Android 10 .使用
                                    selectList[i].realPath
                                } else {
                                    //Android 10以下 .使用
                                    selectList[i].originalPath
                                }
                            if (!selectedUrls.contains(url)) {
                                selectedUrls.add(url)
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
