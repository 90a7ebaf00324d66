/*
 * Runs the app's four-page main screen. Four clickable bottom-bar sections drive a ViewPager2,
 * whose pages come from a fixed fragment list, and selectTab1 recolors the bar and switches the
 * page. onCreate wires the clicks, fills the list before attaching the adapter, and asks the
 * DeviceModel for update, user and image data. It also registers observers for the event-bus keys
 * and the version LiveData. The screen exits on a quick second back press, and after a successful
 * result with request code 1111 it passes the downloaded APK held by updateDialog to the system
 * installer.
 */
package com.solrivan.teacher

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model.AnalysisViewModel
import app.collect.CollectFragment
import app.grade.listener.ClassGradeFragment
import app.teacher.main.GuideInflateAction
import app.teacher.main.LoginRedirectObserver
import app.teacher.main.MainPermissionResultCallback
import app.teacher.main.PermissionRequestObserver
import app.teacher.main.TabSelectObserver
import app.teacher.main.VersionUpdateObserver
import app.teacher.binding.ContentBindingBase
import app.teacher.model.DeviceModel
import app.teacher.user.UserFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.notchtools.StatusBarTool
import com.solrivan.home.HomeFragment
import com.solrivan.update.UpdateDialog
import com.solrivan.utils.ToastUtil

