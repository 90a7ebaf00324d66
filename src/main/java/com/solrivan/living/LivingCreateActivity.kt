/*
 * Provides the screen for creating a new live session or editing an existing one, depending on
 * whether the intent carries a "living_data" JSON extra. The lazy binding inflates the layout,
 * checks every view, fills in the teacher name and attaches the click handlers; onCreate forces it
 * into existence, pre-fills the fields in edit mode and wires the submit button. On submit the
 * inputs are validated in a fixed order, then sent either through viewModel.updateLive (edit) or a
 * CreateLiveCoroutine (create). Cover uploads start from onActivityResult, and every network
 * result comes back through the view-model and event-bus observers registered at the end of
 * onCreate.
 */
package com.solrivan.living

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import app.base.ToolbarActivity
import app.base.util.click
import app.ui.binding.DialogChoiceSingleBinding
import living.ui.ClassListObserver
import living.ui.CourseType1ClickListener
import living.ui.CourseType2ClickListener
import living.ui.CourseType3ClickListener
import living.ui.CoverUrlObserver
import living.ui.CreateLiveResultObserver
import living.ui.EditSuccessObserver
import living.ui.PickerOpenClickListener
import living.ui.ErrorMessageObserver
import living.ui.GradeListObserver
import living.ui.LivingCreateObserver
import living.ui.TimePickerClickListener
import app.live.ui.binding.LivingViewBinding
import living.ui.toJsonRequestBody
import app.live.network.ClassListCoroutine
import app.live.network.CreateLiveCoroutine
import app.live.network.LivingViewModel
import app.live.network.updateLive
import app.live.network.uploadFiles
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.TextAutoLineView
import com.solrivan.living.bean.LivingInfoModel
import com.solrivan.teacher.R
import com.solrivan.utils.StatusBarUtil
import com.solrivan.utils.TimeUtil
import com.solrivan.utils.ToastUtil
import kotlinx.coroutines.launch
import unnamed.LivingCreateClickAction

/**
 * 创建直播
 */
@Route(path = "/living/createLiving")
class LivingCreateActivity : ToolbarActivity() {

    companion object {
        /**
         * The submit check treats this same value, 0, as meaning that no course type has been
         * chosen.
         */
        const val DEFAULT_TYPE = 0
    }

    /**
     * The view-model is scoped to this activity; uploads, class-list loading, create and update
     * all go through it, and their results come back through its observables.
     */
    val viewModel: LivingViewModel by viewModels()
    @JvmField
    var popupWindow :CoreBottomPopupWindow? = null
    /**
     * Like popupWindow, this starts as null, is exposed as a plain field and is not read in this
     * class.
     */
    @JvmField
    var photoPicker: TimePickerView? = null
    /**
     * Valid values are 1 to 3, matching the cases of updateCourseType. Edit mode overwrites it
     * from the stored type, and both request bodies send it as a string under "type".
     */
    var courseType = 1
    /**
     * An empty string means there is no cover yet, and submit refuses to send while it is empty.
     * Edit mode sets it from the stored cover.
     */
    var coverUrl = ""

