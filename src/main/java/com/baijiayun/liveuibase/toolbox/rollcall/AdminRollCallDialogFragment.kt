/*
 * Drives an admin roll-call dialog that swaps one of three inflated layouts into a single cached
 * LinearLayout: a duration picker (10, 20, 30 or 60 seconds), a running countdown, and a result
 * view that lists users who did or did not answer. showRollCallState is the entry point.
 * onViewCreated calls it with the status from routerListener and with duration, and the "again"
 * button calls it again. setRollCallCountDown then patches text in whichever layout is showing.
 * setRouterListener, duration and lpRoomRollCallResultModel must be set before the view is
 * created, because the lazy views, colours and drawables read the view or context on first use.
 */
package com.baijiayun.liveuibase.toolbox.rollcall

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.baijiayun.livecore.models.LPRoomRollCallResultModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseDialogFragment
import com.baijiayun.liveuibase.base.RouterListener
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder
import com.baijiayun.liveuibase.widgets.common.StateTextView

class AdminRollCallDialogFragment : BaseDialogFragment() {

    /**
     * Index 0..3 of the highlighted duration button. It survives rebuilds of the picker, so
     * returning to Start re-highlights the last choice.
     */
    private var checkedIndex = 0
    /**
     * Result tab index: 0 means the not-answered list and 1 means the answered list. It is reset
     * to 0 each time the result layout is built.
     */
    private var selectResultIndex = 0
    private var routerListener: RouterListener? = null

    /**
     * Seconds handed to the first showRollCallState in onViewCreated, so it must be assigned
     * before the view exists.
     */
    var duration = 0
    /**
     * When this is null, the CoolDown/End branch returns after the container has already been
     * cleared, so the dialog body stays empty.
     */
    var lpRoomRollCallResultModel: LPRoomRollCallResultModel? = null

    /**
     * Repeat clicks on the current button are ignored. The old button is unstyled first because
     * selecting overwrites checkedIndex, and the reverse order would lose the index to clear.
     */
    private fun clickRollCallTime(rootView: View, position: Int) {
        if (checkedIndex == position) {
            return
        }
        // 取消原选中样式
        switchCheckedRollCallTime(checkedIndex, rootView, false)
        // 设置新选中样式
        switchCheckedRollCallTime(position, rootView)
    }

    /**
     * Unknown indexes fall back to 10 seconds, the same as index 0.
     */
    private fun getRollCallTime(): Int {
        return when (checkedIndex) {
            0 -> 10
            1 -> 20
            2 -> 30
            3 -> 60
            else -> 10
        }
    }

    /**
     * A View may have only one parent, and addView throws if it already has one. The shared
     * emptyView is re-added on every result rebuild, so it is detached first.
     */
    private fun removeViewFromParent(view: View) {
        view.parent?.let { parent -> (parent as ViewGroup).removeView(view) }
    }

    /**
     * All four buttons are reset and then checkedIndex is re-selected. On first show this is 0, so
     * 10s is highlighted; after picking 30s and coming back to Start, 30s is highlighted again.
     */
    private fun setDefaultStyle(rootView: View) {
        switchCheckedRollCallTime(0, rootView, false)
        switchCheckedRollCallTime(1, rootView, false)
        switchCheckedRollCallTime(2, rootView, false)
        switchCheckedRollCallTime(3, rootView, false)
        switchCheckedRollCallTime(checkedIndex, rootView)
    }

    /**
     * 切换选中状态
     */
    private fun switchCheckedRollCallTime(position: Int, rootView: View, select: Boolean = true) {
        // Deselecting only restyles the button, while selecting also updates checkedIndex and the
        // summary text.
        val textColor = if (select) checkedTextColor else unCheckedTextColor
        val background = if (select) checkedDrawable else unCheckedDrawable
        // A position outside 0..3 restyles nothing, but with select it is still stored in
        // checkedIndex, and getRollCallTime then yields 10.
        when (position) {
            0 -> {
                rootView.findViewById<TextView>(R.id.tv_10s).setTextColor(textColor)
                rootView.findViewById<TextView>(R.id.tv_10s).background = background
            }
            1 -> {
                rootView.findViewById<TextView>(R.id.tv_20s).setTextColor(textColor)
                rootView.findViewById<TextView>(R.id.tv_20s).background = background
            }
            2 -> {
                rootView.findViewById<TextView>(R.id.tv_30s).setTextColor(textColor)
                rootView.findViewById<TextView>(R.id.tv_30s).background = background
            }
            3 -> {
                rootView.findViewById<TextView>(R.id.tv_60s).setTextColor(textColor)
                rootView.findViewById<TextView>(R.id.tv_60s).background = background
            }
        }

        // checkedIndex is assigned before getRollCallTime is called, so the summary uses the new
        // value. For example, position 3 formats the text with 60.
        if (select) {
            checkedIndex = position
            rootView.findViewById<TextView>(R.id.tv_roll_call_time).text =
                getString(R.string.base_live_roll_call_count_down_setting, getRollCallTime())
        }
    }

