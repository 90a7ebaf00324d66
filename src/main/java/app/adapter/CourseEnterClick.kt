/*
 * Routes a tap on a course row. Courses of type "2" are handled by play state: live sessions on
 * third channel "2" go to the host's callbacks, replays open either a web page or the replay login
 * screen, and the other states only show a toast. Every other course type opens the teacher course
 * detail screen for a result and passes it the host's two ids.
 */
package app.adapter

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bokecc.dwlivedemo.activity.ReplayLoginActivity
import com.tencent.mmkv.MMKV
import com.solrivan.grade.TeacherCourseDetailActivity
import com.solrivan.grade.bean.CourseList
import com.solrivan.utils.ToastUtil

class CourseEnterClick(
    private val courseList: CourseList,
    private val host: CourseListAdapter,
    private val currentUserId: String,
) : (View) -> Unit {
    override fun invoke(v: View) {
        if ("2" == courseList.type) {
            // playFlag values "0", "1" and "4" only show toasts, and unrecognized values show an
            // unknown-state toast; only "2" and "3" can navigate.
            when (courseList.playFlag) {
                "0" -> ToastUtil.showText(host.context, "课程未开始")
                "1" -> ToastUtil.showText(host.context, "课程未上课")
                "2" -> {
                    // A live session on any other third channel does nothing.
                    if ("2" == courseList.thirdChannel) {
                        host.pairCallback?.invoke(courseList.courseId, courseList.teacherId)
                        val userName =
                            MMKV.defaultMMKV().decodeString("user_name")
                        // The current user joins as "teacher" with the teacher code when they are
                        // the course's teacher, and otherwise as "student" with the invitation
                        // code; the other arguments are the same in both calls.
                        if (currentUserId == courseList.teacherId) {
                            host.sixStringCallback?.invoke(
                                "teacher",
                                courseList.thirdChannelUserId!!,
                                courseList.roomId!!,
                                userName,
                                courseList.teacherCode!!,
                                courseList.courseId
                            )
                        } else {
                            host.sixStringCallback?.invoke(
                                "student",
                                courseList.thirdChannelUserId!!,
                                courseList.roomId!!,
                                userName,
                                courseList.invitationCode!!,
                                courseList.courseId
                            )
                        }
                    }
                }
                "3" -> when (courseList.thirdChannel) {
                    "1" ->
                        ARouter.getInstance().build("/core/web")
                            .withString("video_title", courseList.name ?: "")
                            .withString("web_url", courseList.playUrl)
                            .navigation()
                    "2" -> {
                        // A replay on third channel "2" hands the channel user id, room, teacher
                        // name, invitation code as password and replay id to ReplayLoginActivity;
                        // third channel values other than "1" and "2" do nothing.
                        val it = Intent(host.context, ReplayLoginActivity::class.java)
                        it.putExtra("userId", courseList.thirdChannelUserId)
                        it.putExtra("roomId", courseList.roomId)
                        it.putExtra("userName", courseList.teacherName)
                        it.putExtra("password", courseList.invitationCode)
                        it.putExtra("thirdPlayId", courseList.thirdPlayId)
                        host.context.startActivity(it)
                    }
                }
                "4" -> ToastUtil.showText(host.context, "课程已结束")
                else -> ToastUtil.showText(host.context, "未知状态")
            }
        } else {
            val intent =
                Intent(v.context, TeacherCourseDetailActivity::class.java)
            intent.putExtra("bean_id", courseList.courseId)
            intent.putExtra("conversationId", host.secondId)
            intent.putExtra("hx_account", host.firstId)
            // Request code 3001 identifies this result when the detail screen returns.
            host.context.startActivityForResult(
                intent,
                3001
            )
        }
    }

}
