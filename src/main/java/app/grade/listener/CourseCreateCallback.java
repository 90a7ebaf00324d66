/*
 * Chat-client callback run after a course is created. On success it posts the course to the
 * fragment's group chat through GroupMessageSender. On error it may log the chat client out, and
 * it shows a login-error toast on the UI thread.
 */
package app.grade.listener;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.solrivan.grade.bean.CourseList;

import app.chat.group.GroupMessageSender;

public final class CourseCreateCallback implements EMCallBack {
    public final CourseList course;
    public final TeacherCourseFragment fragment;

    public CourseCreateCallback(CourseList courseList, TeacherCourseFragment teacherCourseFragment) {
        this.course = courseList;
        this.fragment = teacherCourseFragment;
    }

    @Override
    public void onError(int code, String error) {
        // Only error code 200 triggers the logout; every other code goes straight to the toast.
        if (code == 200) {
            EMClient.getInstance().logout(true);
        }
        // The toast task is posted to the UI thread rather than run on the thread that delivered
        // the callback.
        PictureThreadUtils.runOnUiThread(new LoginErrorToastTask(this.fragment));
    }

    @Override
    public void onSuccess() {
        CourseList course = this.course;
        if (course != null) {
            String name = course.getName();
            if (name != null) {
                String groupId = this.fragment.groupId;
                if (groupId != null) {
                    String courseId = course.getCourseId();
                    if (courseId != null) {
                        // Sent only when the course, its name, the fragment's groupId and the
                        // courseId are all non-null. The time text joins start and end with a
                        // hyphen, e.g. 08:00 and 09:30 give "08:00-09:30".
                        GroupMessageSender.getInstance().sendCourse(name,
                                course.getStartTime() + "-" + course.getEndTime(), groupId, courseId);
                    }
                }
            }
        }
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
