package com.solrivan.grade

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.base.ColorStatusActivity
import app.base.util.ClickUtils
import app.main.grade.AgreeCheckObserver
import app.grade.listener.GradeManagerBackClickListener
import app.grade.listener.GradeManagerInfoObserver
import app.grade.listener.GradeManagerLoadingObserver
import app.grade.listener.GradeManagerMessageObserver
import app.grade.listener.GradeManagerPermissionCallback
import app.databinding.CourseHomeBinding
import app.parcel.Payload
import app.grade.viewmodel.GradeModel
import app.grade.viewmodel.PrivateDomainImageCoroutine
import com.alibaba.android.arouter.launcher.ARouter
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMUserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.teacher.R
import com.solrivan.utils.NetUtil
import com.solrivan.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GradeManagerActivity : ColorStatusActivity() {
    lateinit var binding: CourseHomeBinding

    var loadingDialog: LoadingDialog? = null

    var groupInfo: HxGroupInfo? = null

    var beanId: String? = null

    var agreeCheck: Int? = null

    val viewModel by viewModels<GradeModel>()

    companion object {

        const val DEFAULT_CODE = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.grade_manager)
        binding.include.root.setBackgroundColor(ContextCompat.getColor(this, com.hyphenate.easeui.R.color.color_F9)) // 标题颜色
        binding.include.backButton.setOnClickListener(GradeManagerBackClickListener(this))
        val teacherApply = binding.include.commonIvRight
        val isMaster = intent.extras?.getBoolean("is_master", false)
        // Defaults to 1 when the key is absent, but stays null when the activity was started with
        // no extras at all.
        agreeCheck = intent.extras?.getInt("agree_check", 1)
        val statusCheck = intent.extras?.getInt("status_check")
        // A null status, or any value other than 1, shows the plain apply icon.
        if (statusCheck == 1) {
            teacherApply.setImageResource(R.drawable.ic_apply_dot)
        } else {
            teacherApply.setImageResource(R.drawable.ic_apply)
        }
        ClickUtils.click(teacherApply) {
            val intent = Intent(this, TeacherApplyInfoActivity::class.java)
            intent.putExtra("is_master", isMaster)
            // beanId is read when the click happens, so this picks up the value assigned further
            // down in onCreate.
            intent.putExtra("class_id", beanId)
            intent.putExtra("agree_check", agreeCheck)
            startActivity(intent)
        }
        binding.include.titleText.text = intent.getStringExtra("title")
        beanId = intent.getStringExtra("bean_id")
        loadingDialog = LoadingDialog(this)
        if (beanId != null) {
            loadingDialog?.showLoading()
            // beanId is a mutable property, so the null check above does not smart-cast it. The
            // value read here is the one just assigned from the extras.
            viewModel.getHxInfo(beanId!!)
        }
        ClickUtils.click(binding.cardWork) {
            // Without group info, the tap only re-requests it and does not open the screen. Unlike
            // the course card, it shows no toast.
            if (groupInfo == null) {
                beanId?.apply {
                    viewModel.getHxInfo(this)
                }
            } else {
                val intent = Intent(this, TeacherWorkActivity::class.java).apply {
                    // Inside apply, intent is the activity's launching Intent, not the one being
                    // built, because the local val is not in scope in its own initializer. The
                    // bean id and title are copied from the launch extras.
                    putExtra("bean_id", intent.getStringExtra("bean_id"))
                    putExtra("title", intent.getStringExtra("title"))
                    putExtra("conversationId", groupInfo!!.imGroupId)
                    putExtra("hx_account", groupInfo!!.imMemberId)
                }
                startActivity(intent)
            }
        }

        ClickUtils.click(binding.cardCourse) {
            if (groupInfo == null) {
                beanId?.apply {
                    viewModel.getHxInfo(this)
                }
                // The toast is shown even while a new request for the group info is under way.
                ToastUtil.showText(this, R.string.error_hx_info)
            } else {
                val intent = Intent(this, TeacherCourse1Activity::class.java).apply {
                    putExtra("bean_id", intent.getStringExtra("bean_id"))
                    putExtra("title", intent.getStringExtra("title"))
                    putExtra("is_master", isMaster)
                    putExtra("hx_account", groupInfo!!.imMemberId)
                    putExtra("conversationId", groupInfo!!.imGroupId)
                }
                startActivity(intent)
            }
        }

        ClickUtils.click(binding.cardAddressBook) {
            val intent = Intent(this, StudentAddressBookActivity::class.java).apply {
                putExtra("bean_id", intent.getStringExtra("bean_id"))
            }
            startActivity(intent)
        }

        ClickUtils.click(binding.cardTeacher) {
            val intent = Intent(this, TeacherAddressBookActivity::class.java).apply {
                putExtra("is_master", isMaster)
                putExtra("bean_id", intent.getStringExtra("bean_id"))
            }
            startActivity(intent)
        }

        ClickUtils.click(binding.cardClassInteraction) { v: View ->
            if (beanId.isNullOrEmpty()) {
                ToastUtil.showText(v.context, getString(R.string.hint_no_grade))
            } else {
                // 移动网络时清空 domain_image，否则在 IO 线程中交由 ViewModel 处理
                if (NetUtil.isMobileConnected(this)) {
                    MMKV.defaultMMKV().encode("domain_image", "")
                } else {
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = PrivateDomainImageCoroutine(viewModel, null))
                }
                // The permission request does not wait for the IO coroutine above to finish. The
                // results go to GradeManagerPermissionCallback.
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        }

        ClickUtils.click(binding.cardDynamics) {
            val temp = Payload.TextPayload(beanId)
            val intent = Intent(this, TeacherClassDynamicActivity::class.java).apply {
                putExtra("class_id", temp)
            }
            startActivity(intent)
        }

        ClickUtils.click(binding.cardPlacard) {
            ARouter.getInstance().build("/common/placardList")
                .withString("class_id", beanId).navigation()
        }

        ClickUtils.click(binding.cardExam) {
            val intent = Intent(this, TeacherExamListActivity::class.java).apply {
                putExtra("class_id", beanId)
            }
            startActivity(intent)
        }

        viewModel.hxGroupInfo.observe(this, GradeManagerInfoObserver(this)) // 获取班级基本信息

        LiveEventBus.get<Any>("error_request").observe(this, GradeManagerMessageObserver(this)) // 接口错误信息

        LiveEventBus.get<Any>("exception_request").observe(this, GradeManagerLoadingObserver(this)) // 接口异常

        LiveEventBus.get<Any>("agreeCheck").observe(this, AgreeCheckObserver(this)) // 教师申请状态

    }

    /**
     * Requires groupInfo to be non-null. It first pushes the stored nickname and avatar to the
     * chat client, and ignores the result because no callback is given.
     */
    fun openGroupDetail() {

        val easeUser = EMUserInfo()
        easeUser.nickName = MMKV.defaultMMKV().decodeString("user_name")
        easeUser.avatarUrl = MMKV.defaultMMKV().decodeString("user_header")
        EMClient.getInstance().userInfoManager().updateOwnInfo(easeUser, null)
        ARouter.getInstance().build("/hxgroup/detail")
            .withString("conversationId", groupInfo!!.imGroupId)
            .withString("group_name", groupInfo!!.groupName)
            .withInt("mute_image", groupInfo!!.imgFlag)
            .withInt("mute_voice", groupInfo!!.voiceFlag)
            .withString("class_id", groupInfo!!.classId.toString())
            .withInt("mute_text", groupInfo!!.chatFlag)
            .withString("app_id", groupInfo!!.id.toString())
            .navigation()
    }

    /**
     * Initialised as a property, so it is registered while the activity is constructed, before it
     * is started, which is when the activity result API requires registration.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        GradeManagerPermissionCallback(this)
    )

}
