/*
 * Handles the confirm tap on the course-share popup by first closing the popup. If the chat client
 * already has a login, the course name, its time range, the activity's conversationId and the
 * course id are sent as a course message through GroupMessageSender. Otherwise the client logs in
 * first and hands the result to CourseDetailEmCallback.
 */
package app.grade.listener;

import com.hyphenate.chat.EMClient;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.TeacherCourseDetailActivity;
import com.solrivan.grade.bean.CourseList;

import app.chat.group.GroupMessageSender;

import kotlin.jvm.internal.Intrinsics;

public final class CourseShareConfirmListener implements PopDialog.DialogListener {
    public final TeacherCourseDetailActivity activity;

    public CourseShareConfirmListener(TeacherCourseDetailActivity teacherCourseDetailActivity) {
        this.activity = teacherCourseDetailActivity;
    }

    @Override
    public final void onClick(PopDialog popDialog) {
        TeacherCourseDetailActivity teacherCourseDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(teacherCourseDetailActivity, "this$0");
        popDialog.dismiss();
        // isLoggedInBefore decides the branch. In the login branch, nothing is sent from this
        // method.
        if (EMClient.getInstance().isLoggedInBefore()) {
            // The course fields come from the CourseList stored by the detail observer. If it, its
            // name, conversationId or its id is null, the method returns without sending and
            // without telling the user.
            CourseList courseList = teacherCourseDetailActivity.courseList;
            if (courseList != null) {
                String name = courseList.getName();
                if (name != null) {
                    String str = teacherCourseDetailActivity.conversationId;
                    if (str != null) {
                        CourseList courseList2 = teacherCourseDetailActivity.courseList;
                        if (courseList2 != null) {
                            String id = courseList2.getId();
                            if (id != null) {
                                GroupMessageSender.Companion companion = GroupMessageSender.companion;
                                GroupMessageSender groupMessageSender = companion.getInstance();
                                StringBuilder sb = new StringBuilder();
                                CourseList courseList3 = teacherCourseDetailActivity.courseList;
                                String str2 = null;
                                // The time text keeps the first five characters of the start and
                                // end times, joined by a dash. A time shorter than five characters
                                // throws StringIndexOutOfBoundsException, and a null time appends
                                // the text null.
                                String startTime = courseList3 == null ? null : courseList3.getStartTime();
                                sb.append(startTime == null ? null : startTime.subSequence(0, 5));
                                sb.append('-');
                                CourseList courseList4 = teacherCourseDetailActivity.courseList;
                                if (courseList4 != null) {
                                    str2 = courseList4.getEndTime();
                                }
                                sb.append(str2 == null ? null : str2.subSequence(0, 5));
                                groupMessageSender.sendCourse(name, sb.toString(), str, id);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        EMClient instance = EMClient.getInstance();
        String str3 = teacherCourseDetailActivity.hxAccount;
        // hxAccount is passed as both the user name and the password of the login.
        instance.login(str3, str3, new CourseDetailEmCallback(teacherCourseDetailActivity));
    }
}
