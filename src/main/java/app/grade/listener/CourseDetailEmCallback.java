/*
 * Receives the outcome of a chat SDK call for the course detail screen. On success it shares the
 * current course into the chat group as a course message and then posts a confirmation toast
 * runnable. On error it may log the chat client out and posts an error toast runnable. Each
 * progress update posts another runnable. All UI work is handed to runOnUiThread rather than done
 * directly in the callback.
 */
package app.grade.listener;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.solrivan.grade.TeacherCourseDetailActivity;
import com.solrivan.grade.bean.CourseList;

import app.chat.group.GroupMessageSender;

public final class CourseDetailEmCallback implements EMCallBack {

    private final TeacherCourseDetailActivity activity;

    public CourseDetailEmCallback(TeacherCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        CourseList infoBean = activity.courseList;
        // The course message is sent only when the course, its name, the conversation id and the
        // course id are all non-null. The toast runnable is posted either way.
        if (infoBean != null) {
            String title = infoBean.getName();
            if (title != null) {
                String groupId = activity.conversationId;
                if (groupId != null) {
                    CourseList info2 = activity.courseList;
                    if (info2 != null) {
                        String courseId = info2.getId();
                        if (courseId != null) {
                            GroupMessageSender sender = GroupMessageSender.Companion.getInstance();
                            StringBuilder sb = new StringBuilder();
                            CourseList info3 = activity.courseList;
                            String startTime = info3 == null ? null : info3.getStartTime();
                            // The time label is made of the first five characters of the start and
                            // end times joined by a dash. For example, "08:30:00" and "09:15:00"
                            // give "08:30-09:15". A null time appends the text null.
                            StringBuilder append = sb.append((Object) (startTime == null ? null : startTime.subSequence(0, 5))).append('-');
                            CourseList info4 = activity.courseList;
                            String endTime = info4 == null ? null : info4.getEndTime();
                            String time = append.append((Object) (endTime == null ? null : endTime.subSequence(0, 5))).toString();
                            sender.sendCourse(title, time, groupId, courseId);
                        }
                    }
                }
            }
        }
        TeacherCourseDetailActivity thisActivity = activity;
        thisActivity.runOnUiThread(new TeacherCourseShareToastRunnable(thisActivity));
    }

    @Override
    public void onError(int code, String error) {
        // Error code 200 also logs the chat client out before the error toast runnable is posted.
        if (code == 200) {
            EMClient.getInstance().logout(true);
        }
        TeacherCourseDetailActivity thisActivity = activity;
        thisActivity.runOnUiThread(new TeacherCourseErrorToastRunnable(thisActivity));
    }

    @Override
    public void onProgress(int progress, String status) {
        TeacherCourseDetailActivity thisActivity = activity;
        thisActivity.runOnUiThread(new TeacherCourseDetailDismissRunnable(thisActivity));
    }

}