    /**
     * The first access happens in onCreate through setContentView(binding.root). That first access
     * also sets the teacher name and registers every click handler, so those side effects run
     * exactly once.
     */
    val binding: LivingViewBinding by lazy {
        // The layout is inflated with no parent and no attach; setContentView adds it to the
        // window later.
        val rootView = layoutInflater.inflate(R.layout.activity_living_create, null, false)
        // every view of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        // Each lookup falls back to missingView, so a renamed or removed id fails right here with
        // its resource name instead of a bare null later on.
        val constraintLayout10 = rootView.findViewById<ConstraintLayout>(R.id.constraintLayout10)
            ?: missingView(R.id.constraintLayout10)
        val constraintLayout12 = rootView.findViewById<ConstraintLayout>(R.id.constraintLayout12)
            ?: missingView(R.id.constraintLayout12)
        val constraintLayout2 = rootView.findViewById<ConstraintLayout>(R.id.constraintLayout2)
            ?: missingView(R.id.constraintLayout2)
        val constraintLayout3 = rootView.findViewById<ConstraintLayout>(R.id.constraintLayout3)
            ?: missingView(R.id.constraintLayout3)
        val constraintLayout4 = rootView.findViewById<ConstraintLayout>(R.id.constraintLayout4)
            ?: missingView(R.id.constraintLayout4)
        val constraintLayout5 = rootView.findViewById<ConstraintLayout>(R.id.constraintLayout5)
            ?: missingView(R.id.constraintLayout5)
        val constraintLayout6 = rootView.findViewById<ConstraintLayout>(R.id.constraintLayout6)
            ?: missingView(R.id.constraintLayout6)
        val constraintLayout7 = rootView.findViewById<ConstraintLayout>(R.id.constraintLayout7)
            ?: missingView(R.id.constraintLayout7)
        val courseClass = rootView.findViewById<ConstraintLayout>(R.id.course_class)
            ?: missingView(R.id.course_class)
        val coursePublic = rootView.findViewById<ConstraintLayout>(R.id.course_public)
            ?: missingView(R.id.course_public)
        val courseTeacher = rootView.findViewById<ConstraintLayout>(R.id.course_teacher)
            ?: missingView(R.id.course_teacher)
        val livingClassNuLabel = rootView.findViewById<TextView>(R.id.living_class_nu_label)
            ?: missingView(R.id.living_class_nu_label)
        val livingClassNum = rootView.findViewById<TextView>(R.id.living_class_num)
            ?: missingView(R.id.living_class_num)
        val livingClassNumLabel = rootView.findViewById<ImageView>(R.id.living_class_num_label)
            ?: missingView(R.id.living_class_num_label)
        val classTeacher = rootView.findViewById<TextAutoLineView>(R.id.living_class_teacher)
            ?: missingView(R.id.living_class_teacher)
        val livingCover = rootView.findViewById<TextView>(R.id.living_cover)
            ?: missingView(R.id.living_cover)
        val coverImg = rootView.findViewById<ImageFilterView>(R.id.living_cover_img)
            ?: missingView(R.id.living_cover_img)
        val livingCreateCourse = rootView.findViewById<Button>(R.id.living_create_course)
            ?: missingView(R.id.living_create_course)
        val liveDate = rootView.findViewById<TextView>(R.id.living_date)
            ?: missingView(R.id.living_date)
        val livingDateCheckLabel = rootView.findViewById<ImageView>(R.id.living_date_check_label)
            ?: missingView(R.id.living_date_check_label)
        val livingDateLabel = rootView.findViewById<TextView>(R.id.living_date_label)
            ?: missingView(R.id.living_date_label)
        val teacherName = rootView.findViewById<TextView>(R.id.living_teacher)
            ?: missingView(R.id.living_teacher)
        val livingTeacherNameLabel = rootView.findViewById<TextView>(R.id.living_teacher_name_label)
            ?: missingView(R.id.living_teacher_name_label)
        val theme = rootView.findViewById<EditText>(R.id.living_theme)
            ?: missingView(R.id.living_theme)
        val livingThemeLabel = rootView.findViewById<TextView>(R.id.living_theme_label)
            ?: missingView(R.id.living_theme_label)
        val livingTimeCheckLabel = rootView.findViewById<ImageView>(R.id.living_time_check_label)
            ?: missingView(R.id.living_time_check_label)
        val livingTimeLabel = rootView.findViewById<TextView>(R.id.living_time_label)
            ?: missingView(R.id.living_time_label)
        val livingTypeLabel = rootView.findViewById<TextView>(R.id.living_type_label)
            ?: missingView(R.id.living_type_label)
        val textView10 = rootView.findViewById<TextView>(R.id.textView10)
            ?: missingView(R.id.textView10)
        val textView3 = rootView.findViewById<TextView>(R.id.textView3)
            ?: missingView(R.id.textView3)
        val textView4 = rootView.findViewById<TextView>(R.id.textView4)
            ?: missingView(R.id.textView4)
        val textView5 = rootView.findViewById<TextView>(R.id.textView5)
            ?: missingView(R.id.textView5)
        val textView6 = rootView.findViewById<TextView>(R.id.textView6)
            ?: missingView(R.id.textView6)
        val textView7 = rootView.findViewById<TextView>(R.id.textView7)
            ?: missingView(R.id.textView7)
        val textView8 = rootView.findViewById<TextView>(R.id.textView8)
            ?: missingView(R.id.textView8)
        val textView9 = rootView.findViewById<TextView>(R.id.textView9)
            ?: missingView(R.id.textView9)
        val classCourse = rootView.findViewById<TextView>(R.id.tv_class_course)
            ?: missingView(R.id.tv_class_course)
        val tvEndTime = rootView.findViewById<TextView>(R.id.tv_end_time)
            ?: missingView(R.id.tv_end_time)
        val tvPublicCourse = rootView.findViewById<TextView>(R.id.tv_public_course)
            ?: missingView(R.id.tv_public_course)
        val tvStartTime = rootView.findViewById<TextView>(R.id.tv_start_time)
            ?: missingView(R.id.tv_start_time)
        val tvTeacherCourse = rootView.findViewById<TextView>(R.id.tv_teacher_course)
            ?: missingView(R.id.tv_teacher_course)
        val view10 = rootView.findViewById<View>(R.id.view10) ?: missingView(R.id.view10)
        val view11 = rootView.findViewById<View>(R.id.view11) ?: missingView(R.id.view11)
        val view12 = rootView.findViewById<View>(R.id.view12) ?: missingView(R.id.view12)
        val view2 = rootView.findViewById<View>(R.id.view2) ?: missingView(R.id.view2)
        val view3 = rootView.findViewById<View>(R.id.view3) ?: missingView(R.id.view3)
        val view4 = rootView.findViewById<View>(R.id.view4) ?: missingView(R.id.view4)
        val view5 = rootView.findViewById<View>(R.id.view5) ?: missingView(R.id.view5)
        val view6 = rootView.findViewById<View>(R.id.view6) ?: missingView(R.id.view6)
        val view7 = rootView.findViewById<View>(R.id.view7) ?: missingView(R.id.view7)
        val view8 = rootView.findViewById<View>(R.id.view8) ?: missingView(R.id.view8)
        val view9 = rootView.findViewById<View>(R.id.view9) ?: missingView(R.id.view9)
        // The layout's root must be a NestedScrollView; any other root type makes this cast throw
        // ClassCastException.
        val viewBinding = LivingViewBinding(
            rootView as NestedScrollView,
            constraintLayout10, constraintLayout12, constraintLayout2, constraintLayout3,
            constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7,
            courseClass, coursePublic, courseTeacher, livingClassNuLabel,
            livingClassNum, livingClassNumLabel, classTeacher, livingCover, coverImg,
            livingCreateCourse, liveDate, livingDateCheckLabel, livingDateLabel, teacherName,
            livingTeacherNameLabel, theme, livingThemeLabel, livingTimeCheckLabel, livingTimeLabel,
            livingTypeLabel, textView10, textView3, textView4, textView5,
            textView6, textView7, textView8, textView9, classCourse,
            tvEndTime, tvPublicCourse, tvStartTime, tvTeacherCourse, view10,
            view11, view12, view2, view3, view4,
            view5, view6, view7, view8, view9
        )

        // If the "user_name" key has never been written, decodeString gives null and the field is
        // shown blank.
        val name = MMKV.defaultMMKV().decodeString("user_name")
        teacherName.text = name ?: ""

        classTeacher.setRows(10)
        // Three views share LivingCreateClickAction, and the first argument (0, 1, 2) selects
        // which action the handler runs for that view.
        liveDate.click(block = LivingCreateClickAction(0, this))
        // The start and end time fields use different listener classes, although both receive this
        // activity.
        tvStartTime.setOnClickListener(TimePickerClickListener(this))
        tvEndTime.setOnClickListener(PickerOpenClickListener(this))
        courseClass.setOnClickListener(CourseType1ClickListener(this)) // 班级课程
        courseTeacher.setOnClickListener(CourseType2ClickListener(this)) // 教师课程
        coursePublic.setOnClickListener(CourseType3ClickListener(this)) // 公开课程
        // Handler code 1 goes to constraintLayout7 and code 2 goes to the cover image.
        constraintLayout7.click(block = LivingCreateClickAction(1, this))
        coverImg.click(block = LivingCreateClickAction(2, this))
        return@lazy viewBinding
    }

