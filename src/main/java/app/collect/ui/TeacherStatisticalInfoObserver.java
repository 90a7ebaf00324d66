/*
 * Fills the live session statistics screen from one count bean. It closes the loading dialog,
 * writes the time span, teacher, course and watch counts into text views, and sets up a vertical
 * list. It then appends a header row and the bean's attendees to the activity's watch list and
 * refreshes that list's adapter.
 */
package app.collect.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.LiveWatchAdapter;

import com.solrivan.common.TeacherStatisticalInfoActivity;
import com.solrivan.common.bean.LiveWatchCountBean;
import com.solrivan.common.bean.LiveWatchUserBean;
import com.solrivan.utils.TimeUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherStatisticalInfoObserver implements Observer {
    public final TeacherStatisticalInfoActivity activity;

    public TeacherStatisticalInfoObserver(TeacherStatisticalInfoActivity teacherStatisticalInfoActivity) {
        this.activity = teacherStatisticalInfoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherStatisticalInfoActivity teacherStatisticalInfoActivity = this.activity;
        LiveWatchCountBean liveWatchCountBean = (LiveWatchCountBean) obj;
        int i = TeacherStatisticalInfoActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(teacherStatisticalInfoActivity, "this$0");
        teacherStatisticalInfoActivity.getLoadingDialog().dismiss();
        Intrinsics.checkNotNullExpressionValue(liveWatchCountBean, "it");
        // Both times arrive as strings in this pattern and are parsed to timestamps so they can be
        // reformatted below.
        long stringFormatTimestamp = TimeUtil.stringFormatTimestamp(liveWatchCountBean.startTime, "yyyy-MM-dd HH:mm:ss");
        long stringFormatTimestamp2 = TimeUtil.stringFormatTimestamp(liveWatchCountBean.endTime, "yyyy-MM-dd HH:mm:ss");
        // The start keeps the date, hours and minutes, while the end keeps only hours and minutes,
        // joined by a hyphen; for example, an end of 10:30:00 shows as 10:30.
        teacherStatisticalInfoActivity.getBinding3().tvLiveTime.setText(TimeUtil.timestampFormatString(stringFormatTimestamp, "yyyy-MM-dd HH:mm") + "-" + TimeUtil.timestampFormatString(stringFormatTimestamp2, "HH:mm"));
        // The teacher name and the course title are each shown after a fixed label.
        teacherStatisticalInfoActivity.getBinding3().tvTeacher.setText(Intrinsics.stringPlus("主讲：", liveWatchCountBean.teacherName));
        teacherStatisticalInfoActivity.getBinding3().tvCourse.setText(Intrinsics.stringPlus("课程：", liveWatchCountBean.title));
        teacherStatisticalInfoActivity.getBinding3().tvWatchCount.setText(String.valueOf(liveWatchCountBean.watchCount));
        teacherStatisticalInfoActivity.getBinding3().tvNoWatchCount.setText(String.valueOf(liveWatchCountBean.noWatchCount));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(teacherStatisticalInfoActivity);
        // 1 is the vertical orientation of LinearLayoutManager.
        linearLayoutManager.setOrientation(1);
        teacherStatisticalInfoActivity.getBinding3().rvWatchUser.setLayoutManager(linearLayoutManager);
        teacherStatisticalInfoActivity.getBinding3().rvWatchUser.setAdapter((LiveWatchAdapter) teacherStatisticalInfoActivity.watchUserAdapter.getValue());
        // header row of the attendee list
        LiveWatchUserBean liveWatchUserBean = new LiveWatchUserBean();
        liveWatchUserBean.userName = "学员姓名";
        liveWatchUserBean.userType = -1;
        // The header is appended before the attendees, so it sits above them. watchUsers is not
        // cleared here, so each new value adds after whatever entries are already there.
        teacherStatisticalInfoActivity.watchUsers.add(liveWatchUserBean);
        List<LiveWatchUserBean> watchUsers = teacherStatisticalInfoActivity.watchUsers;
        List<LiveWatchUserBean> userList = liveWatchCountBean.userList;
        Intrinsics.checkNotNullExpressionValue(userList, "bean.userList");
        watchUsers.addAll(userList);
        ((LiveWatchAdapter) teacherStatisticalInfoActivity.watchUserAdapter.getValue()).notifyDataSetChanged();
    }
}