    override fun init(savedInstanceState: Bundle?, bundle: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.uibase_dialog_roll_call_admin
    }

    override fun hasWindowAnim(): Boolean {
        return false
    }

    /**
     * Outside taps and the back key cannot dismiss the dialog, so iv_close is the only exit. The
     * window background becomes a rounded rectangle in the theme window colour.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(
            DrawableBuilder()
                .rectangle()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(this.context, R.attr.base_theme_window_bg_color))
                .cornerRadius(resources.getDimensionPixelSize(R.dimen.base_common_bg_radius)).build()
        )
    }

    /**
     * Fixed width from dimens, wrapping height, centred on screen.
     */
    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.width = resources.getDimensionPixelSize(R.dimen.base_live_roll_call_width)
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

    /**
     * If routerListener is still null here, the status is null and showRollCallState falls into
     * the empty else branch, and the close button does nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideTitleBar()
        requireView().findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            routerListener?.onDismissRollCall()
        }
        showRollCallState(routerListener?.getRollCallStatus(), duration)
    }

    /**
     * 设置点名的文案
     */
    fun setRollCallCountDown(second: Int, show: Boolean = true) {
        // A fragment that is not added, or has no view, has no usable view or resources, so
        // updates arriving then are dropped.
        if (!isAdded || view == null) {
            return
        }
        val string: CharSequence
        // show selects the countdown tip. Otherwise a nonzero second means cool-down and zero
        // means the "again" button is re-enabled.
        val textView = when {
            show -> {
                val spanString = getString(R.string.base_live_roll_call_count_down_result, second)
                SpannableString(spanString).let {
                    // Colours one leading character for single-digit seconds and two otherwise.
                    // For example, second 5 colours character 0, and second 15 colours characters
                    // 0 and 1.
                    val spanEnd = if (second >= 10) 2 else 1
                    it.setSpan(ForegroundColorSpan(ContextCompat.getColor(container.context, R.color.base_warning_color)), 0, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    string = it
                    // When the current layout has no countdown tip, such as the picker or result
                    // view, the update is dropped.
                    view?.findViewById<TextView>(R.id.tv_countdown_tip) ?: return
                }
            }
            // Cool-down tick: the "again" button is disabled and shows the remaining seconds. The
            // early return skips the shared text assignment below.
            second != 0 -> {
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.isEnabled = false
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.text = getString(R.string.base_live_roll_call_again_count_down, second)
                return
            }
            else -> {
                // Countdown finished, so the button is clickable again and gets the plain "again"
                // text through the assignment below.
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.isEnabled = true
                val rollCallView = view?.findViewById<StateTextView>(R.id.tv_roll_call) ?: return
                string = getString(R.string.base_live_roll_call_again)
                rollCallView
            }
        }

        (textView as? TextView)?.text = string
    }

    fun showRollCallState(rollCallStatus: RollCallStatus?, second: Int = 0) {
        // Each call replaces whatever layout was showing before.
        container.removeAllViews()
        when (rollCallStatus) {
            // None and Start both show the picker. setDefaultStyle must run after inflation,
            // because it looks the buttons up inside contentView.
            RollCallStatus.None, RollCallStatus.Start -> {
                val contentView = View.inflate(container.context, R.layout.uibase_layout_roll_call_start, null)
                container.addView(contentView)
                setDefaultStyle(contentView)
                contentView.findViewById<TextView>(R.id.tv_10s).setOnClickListener {
                    clickRollCallTime(contentView, 0)
                }
                contentView.findViewById<TextView>(R.id.tv_20s).setOnClickListener {
                    clickRollCallTime(contentView, 1)
                }
                contentView.findViewById<TextView>(R.id.tv_30s).setOnClickListener {
                    clickRollCallTime(contentView, 2)
                }
                contentView.findViewById<TextView>(R.id.tv_60s).setOnClickListener {
                    clickRollCallTime(contentView, 3)
                }
                // Confirm asks the tool box view model to start a roll call with the picked
                // seconds. This method does not switch layouts itself at that point.
                contentView.findViewById<StateTextView>(R.id.tv_confirm).setOnClickListener {
                    routerListener?.liveRoom?.toolBoxVM?.startRollCall(getRollCallTime())
                }
            }
            // Renders the same coloured countdown text as the show path of setRollCallCountDown,
            // using the starting second.
            RollCallStatus.Going -> {
                val contentView = View.inflate(container.context, R.layout.uibase_layout_roll_call_going, null)
                container.addView(contentView)
                SpannableString(getString(R.string.base_live_roll_call_count_down_result, second)).let {
                    val spanEnd = if (second >= 10) 2 else 1
                    it.setSpan(ForegroundColorSpan(ContextCompat.getColor(container.context, R.color.base_warning_color)), 0, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    contentView.findViewById<TextView>(R.id.tv_countdown_tip).text = it
                }
            }
            RollCallStatus.CoolDown, RollCallStatus.End -> {
                if (null == lpRoomRollCallResultModel) {
                    return
                }
                // The not-answered tab is the default, matching the styling set just below.
                selectResultIndex = 0
                val contentView = View.inflate(container.context, R.layout.uibase_layout_roll_call_result, null)
                // Missing lists count as zero users.
                val ackSize = lpRoomRollCallResultModel?.ackList?.size ?: 0
                val nackSize = lpRoomRollCallResultModel?.nackList?.size ?: 0
                contentView.findViewById<TextView>(R.id.tv_roll_call_ack_count).text =
                    getString(R.string.base_live_roll_call_result_answer_count, ackSize)
                contentView.findViewById<TextView>(R.id.tv_roll_call_nack_count).text =
                    getString(R.string.base_live_roll_call_result_not_answer_count, nackSize)
                contentView.findViewById<TextView>(R.id.tv_roll_call_nack_count).background = selectDrawable
                contentView.findViewById<TextView>(R.id.tv_roll_call_ack_count).background = unSelectDrawable
                contentView.findViewById<TextView>(R.id.tv_roll_call_nack_count).setTextColor(checkedTextColor)
                contentView.findViewById<TextView>(R.id.tv_roll_call_ack_count).setTextColor(unCheckedTextColor)

                // These are filled later, by the lists added below and by the posted runnable. The
                // listeners and the runnable read their values when they run, not when they are
                // created.
                var emptyListView: ViewGroup? = null
                var ackUserView: ViewGroup? = null
                var nackUserView: ViewGroup? = null
                // During CoolDown with seconds left, "again" is disabled and shows the countdown.
                // With End, or second 0, it is enabled.
                if (rollCallStatus == RollCallStatus.CoolDown && second != 0) {
                    contentView.findViewById<StateTextView>(R.id.tv_roll_call).text = getString(R.string.base_live_roll_call_again_count_down, second)
                    contentView.findViewById<StateTextView>(R.id.tv_roll_call).isEnabled = false
                } else {
                    contentView.findViewById<StateTextView>(R.id.tv_roll_call).text = getString(R.string.base_live_roll_call_again)
                    contentView.findViewById<StateTextView>(R.id.tv_roll_call).isEnabled = true
                }
                // The router is told the status is Start, and the picker is rendered here without
                // waiting for another call.
                contentView.findViewById<StateTextView>(R.id.tv_roll_call).setOnClickListener {
                    routerListener?.setRollCallStatus(RollCallStatus.Start)
                    showRollCallState(RollCallStatus.Start)
                }
                // Switching to not-answered shows that list when it exists. An empty list has no
                // view (addUserList returned null), so the empty placeholder shows instead.
                contentView.findViewById<TextView>(R.id.tv_roll_call_nack_count).setOnClickListener {
                    if (selectResultIndex == 0) {
                        return@setOnClickListener
                    }
                    selectResultIndex = 0
                    contentView.findViewById<TextView>(R.id.tv_roll_call_nack_count).background = selectDrawable
                    contentView.findViewById<TextView>(R.id.tv_roll_call_ack_count).background = unSelectDrawable
                    contentView.findViewById<TextView>(R.id.tv_roll_call_nack_count).setTextColor(checkedTextColor)
                    contentView.findViewById<TextView>(R.id.tv_roll_call_ack_count).setTextColor(unCheckedTextColor)
                    if (nackUserView != null) {
                        nackUserView?.visibility = View.VISIBLE
                        ackUserView?.visibility = View.GONE
                        emptyListView?.visibility = View.GONE
                    } else {
                        ackUserView?.visibility = View.GONE
                        nackUserView?.visibility = View.GONE
                        emptyListView?.visibility = View.VISIBLE
                    }
                }
                // Mirror of the not-answered tab for the answered list, with the same fallback to
                // the empty placeholder.
                contentView.findViewById<TextView>(R.id.tv_roll_call_ack_count).setOnClickListener {
                    if (selectResultIndex == 1) {
                        return@setOnClickListener
                    }
                    selectResultIndex = 1
                    contentView.findViewById<TextView>(R.id.tv_roll_call_ack_count).background = selectDrawable
                    contentView.findViewById<TextView>(R.id.tv_roll_call_nack_count).background = unSelectDrawable
                    contentView.findViewById<TextView>(R.id.tv_roll_call_nack_count).setTextColor(unCheckedTextColor)
                    contentView.findViewById<TextView>(R.id.tv_roll_call_ack_count).setTextColor(checkedTextColor)
                    if (ackUserView != null) {
                        nackUserView?.visibility = View.GONE
                        ackUserView?.visibility = View.VISIBLE
                        emptyListView?.visibility = View.GONE
                    } else {
                        nackUserView?.visibility = View.GONE
                        ackUserView?.visibility = View.GONE
                        emptyListView?.visibility = View.VISIBLE
                    }
                }
                // When both lists are empty, the content keeps default layout params with no
                // height cap, and only the placeholder is added.
                if (nackSize == 0 && ackSize == 0) {
                    container.addView(contentView)
                    // The runnable is posted so the layout has been measured: addEmptyList sizes
                    // itself from measuredHeight, which is 0 before layout. It is skipped if the
                    // fragment has lost its context by then.
                    contentView.post {
                        if (context == null) {
                            return@post
                        }
                        val parent = contentView.findViewById<LinearLayout>(R.id.ll_user_container)
                        emptyListView = addEmptyList(parent)
                    }
                } else {
                    // Height cap: on a pad it is 450/768 of the screen height, so a 1536 px screen
                    // gives 900 px. On a phone it is the screen height minus 100 dp.
                    val maxHeight = if (DisplayUtils.isPad(container.context)) {
                        (DisplayUtils.getScreenHeightPixels(container.context) * 450.0 / 768).toInt()
                    } else {
                        DisplayUtils.getScreenHeightPixels(container.context) - DisplayUtils.dip2px(container.context, 100f)
                    }
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        maxHeight
                    )
                    container.addView(contentView, layoutParams)
                    // This runnable runs after the synchronous list additions below, so
                    // nackUserView and ackUserView are already set. Until it runs, both lists are
                    // visible together.
                    contentView.post {
                        if (context == null) {
                            return@post
                        }
                        val parent = contentView.findViewById<LinearLayout>(R.id.ll_user_container)
                        emptyListView = addEmptyList(parent)
                        if (nackUserView != null) {
                            nackUserView?.visibility = View.VISIBLE
                            ackUserView?.visibility = View.GONE
                            emptyListView?.visibility = View.GONE
                        } else {
                            ackUserView?.visibility = View.GONE
                            nackUserView?.visibility = View.GONE
                            emptyListView?.visibility = View.VISIBLE
                        }
                    }
                    // Only non-empty lists get a view. The not-answered list is added before the
                    // answered list in the same LinearLayout.
                    nackUserView = addUserList(lpRoomRollCallResultModel!!.nackList)
                    if (nackUserView != null) {
                        contentView.findViewById<LinearLayout>(R.id.ll_user_container).addView(
                            nackUserView,
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                    ackUserView = addUserList(lpRoomRollCallResultModel!!.ackList)
                    if (ackUserView != null) {
                        contentView.findViewById<LinearLayout>(R.id.ll_user_container).addView(
                            ackUserView,
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Builds a vertical column with one centred TextView per user name and 4 dp of vertical
     * padding. It returns null for null or empty input, which callers treat as "show the
     * placeholder". It throws if the fragment has no context.
     */
    private fun addUserList(nameList: List<LPRoomRollCallResultModel.User>?): ViewGroup? {
        if (nameList == null || nameList.isEmpty()) {
            return null
        }
        val context = this.context!!
        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        nameList.forEach {
            val item = TextView(context)
            item.text = it.name
            item.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_main_text_color))
            item.gravity = Gravity.CENTER
            val padding = DisplayUtils.dip2px(context, 4f)
            item.setPadding(0, padding, 0, padding)
            container.addView(
                item,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
        return container
    }

    /**
     * Built once per fragment and reused across rebuilds. The icon and text form a packed vertical
     * chain centred horizontally, and generated ids let each constraint name the other view.
     */
    private val emptyView: ConstraintLayout by lazy {
        val context = this.context!!
        val view = ConstraintLayout(context)
        val icon = ImageView(context)
        icon.id = View.generateViewId()
        icon.setImageResource(R.drawable.base_ic_rollcall_empty)
        val desc = TextView(context)
        desc.id = View.generateViewId()
        desc.text = getString(R.string.base_live_roll_call_empty)
        desc.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_assistant_text_color))
        val imageParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        imageParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        imageParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        imageParams.bottomToTop = desc.id
        imageParams.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED

        val descParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        descParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        descParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        descParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        descParams.topToBottom = icon.id

        view.addView(icon, imageParams)
        view.addView(desc, descParams)
        view
    }

    /**
     * The placeholder's height equals the measured height of the list container's parent, so a 600
     * px parent gives a 600 px placeholder. The single emptyView instance is detached from any
     * earlier parent before being added, and is returned.
     */
    private fun addEmptyList(parent: ViewGroup): ViewGroup {
        val parentRoot = parent.parent as ViewGroup
        val height = parentRoot.measuredHeight
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        layoutParams.gravity = Gravity.CENTER
        removeViewFromParent(emptyView)
        parent.addView(
            emptyView,
            layoutParams
        )
        return emptyView
    }

    /**
     * Resolved from the fragment view on first use and cached for the fragment's life. Using it
     * before the view exists throws. Every content layout is inflated with its context and added
     * to it.
     */
    private val container: LinearLayout by lazy {
        view!!.findViewById<LinearLayout>(R.id.ll_user_container)
    }

    /**
     * Colours and drawables are resolved once, on first access, and throw if the fragment has no
     * context at that moment.
     */
    private val checkedTextColor by lazy {
        ThemeDataUtil.getColorFromThemeConfigByAttrId(context!!, R.attr.base_theme_dialog_positive_text_color)
    }

    private val unCheckedTextColor by lazy {
        ThemeDataUtil.getColorFromThemeConfigByAttrId(context!!, R.attr.base_theme_window_main_text_color)
    }

    /**
     * Selected duration button: rounded and filled with the product colour.
     */
    private val checkedDrawable: Drawable by lazy {
        DrawableBuilder()
            .cornerRadius(context!!.resources.getDimensionPixelSize(R.dimen.base_common_bg_radius))
            .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context!!, R.attr.base_theme_live_product_color))
            .build()
    }

    /**
     * Unselected duration button: a rounded outline with a divider-coloured stroke of width 2 and
     * no fill.
     */
    private val unCheckedDrawable: Drawable by lazy {
        DrawableBuilder()
            .cornerRadius(context!!.resources.getDimensionPixelSize(R.dimen.base_common_bg_radius))
            .strokeColor(ContextCompat.getColor(context!!, R.color.base_divider_line))
            .strokeWidth(2)
            .build()
    }

    /**
     * Unselected result tab: an outline with radius passed for the first two corners and 0 for the
     * last two.
     */
    private val unSelectDrawable: Drawable by lazy {
        val radius = context!!.resources.getDimensionPixelSize(R.dimen.base_common_bg_radius)
        val drawableSelected = DrawableBuilder()
            .cornerRadii(radius, radius, 0, 0)
            .strokeColor(ContextCompat.getColor(context!!, R.color.base_divider_line))
            .strokeWidth(2)
            .build()
        drawableSelected
    }

    /**
     * Selected result tab: the same corner radii as the unselected tab, filled with the product
     * colour.
     */
    private val selectDrawable: Drawable by lazy {
        val radius = context!!.resources.getDimensionPixelSize(R.dimen.base_common_bg_radius)
        val drawableSelected = DrawableBuilder()
            .cornerRadii(radius, radius, 0, 0)
            .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context!!, R.attr.base_theme_live_product_color))
            .build()
        drawableSelected
    }

    /**
     * Must be set before onViewCreated runs, since the first render and the close button both read
     * it.
     */
    fun setRouterListener(routerListener: RouterListener) {
        this.routerListener = routerListener
    }
}