@Route(path = "/app/main")
class MainActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate, so calling selectTab1 before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContentBindingBase
    private val homeViewModel by viewModels<DeviceModel>()
    private val statsViewModel by viewModels<AnalysisViewModel>()
    private val homeFragment by lazy {
        // Inside apply, the first argument is the new HomeFragment itself and the second is this
        // activity. The lazy block runs on first access, which is the fragments.add call in
        // onCreate.
        HomeFragment().apply { onItemClick = GuideInflateAction(this, this@MainActivity) }
    }
    private lateinit var schoolFragment: ClassGradeFragment
    private lateinit var collectFragment: CollectFragment
    private lateinit var mineFragment: UserFragment
    /**
     * The list order sets the page index: home 0, school 1, collect 2, mine 3, matching the
     * setCurrentItem values in selectTab1.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * -1 means back has not yet been pressed, so the first press always shows the exit hint.
     */
    private var lastBackPressTime: Long = -1
    private var backPressTime: Long = 0
    @JvmField
    var updateDialog: UpdateDialog? = null

    /**
     * Each branch tints its own label and icon with theme_color, resets the other three to
     * com_color_666666 and an empty tint, and jumps to that page without animation. An id that is
     * null or matches no section does nothing. Only the home branch also asks for update info
     * again.
     */
    fun selectTab1(id: Int?) {
        when (id) {
            R.id.cl_home -> {
                homeViewModel.getAppUpdateInfo()
                statsViewModel.analysisEvent(1, 2)
                binding.tvHome.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.theme_color))
                binding.tvSchool.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.com_color_666666))
                binding.tvCollect.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.com_color_666666))
                binding.tvMine.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.com_color_666666))
                binding.ivHome.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this@MainActivity, R.color.theme_color))
                binding.ivSchool.imageTintList = null
                binding.ivCollect.imageTintList = null
                binding.ivMine.imageTintList = null
                binding.viewPager.setCurrentItem(0, false)
            }
            R.id.cl_school -> {
                statsViewModel.analysisEvent(1, 3)
                binding.tvHome.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.com_color_666666))
                binding.tvSchool.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.theme_color))
                binding.tvCollect.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.com_color_666666))
                binding.tvMine.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.com_color_666666))
                binding.ivHome.imageTintList = null
                binding.ivSchool.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this@MainActivity, R.color.theme_color))
                binding.ivCollect.imageTintList = null
                binding.ivMine.imageTintList = null
                binding.viewPager.setCurrentItem(1, false)
            }
            R.id.cl_collect -> {
                statsViewModel.analysisEvent(1, 4)
                binding.tvHome.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.com_color_666666))
                binding.tvSchool.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.com_color_666666))
                binding.tvCollect.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.theme_color))
                binding.tvMine.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.com_color_666666))
                binding.ivHome.imageTintList = null
                binding.ivSchool.imageTintList = null
                binding.ivCollect.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this@MainActivity, R.color.theme_color))
                binding.ivMine.imageTintList = null
                binding.viewPager.setCurrentItem(2, false)
            }
            R.id.cl_mine -> {
                statsViewModel.analysisEvent(1, 5)
                binding.tvHome.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.com_color_666666))
                binding.tvSchool.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.com_color_666666))
                binding.tvCollect.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.com_color_666666))
                binding.tvMine.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.theme_color))
                binding.ivHome.imageTintList = null
                binding.ivSchool.imageTintList = null
                binding.ivCollect.imageTintList = null
                binding.ivMine.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this@MainActivity, R.color.theme_color))
                binding.viewPager.setCurrentItem(3, false)
            }
        }
    }

    /**
     * Serves the activity's own fragment instances, so the page count and content follow the
     * fragments list.
     */
    inner class PageAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the listeners and adapter below use its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        StatusBarTool.setStatusBarDarkTheme(this@MainActivity, true)
        binding.clHome.setOnClickListener(this)
        binding.clSchool.setOnClickListener(this)
        binding.clCollect.setOnClickListener(this)
        binding.clMine.setOnClickListener(this)
        schoolFragment = ClassGradeFragment()
        collectFragment = CollectFragment()
        mineFragment = UserFragment()
        fragments.add(homeFragment)
        fragments.add(schoolFragment)
        fragments.add(collectFragment)
        fragments.add(mineFragment)
        // Swiping is off, so pages change only through the bottom-bar clicks handled by
        // selectTab1.
        binding.viewPager.isUserInputEnabled = false
        // The adapter is attached only after all four fragments are added, so getItemCount reports
        // 4 from the start.
        binding.viewPager.adapter = PageAdapter(this)
        homeViewModel.getAppUpdateInfo()
        homeViewModel.getUserInfo()
        homeViewModel.getPrivateDomainImage()
        // These observers are bound to this activity's lifecycle, so they only get events while it
        // is active and are removed on destroy.
        LiveEventBus.get<Any>("nav_home").observe(this, TabSelectObserver(this))
        homeViewModel.appVersion.observe(this, VersionUpdateObserver(this))
        LiveEventBus.get<Any>("permission").observe(this, PermissionRequestObserver(this))
        LiveEventBus.get<Any>("login").observe(this, LoginRedirectObserver(this))
    }

    /**
     * Registering in a property initializer runs while the activity is built, before it starts,
     * which registerForActivityResult requires.
     */
    @JvmField
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), MainPermissionResultCallback(this))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A download the dialog has not finished, or one already deleted, fails the exists check
        // and nothing is launched.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            if (updateDialog?.tempFile?.exists() == true) {
                val file = updateDialog?.tempFile
                // Open the downloaded APK with the system installer
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The authority must match a FileProvider declared in the manifest, or
                        // getUriForFile throws IllegalArgumentException.
                        FileProvider.getUriForFile(this, "$packageName.fileProvider", file!!)
                    } else {
                        Uri.fromFile(file)
                    }
                    intent.setDataAndType(uri, "application/vnd.android.package-archive")
                    // Lets the installer read the content URI, which it could not open otherwise.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.canRequestPackageInstalls()) {
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    }
                } else {
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                }
                startActivity(intent)
            }
        }
    }

    override fun onBackPressed() {
        backPressTime = System.currentTimeMillis()
        // Example: a press at 10000 ms shows the hint and stores 10000. A press at 11500 is 1500
        // ms later, under 2000, so the activity finishes. A press at 12500 instead is 2500 ms
        // later, so it shows the hint again and stores 12500.
        if (lastBackPressTime == -1L || backPressTime - lastBackPressTime >= 2000) {
            ToastUtil.showTextCenter(this@MainActivity, R.string.exit_app)
            lastBackPressTime = backPressTime
        } else finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps an open update dialog from staying attached to the destroyed
        // activity's window.
        updateDialog?.dismiss()
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which selectTab1 ignores.
        selectTab1(v?.id)
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