    /**
     * Picks the toolbar title: the create title when livingData is empty, the edit title
     * otherwise.
     */
    private val initialData: String by lazy {
        if (livingData.isEmpty()) {
            getString(R.string.create_living)
        } else {
            // In edit mode, reading this value also relabels the submit button, so the label only
            // changes once onCreate reads initialData.
            binding.actionButton.text = getString(R.string.edit_living_submit)
            getString(R.string.edit_living)
        }
    }

    /**
     * Inflated only on first access; nothing in this class reads it.
     */
    val inflatedBinding by lazy {
        DialogChoiceSingleBinding.inflate(layoutInflater)
    }
    /**
     * Created with `content` on first use. This class shows the dialog before uploads and submits
     * but never dismisses it.
     */
    val loadingDialog by lazy {
        LoadingDialog(content)
    }
    /**
     * A missing extra turns into "", and that empty string is what selects create mode throughout
     * the class.
     */
    val livingData by lazy {
        intent.getStringExtra("living_data") ?: ""
    }
    /**
     * Rebuilt on every submit. Only the create body sends this list, under "classList".
     */
    val classIds: MutableList<String> = ArrayList()
    /**
     * This class only reads the list, when building classIds at submit time.
     */
    @JvmField
    val gradeList: ArrayList<GradeInfoList> = ArrayList()

