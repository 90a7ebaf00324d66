/*
 * Shares the fragment's selected course into its chat group, then always closes the more-options
 * popup. When the chat client already has a session, the course message is sent at once. Otherwise
 * the client logs in first, and a callback carrying the course and the fragment takes over.
 */
package app.grade.listener;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.solrivan.grade.bean.CourseList;

import app.chat.group.GroupMessageSender;

import kotlin.jvm.internal.Intrinsics;

public final class CourseShareClickListener implements View.OnClickListener {

    public CourseShareClickListener(TeacherCourseFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        TeacherCourseFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CourseList course = fragment.selectedCourse;
        if(course != null) {
            String name;
            EMClient client = EMClient.getInstance();
            if(client.isLoggedInBefore()) {
                name = course.getName();
                // Name, group id and course id must all be non-null; any null drops the share
                // without notice.
                if(name != null) {
                    String endDate = fragment.groupId;
                    if(endDate != null) {
                        String courseId = course.getCourseId();
                        if(courseId != null) {
                            GroupMessageSender sender = GroupMessageSender.getInstance();
                            // Joins the two times with a hyphen, e.g. a start of 09:00 and an end
                            // of 10:00 give 09:00-10:00.
                            String time = course.getStartTime() + "-" + course.getEndTime();
                            sender.sendCourse(name, time, endDate, courseId);
                        }
                    }
                }
            }
            else {
                name = fragment.account;
                // The fragment's account is passed as both login arguments.
                client.login(name, name, new CourseCreateCallback(course, fragment));
            }
        }

        TeacherCourseFragment.dismissWindow(fragment, fragment.morePopup);
    }

    public final TeacherCourseFragment owner;

}
