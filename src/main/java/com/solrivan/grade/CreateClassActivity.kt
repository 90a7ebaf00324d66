package com.solrivan.grade

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.ToolbarActivity
import app.base.util.click
import app.grade.listener.BottomPopupDismissListener
import app.grade.listener.BottomPopupDismissListener2
import app.grade.listener.ClassStatusSelector
import app.grade.listener.CreateClassObserver
import app.grade.listener.CreateClassObserver2
import app.grade.CreateClassObserver3
import app.grade.listener.CreateClassSuccessObserver
import app.grade.listener.GradeSelectListener
import app.adapter.TeacherChoiceAdapter
import app.adapter.TeacherChoiceListAdapter
import app.databinding.AbstractCreateClassBinding
import app.databinding.ChoiceTeacherBaseBinding
import app.grade.viewmodel.GradeModel
import living.ui.toJsonFormBody
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil

class CreateClassActivity : ToolbarActivity() {

    val binding4 by lazy { AbstractCreateClassBinding.inflate(layoutInflater) }

    // 上课中 已停课 已结课
    val statusList = arrayListOf("上课中", "已停课", "已结课")
    private val statusAdapter by lazy { TeacherChoiceListAdapter(statusList) }

    val yearList = arrayListOf(
            "2021 届", "2022 届", "2023 届", "2024 届",
            "2025 届", "2026 届", "2027 届", "2028 届",
            "2029 届", "2030 届")
    private val yearAdapter by lazy { TeacherChoiceAdapter(yearList) }

    private val dialogBinding by lazy { ChoiceTeacherBaseBinding.inflate(layoutInflater) }
    val viewModel by viewModels<GradeModel>()

    val loadingDialog by lazy { LoadingDialog(this) }
    var beanId: String? = null
    var status: String? = null
    companion object {
        const val defaultCode = 0x00
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding4.root)
        initBackButton()
        beanId = intent.extras?.getString("bean_id")
        status = intent.extras?.getString("status")
        // A missing or empty bean_id means create mode, where the status row is hidden; otherwise
        // the screen edits an existing class.
        if (beanId.isNullOrEmpty()) {
            setTitleHtml(getString(R.string.create_class))
            binding4.createClassSubmit.text = getString(R.string.create_now)
            binding4.constraintLayout4.visibility = View.GONE
        } else {
            setTitleHtml(getString(R.string.update_class))
            // A missing name extra becomes the text "null", because toString is called on a
            // nullable value.
            val name = intent.extras?.getString("name").toString()
            binding4.classNameInput.setText(name)
            // Puts the cursor after the prefilled name.
            binding4.classNameInput.setSelection(name.length)
            binding4.yearText.text = intent.extras?.getString("annual")
            binding4.createClassSubmit.text = getString(com.hyphenate.easeui.R.string.sure)
            binding4.constraintLayout4.visibility = View.VISIBLE
        }
        // Falls back to an empty string when no user_name is stored.
        binding4.stateText.text = MMKV.defaultMMKV().decodeString("user_name") ?: ""

        binding4.constraintLayout2.click {
            // Both popups share dialogBinding, so the adapter, title and listeners are set again
            // on every open.
            val mPopupWindow = CoreBottomPopupWindow(this, dialogBinding.root)
            yearAdapter.selectedPosition = -1
            dialogBinding.choiceList.adapter = yearAdapter
            dialogBinding.run {
                titleText.text = "班级年届"
                tvCancel.click(BottomPopupDismissListener(mPopupWindow))
                tvSure.click(GradeSelectListener(this@CreateClassActivity, mPopupWindow))
            }
            mPopupWindow.showPopup()
        }
        binding4.constraintLayout4.click {
            val mPopupWindow = CoreBottomPopupWindow(this, dialogBinding.root)
            statusAdapter.selectedPosition = -1
            dialogBinding.choiceList.adapter = statusAdapter
            dialogBinding.run {
                titleText.text = "班级状态"
                tvCancel.click(BottomPopupDismissListener2(mPopupWindow))
                tvSure.click(ClassStatusSelector(this@CreateClassActivity, mPopupWindow))
            }
            mPopupWindow.showPopup()
        }
        binding4.createClassSubmit.click {
            val code = defaultCode
            val year = binding4.yearText.text.toString()
            val name = binding4.classNameInput.text.toString()
            val statusStr = binding4.dateLabelText.text.toString()
            // Checks run in the order year, name, status; the first failure shows a toast and
            // returns before the loading dialog appears.
            if (year.isEmpty()) {
                ToastUtil.showText(this@CreateClassActivity, "班级年届不能为空")
                return@singleClick
            }
            if (name.isEmpty()) {
                ToastUtil.showText(this@CreateClassActivity, "班级名称不能为空")
                return@singleClick
            }
            // The list position maps to the sent code, for example 上课中 to "1" and 已停课 to "0". Any
            // text not in statusList maps to "", which blocks the submit.
            val statusValue = when (statusList.indexOf(statusStr)) {
                0 -> "1"
                1 -> "0"
                2 -> "2"
                else -> ""
            }
            if (statusValue.isEmpty()) {
                ToastUtil.showText(this@CreateClassActivity, "上课状态不能为空")
                return@singleClick
            }
            loadingDialog.showPopup()
            if (beanId.isNullOrEmpty()) {
                viewModel.addClassInfo(hashMapOf<String, Any>(
                        "annual" to year,
                        "name" to name,
                        "status" to statusValue
                ).toJsonFormBody())
            } else {
                // Update sends the status extra from the launching intent, or "1" when it is
                // absent.
                viewModel.updateClassInfo(hashMapOf<String, Any>(
                        "id" to beanId!!,
                        "annual" to year,
                        "name" to name,
                        "status" to (status ?: "1")
                ).toJsonFormBody())
            }
        }
        // These observers are registered once in onCreate. Request errors arrive through the
        // error_request and exception_request event bus keys.
        viewModel.successFlagY.observe(this, CreateClassObserver3(this))
        viewModel.gradeInfo.observe(this, CreateClassSuccessObserver(this))
        LiveEventBus.get<Any>("error_request").observe(this, CreateClassObserver(this))
        LiveEventBus.get<Any>("exception_request").observe(this, CreateClassObserver2(this))
    }
}