    /**
     * Highlights exactly one of three course-type backgrounds: type 1 checks viewSix, type 2
     * checks viewFive and type 3 checks viewFour. A value outside 1..3 leaves the backgrounds as
     * they are.
     */
    fun updateCourseType(type: Int) {
        when (type) {
            1 -> {
                binding.viewSix.setBackgroundResource(R.drawable.ic_course_type_check)
                binding.viewFive.setBackgroundResource(R.drawable.ic_course_type_default)
                binding.viewFour.setBackgroundResource(R.drawable.ic_course_type_default)
            }
            2 -> {
                binding.viewSix.setBackgroundResource(R.drawable.ic_course_type_default)
                binding.viewFive.setBackgroundResource(R.drawable.ic_course_type_check)
                binding.viewFour.setBackgroundResource(R.drawable.ic_course_type_default)
            }
            3 -> {
                binding.viewSix.setBackgroundResource(R.drawable.ic_course_type_default)
                binding.viewFive.setBackgroundResource(R.drawable.ic_course_type_default)
                binding.viewFour.setBackgroundResource(R.drawable.ic_course_type_check)
            }
        }
        // The class section is visible only for type 1. For example, type 2 hides it, and so does
        // any value outside 1..3.
        binding.layoutTwo.visibility = if (type == 1) View.VISIBLE else View.GONE
    }

