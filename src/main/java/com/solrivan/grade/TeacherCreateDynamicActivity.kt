package com.solrivan.grade

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ToolbarActivity
import app.base.util.click
import app.base.image.GlideImageEngine
import app.model.ClassDynamicViewModel
import app.grade.listener.CreateDynamicErrorObserver
import app.grade.listener.CreateDynamicPickerFunction
import app.grade.listener.CreateDynamicResultObserver
import app.grade.listener.CreateDynamicSubmitObserver
import app.grade.listener.CreateDynamicSuccessObserver
import app.grade.listener.DynamicPublishDialogListener
import app.grade.listener.RemoveDynamicItemLambda
import app.adapter.ImageSelectAdapter
import app.databinding.ScrollEditBinding
import app.core.grade.flow.Flow.TeacherDynamicCreate
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopBottomTwoChoice
import com.solrivan.core.widget.PopDialog
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil

class TeacherCreateDynamicActivity : ToolbarActivity() {
    // Inflates the layout and binds its views, failing on any missing one
    val binding: ScrollEditBinding by lazy {
        // Tracks which lookup is in progress, so the exception below names the first view that is
        // absent.
        val view = layoutInflater.inflate(R.layout.activity_teacher_create_dynamic, null, false)
        var id = R.id.et_comment
        val etComment = view.findViewById<EditText>(R.id.et_comment)
        if (etComment != null) {
            id = R.id.recycler_view
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            if (recyclerView != null) {
                id = R.id.tv_submit
                val tvSubmit = view.findViewById<TextView>(R.id.tv_submit)
                if (tvSubmit != null) {
                    // The layout root must be a NestedScrollView, or this cast throws.
                    return@lazy ScrollEditBinding(view as NestedScrollView, etComment, recyclerView, tvSubmit)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(content) }
    var choiceDialog: PopBottomTwoChoice? = null
    val selectedMedia = ArrayList<LocalMedia>()
    val viewModel: ClassDynamicViewModel by viewModels()
    val dynamicArgs: TeacherDynamicCreate by lazy {
        // Evaluated on first access; a missing "class_id" extra makes this cast throw, since null
        // cannot become the non-null type.
        intent.getParcelableExtra<Parcelable>("class_id") as TeacherDynamicCreate
    }
    /**
     * A null class id becomes an empty string.
     */
    val classId by lazy { dynamicArgs.classId ?: "" }
    val mediaAdapter by lazy {
        ImageSelectAdapter(selectedMedia, content).apply {
            onDeleteClick = CreateDynamicPickerFunction(this@TeacherCreateDynamicActivity)
            onAddClick = RemoveDynamicItemLambda(this@TeacherCreateDynamicActivity, this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188 and 909 are the request codes passed to forResult for the gallery and the camera in
        // openMediaPicker.
        if ((requestCode == 188 || requestCode == 909) && resultCode == RESULT_OK) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            // The picker is seeded with the current selection, so its result replaces the list
            // rather than adding to it.
            selectedMedia.clear()
            selectedMedia.addAll(selectList)
            mediaAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding.root.setBackgroundResource(com.hyphenate.easeui.R.color.color_F9)
        baseBinding.titleBar.setBackgroundResource(com.hyphenate.easeui.R.color.color_F9)
        this.setContentView(binding.root)
        initBackButton()
        setTitleHtml(getString(com.hyphenate.easeui.R.string.sent_grade_dynamics))
        // Three thumbnails per row.
        val layoutManager = GridLayoutManager(content, 3)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = mediaAdapter
        binding.tvSubmit.click {
            // Empty text with no media only shows a toast. Text without media confirms with
            // handler 1. Any media, with or without text, confirms with handler 2.
            if (binding.etComment.text.isEmpty() && selectedMedia.isEmpty()) {
                ToastUtil.showText(content, "动态内容不能为空", 1)
            } else if (binding.etComment.text.isNotEmpty() && selectedMedia.isEmpty()) {
                showSendConfirmDialog(this, 1)
            } else {
                showSendConfirmDialog(this, 2)
            }
        }
        // Both observers are bound to this activity's lifecycle and stop receiving events once it
        // is destroyed.
        LiveEventBus.get<Any>("error_request").observe(this, CreateDynamicResultObserver(this))
        LiveEventBus.get<Any>("exception_request").observe(this, CreateDynamicErrorObserver(this))
        viewModel.pictureList.observe(this, CreateDynamicSubmitObserver(this))
        viewModel.createSuccess.observe(this, CreateDynamicSuccessObserver(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun openMediaPicker(activity: TeacherCreateDynamicActivity, mode: Int) {
            // Mode 1 takes a photo and returns with request 909. Any other mode opens the gallery
            // and returns with 188.
            if (mode == 1) {
                PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .isEnableCrop(false)
                    .showCropGrid(false)
                    .isCamera(true)
                    .maxSelectNum(9)
                    .selectionData(activity.selectedMedia)
                    .freeStyleCropEnabled(true)
                    .withAspectRatio(1, 1)
                    .imageEngine(GlideImageEngine.getInstance())
                    .forResult(909)
            } else {
                PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .showCropGrid(false)
                    .isCamera(false)
                    .maxSelectNum(9)
                    .selectionData(activity.selectedMedia)
                    .freeStyleCropEnabled(true)
                    .withAspectRatio(1, 1)
                    .isEnableCrop(false)
                    .imageEngine(GlideImageEngine.getInstance())
                    .forResult(188)
            }
        }

        @JvmStatic
        fun showSendConfirmDialog(activity: TeacherCreateDynamicActivity, handler: Int) {
            PopDialog(activity.content, activity.getString(com.hyphenate.easeui.R.string.sure_send_dynamic)).apply {
                // The handler value from the submit click reaches the publish listener unchanged.
                listener = DynamicPublishDialogListener(handler, activity)
            }.show()
        }
    }
}
