/*
 * Builds the classroom toolbox popup. Four tool entries (timer, answerer, red packet, roll call)
 * are placed in a fixed order into a ResSet array, each with an icon, a label and a click handler.
 * The constructor copies enable flags from Companion.getEnableArray onto those entries by position
 * and marks the roll-call entry with a dot while a roll call is going. It then hands the array to
 * the base popup and calls createView. initViewDataHashMap supplies the grid size, and taps are
 * forwarded to the OnClickListener given to setClickListener.
 */
package com.baijiayun.live.ui.toolbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.base.RouterViewModel;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus;
import com.baijiayun.liveuibase.utils.DisplayUtils;
import com.baijiayun.liveuibase.utils.ThemeDataUtil;
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder;
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ToolboxWindow
 * 用于显示支持的工具
 *
 * @see BaseAutoArrangePopupWindow
 */
public final class ToolboxWindow extends BaseAutoArrangePopupWindow {

    public static final Companion Companion = new Companion();
    private final RouterViewModel routerViewModel;
    /**
     * Read when an entry is tapped, not when it is built, so a listener set after construction
     * still gets clicks. While it is null a tap does nothing and the popup stays open.
     */
    private OnClickListener clickListener;

    @SuppressLint("ClickableViewAccessibility")
    public ToolboxWindow(final Context context, RouterViewModel routerViewModel) {
        super(context);
        this.routerViewModel = routerViewModel;
        // Entry order here is the contract with getEnableArray and with index 3 used for the
        // roll-call dot below, so reordering one means reordering the others.
        ResSet[] resSets = new ResSet[]{
                new ResSet(getDrawable(R.drawable.base_ic_timer), context.getString(R.string.base_toolbox_timer), view -> {
                    if (clickListener != null) {
                        clickListener.onTimerClick();
                        this.dismiss();
                    }
                }),
                new ResSet(getDrawable(R.drawable.base_ic_answerer), context.getString(R.string.base_toolbox_answerer), view -> {
                    if (clickListener != null) {
                        clickListener.onAnswererClick();
                        this.dismiss();
                    }
                }),
                new ResSet(getDrawable(R.drawable.live_ic_read_packet), context.getString(R.string.base_toolbox_red_packet), view -> {
                    if (clickListener != null) {
                        clickListener.onRedPacketClick();
                        this.dismiss();
                    }
                }),
                new ResSet(getDrawable(R.drawable.base_ic_roll_call), context.getString(R.string.base_toolbox_roll_call), new DrawableBuilder()
                        .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                        .oval()
                        .build(), view -> {
                    if (clickListener != null) {
                        clickListener.onRollCallClick();
                        this.dismiss();
                    }
                }),
        };
        // Flags are applied by position. A list longer than resSets (four entries) makes the loop
        // throw ArrayIndexOutOfBoundsException, and a shorter one leaves the remaining entries
        // unchanged.
        ArrayList<Boolean> enableArray = Companion.getEnableArray(this.routerViewModel.getLiveRoom());
        int i = 0;
        for (Boolean it : enableArray) {
            resSets[i++].isEnable = it;
        }

        // Index 3 is the roll-call entry, and the roll-call status is read only once, here at
        // construction.
        resSets[3].isShowDot = this.routerViewModel.getRollCallStatus() == RollCallStatus.Going;
        // 平板与手机使用不同的排列方式
        setDirectionMode(DisplayUtils.isPad(context) ? 1 : 2);
        setResSets(resSets);
        setContentPadding(0, 4, 0, 8);
        createView();
        setFocusable(true);
    }

    public final RouterViewModel getRouterViewModel() {
        return routerViewModel;
    }

    @Override
    public void initViewDataHashMap() {
        viewDataHashMap = new HashMap<>();
        // The default grid is 110 wide with two columns. One-on-one rooms drop to 60 wide and a
        // single column, since there only the timer entry can be enabled.
        int with = 110;
        int columnNum = 2;
        if (routerViewModel.getLiveRoom().getRoomType() == LPConstants.LPRoomType.OneOnOne) {
            with = 60;
            columnNum = 1;
        }
        GroupViewData groupViewData = new GroupViewData(
                context,
                with,
                60,
                40,
                60,
                columnNum);
        viewDataHashMap.put(-1, groupViewData);
    }

    public final void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void show(View anchorView) {
        showWithViewOfDirection(anchorView, DisplayUtils.isPad(context) ? -2 : -1);
    }

    public interface OnClickListener {

        void onTimerClick();

        void onAnswererClick();

        void onRollCallClick();

        void onRedPacketClick();

    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Builds one flag per toolbox entry in the constructor's order. The timer is for teachers
         * only, and the answerer and roll call are for rooms that are not one-on-one. The red
         * packet needs enableRedPacket equal to 1, a teacher and a room that is not one-on-one.
         * For example, a teacher in a one-on-one room gets [true, false, false, false].
         */
        public final ArrayList<Boolean> getEnableArray(LiveRoom liveRoom) {
            ArrayList<Boolean> it = new ArrayList<Boolean>();
            it.add(liveRoom.getCurrentUser().getType() == LPConstants.LPUserType.Teacher);
            it.add(liveRoom.getRoomType() != LPConstants.LPRoomType.OneOnOne);
            it.add(liveRoom.getPartnerConfig().enableRedPacket == 1 &&
                    liveRoom.getCurrentUser().getType() == LPConstants.LPUserType.Teacher &&
                    liveRoom.getRoomType() != LPConstants.LPRoomType.OneOnOne);
            it.add(liveRoom.getRoomType() != LPConstants.LPRoomType.OneOnOne);
            return it;
        }
    }
}