    /**
     * Only request code 909 with RESULT_OK is handled; cancelled picks and every other code are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            909 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // The loading dialog is shown once, and then one upload call is made per
                    // selected file. An empty selection still shows the dialog but uploads
                    // nothing.
                    loadingDialog.showPopupWindow()
                    for (i in selectList.indices) {
                        viewModel.uploadFiles(selectList[i])
                    }
                }
            }
        }
    }

    /**
     * The order of steps matters here: the content view and the title come first, then edit-mode
     * pre-fill, then the submit handler, and the observers are registered last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This line builds the lazy binding, which runs its lookups, name fill and listener setup.
        setContentView(binding.root)
        initBackButton()
        // Reading initialData here is also the point where edit mode relabels the submit button.
        setTitleHtml(initialData)
        StatusBarUtil.setColor(this, resources.getColor(com.hyphenate.easeui.R.color.color_F9), 0)
        StatusBarUtil.setLightMode(this)
        // super.getBinding() is the toolbar's own binding, not this class's `binding` property.
        super.getBinding().rlActionbar.setBackgroundResource(com.hyphenate.easeui.R.color.color_F9)
        // Edit mode restores the saved title, times, date, course type and cover from the JSON
        // extra.
        if (livingData.isNotEmpty()) {
            // Parses the same JSON again on submit; a malformed string would throw here.
            val data = Gson().fromJson(livingData, LivingInfoModel::class.java)
            binding.inputEdit.setText(data.title)
            // The stored timestamps are shown as HH:mm, which is the same pattern the submit check
            // parses back. For example, a start that formats to "09:30" is compared as "09:30"
            // later.
            binding.textSix.text = TimeUtil.timestampFormatString(data.startTime, "HH:mm")
            binding.textFive.text = TimeUtil.timestampFormatString(data.endTime, "HH:mm")
            binding.textTwo.text = data.startDate
            // updateCourseType is called with the stored type so the highlight and the class
            // section match it.
            courseType = data.type.toInt()
            updateCourseType(courseType)

            coverUrl = data.cover
            // If the cover fails to load, the default image is shown, but coverUrl still holds the
            // stored URL.
            Glide.with(content).load(data.cover).centerInside().error(com.hyphenate.easeui.R.drawable.ic_image_default)
                .into(binding.imageView)
            // These two views are hidden only in edit mode; create mode keeps them.
            binding.viewSeven.visibility = View.GONE
            binding.textFour.visibility = View.GONE

            // The class list is fetched only for type 1, the only type that shows the class
            // section. The request passes data.id.
            if (data.type.toInt() == 1) {
                val classId = data.id
                viewModel.viewModelScope.launch { with(ClassListCoroutine(viewModel, classId)) { invoke() } }
            }
        } else {
            // Create mode starts with today's date in yyyy-MM-dd, so the date check passes unless
            // the field is cleared.
            binding.textTwo.text = TimeUtil.FormatTime(System.currentTimeMillis(), "yyyy-MM-dd")
        }

        // The 2000L passed to click goes to the helper together with the handler. Checks run in
        // order and stop at the first failure, each with its own toast.
        binding.actionButton.click(2000L) {
            if (binding.inputEdit.text.isEmpty()) {
                ToastUtil.showText(content, "请输入直播主题")
            } else if (coverUrl.isEmpty()) {
                ToastUtil.showText(content, "直播封面不能为空")
            } else if (binding.inputEdit.text.isEmpty()) {
                ToastUtil.showText(content, "直播主题不能为空")
            } else {
                // A value of 0 stops submission; none of the shown code sets courseType to 0.
                if (courseType == 0) {
                    ToastUtil.showText(content, "请选择班课类型")
                } else {
                    if (binding.textTwo.text.toString().isEmpty()) {
                        ToastUtil.showText(content, "请选择上课日期")
                    } else {
                        if (binding.textSix.text.toString().isEmpty()) {
                            ToastUtil.showText(content, "请选择开始时间")
                        } else {
                            if (binding.textFive.text.toString().isEmpty()) {
                                ToastUtil.showText(content, "请选择结束时间")
                            } else {
                                // Clearing first keeps repeated submits from piling up duplicate
                                // ids.
                                classIds.clear()
                                val startTime = binding.textSix.text.toString()
                                val endTime = binding.textFive.text.toString()
                                // Both times are parsed with the same HH:mm pattern so they can be
                                // compared numerically.
                                val stringFormatTimestamp =
                                    TimeUtil.stringFormatTimestamp(startTime, "HH:mm")
                                val string2FormatTimestamp =
                                    TimeUtil.stringFormatTimestamp(endTime, "HH:mm")
                                // Only a strictly later start is rejected. For example, 10:00 to
                                // 09:00 is refused, while 09:00 to 09:00 passes.
                                if (stringFormatTimestamp > string2FormatTimestamp) {
                                    ToastUtil.showText(content, "开始时间不能晚于结束时间")
                                } else {
                                    // From here on a request is always sent; the dialog is left
                                    // for the result handlers to deal with.
                                    loadingDialog.showPopupWindow()
                                    // Edit mode sends the update with the stored id; create mode
                                    // sends a new live session.
                                    if (livingData.isNotEmpty()) {
                                        val data =
                                            Gson().fromJson(livingData, LivingInfoModel::class.java)
                                        // In edit mode, classIds is filled only when the class
                                        // section is not GONE, which happens with type 1.
                                        if (gradeList.isNotEmpty()) {
                                            if (binding.layoutTwo.visibility != View.GONE) {
                                                for (item in gradeList) {
                                                    classIds.add(item.id)
                                                }
                                            }
                                        }
                                        val id = data.id
                                        val startDate = binding.textTwo.text.toString()
                                        val title = binding.inputEdit.text.toString()
                                        val type: String = courseType.toString()
                                        // The edit body has no "classList" key, so the classIds
                                        // collected above do not reach updateLive.
                                        val postBody = hashMapOf<String, Any>(
                                            "id" to id,
                                            "cover" to coverUrl
                                        ).apply {
                                            put("describe", "")
                                            put("end_time", endTime)
                                            // Here "source" is the string "2", while the create
                                            // body sends the integer 2.
                                            put("source", "2")
                                            put("start_date", startDate)
                                            put("start_time", startTime)
                                            put("title", title)
                                            put("type", type)
                                        }.toJsonRequestBody()
                                        // The result arrives through updateSuccess
                                        // (EditSuccessObserver) below.
                                        viewModel.updateLive(postBody)
                                    } else {
                                        // Create mode adds every gradeList id, whether or not the
                                        // class section is visible.
                                        if (gradeList.isNotEmpty()) {
                                            for (item in gradeList) {
                                                classIds.add(item.id)
                                            }
                                        }
                                        val startDate = binding.textTwo.text.toString()
                                        val title = binding.inputEdit.text.toString()
                                        val type: String = courseType.toString()
                                        // The create body has two keys the edit body lacks:
                                        // "classList" and "thirdChannel". The describe field is
                                        // always empty.
                                        val postBody = HashMap<String, Any>().apply {
                                            put("classList", classIds)
                                            put("cover", coverUrl)
                                            put("describe", "")
                                            put("end_time", endTime)
                                            put("start_time", startTime)
                                            put("source", 2)
                                            put("start_date", startDate)
                                            put("title", title)
                                            put("type", type)
                                            put("thirdChannel", 2)
                                        }.toJsonRequestBody()
                                        // The create call runs in viewModelScope, so it survives
                                        // this click handler; its result arrives through
                                        // liveStatus.
                                        viewModel.viewModelScope.launch { with(CreateLiveCoroutine(viewModel, postBody)) { invoke() } }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each observer is tied to this activity's lifecycle and receives the activity so it can
        // update the screen. Uploaded cover URLs come in through uploadedUrl.
        viewModel.classList.observe(this, ClassListObserver(this))
        viewModel.uploadedUrl.observe(this, CoverUrlObserver(this))
        viewModel.liveStatus.observe(this, CreateLiveResultObserver(this))
        viewModel.updateSuccess.observe(this, EditSuccessObserver(this))
        viewModel.gradeList.observe(this, GradeListObserver(this))
        // Request errors and exceptions come in on global event-bus channels, also bound to this
        // activity's lifecycle.
        LiveEventBus.get<Any>("error_request")
            .observe(this, ErrorMessageObserver(this))
        LiveEventBus.get<Any>("exception_request")
            .observe(this, LivingCreateObserver(this))
    }

}
