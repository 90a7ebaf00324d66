/*
 * Lets a teacher write a class notice with a title, a body and up to three images, and publish it
 * after a confirmation dialog. Images are picked through a runtime permission request and then the
 * PictureSelector gallery, whose result fills selectedMedia and mediaPaths together for the
 * UploadPictureAdapter grid. publishPlacard checks the inputs, shows the loading dialog and starts
 * either a direct PlacardAddTask or an image upload on the view model's IO scope. The loading
 * dialog is closed by the addResult observer or by the shared error and exception events, and a
 * success emission ends the screen.
 */
package com.solrivan.grade

import app.model.updatePlacardImage
import app.model.PlacardAddTask
import app.grade.listener.PlacardListObserver
import app.grade.listener.PlacardSubmitObserver
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import app.base.ColorStatusActivity
import app.base.util.click
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import app.databinding.TeacherEditBaseBinding
import com.solrivan.teacher.R
import app.adapter2.UploadPictureAdapter
import app.model.PlacardModel
import com.solrivan.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * Reached through the router path, and expects the class identifier as a String extra under
 * "class_id".
 */
@Route(path = "/teacher/placardCreate")
class PlacardCreateActivity : ColorStatusActivity() {

    private val binding by lazy {
        TeacherEditBaseBinding.inflate(
            layoutInflater
        )
    }

    private val viewModel by viewModels<PlacardModel>()

    private var classId: String? = null

    /**
     * Gallery picks in selection order; index i here matches index i in mediaPaths, and both the
     * delete handler and the gallery result rely on this.
     */
    @JvmField
    val selectedMedia = ArrayList<LocalMedia>()
    /**
     * Local file paths shown by the adapter, one for each entry in selectedMedia.
     */
    @JvmField
    val mediaPaths = ArrayList<String>()

    private val adapter by lazy {
        // The adapter holds this same list instance, so changes to mediaPaths appear after
        // notifyDataSetChanged without passing it a new list.
        UploadPictureAdapter(mediaPaths)
    }

    val loadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.commonTopBack.backButton.setOnClickListener { finish() }
        binding.commonTopBack.titleText.text = getString(R.string.placard_create)
        // Stays null if the extra is absent, and publishPlacard then refuses to submit.
        classId = intent.extras?.getString("class_id")
        binding.choiceList.adapter = adapter
        adapter.listener = object : UploadPictureAdapter.OnUploadActionListener {

            @SuppressLint("CheckResult")
            override fun onAddClick() {
                // The gallery opens only in the permission callback, after both permissions are
                // granted.
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
            }

            override fun onDeleteClick(position: Int) {
                // Out-of-range positions are ignored so the two parallel lists never lose entries
                // unevenly; the redraw still runs.
                if (position < selectedMedia.size) {
                    selectedMedia.removeAt(position)
                    mediaPaths.removeAt(position)
                }
                adapter.notifyDataSetChanged()
            }
        }
        // Only a non-null event closes the loading dialog here, while the exception event below
        // closes it for any value.
        LiveEventBus.get<Any>("error_request").observe(this, Observer {
            it?.let {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss()
                }
            }
        })
        LiveEventBus.get<Any>("exception_request").observe(this, Observer {
            runOnUiThread {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss()
                }
            }
        })
        // placardIds emissions go to PlacardListObserver, which receives this activity.
        viewModel.placardIds.observe(this, PlacardListObserver(this))
        // Any emission counts as success: the dialog closes, RESULT_OK tells the notice list to
        // reload, a toast shows and the screen finishes.
        viewModel.addResult.observe(this, PlacardSubmitObserver(this))
        viewModel.addResult.observe(this) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss()
            }
            ToastUtil.showText(this, com.solrivan.teacher.R.string.add_placard_success)
            finish()
        }
        binding.btSure.click {
            // Publishing waits for this confirmation dialog.
            val dialog = PopDialog(this, getString(R.string.dialog_public_placard))
            dialog.listener = PopDialog.DialogListener {
                it.dismiss()
                // publishPlacard runs only after the confirm action has dismissed the dialog.
                publishPlacard()
            }
            dialog.showPopupWindow()
        }
    }

    /**
     * The title comes from phoneInput and the body from nameInput; the title and classId are
     * required, and an empty body is allowed. Example: a title of "  " trims to empty, so the hint
     * shows and the method returns before the loading dialog appears.
     */
    fun publishPlacard() {
        val title = binding.phoneInput.text.toString().trim()
        val content = binding.nameInput.text.toString().trim()
        if (title.isEmpty()) {
            ToastUtil.showText(this@PlacardCreateActivity, com.solrivan.teacher.R.string.hint_placard_title)
            return
        }
        if (classId.isNullOrEmpty()) {
            ToastUtil.showText(this@PlacardCreateActivity, com.hyphenate.easeui.R.string.empty_no_data)
            return
        }
        // Guarded so a second publish while a request is running does not show the dialog twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.showPopupWindow()
        }
        // The branch is chosen by selectedMedia, not by mediaPaths.
        if (selectedMedia.size == 0) {
            classId?.let {
                // The request body keys are classId, title and content, plus pictureList as a JSON
                // array of path strings when paths exist.
                val params = HashMap<String, Any>()
                params["classId"] = it
                params["title"] = title
                params["content"] = content
                if (mediaPaths.isNotEmpty()) {
                    val pictureList = JSONArray()
                    for (index in 0 until mediaPaths.size) {
                        pictureList.put(mediaPaths[index])
                    }
                    params["pictureList"] = pictureList
                }
                // The network work runs on the IO dispatcher in the view model's scope, so it is
                // tied to the view model rather than to this activity.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    PlacardAddTask(params, viewModel).execute()
                }
            }
        } else {
            // Images are uploaded first; the collected file list is filled by the upload
            val fileList: MutableList<String> = ArrayList()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // A copy of fileList is passed, so the list held here is not the one the call
                // receives.
                viewModel.updatePlacardImage(selectedMedia, ArrayList(fileList))
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any RESULT_OK result that PictureSelector can parse is
        // taken as a gallery pick.
        if (resultCode == RESULT_OK) {
            val result = PictureSelector.obtainMultipleResult(data)
            if (result != null && result.isNotEmpty()) {
                // Both lists are replaced rather than added to, because the gallery was given the
                // current selection and returns the full set. Example: with two picks, reopening
                // and adding one returns three, and both lists end with three entries.
                mediaPaths.clear()
                selectedMedia.clear()
                selectedMedia.addAll(result)
                for (media in result) {
                    val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Android 10+，使用 realPath
                        media.realPath
                    } else {
                        // Android 9 及以下，使用 originalPath
                        media.originalPath
                    }
                    mediaPaths.add(path)
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it.containsValue(false)) {
            ToastUtil.showText(this, getString(R.string.permission_work_upload))
        } else {
            // With three already chosen the gallery does not open; otherwise it allows at most
            // three in total, with the current picks pre-marked.
            if (selectedMedia.size < 3) {
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(3)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .selectionData(selectedMedia)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            } else {
                ToastUtil.showText(this, getString(R.string.hint_select_urls_limit, 3))
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
