package app.teacher.exam;

import android.util.Log;

import app.network.socket.SocketClient;
import app.midato.MidaToViewModel;

import com.google.gson.Gson;
import com.solrivan.grade.bean.SocketMidaToWorkDataBean;

import java.net.URI;

import kotlin.jvm.internal.Intrinsics;

/**
 * Socket client for ClassWorksFragment that reloads the works list when a message names the course
 * on screen.
 */
public final class TeacherWorkSocketClient extends SocketClient {
    public final ClassWorksFragment fragment;

    public TeacherWorkSocketClient(ClassWorksFragment fragment, URI uri) {
        super(uri);
        this.fragment = fragment;
    }

    @Override
    public void onMessage(String message) {
        Log.e("JWebSocketClient", Intrinsics.stringPlus("message ", message));
        // Empty messages are ignored without parsing, and so is every message while no course is
        // set.
        if (message != null && message.length() > 0 && this.fragment.courseId != null) {
            try {
                SocketMidaToWorkDataBean bean = new Gson().fromJson(message, SocketMidaToWorkDataBean.class);
                // reload only when the message is for the shown course
                if (Intrinsics.areEqual(this.fragment.courseId, bean.data.liveId)) {
                    ClassWorksFragment worksFragment = this.fragment;
                    String courseId = worksFragment.courseId;
                    String workTypeId = worksFragment.workTypeId;
                    String classId = worksFragment.classId;
                    String cursor = worksFragment.cursor;
                    // Mask 8, binary 1000, defaults the fourth argument, so the 0 passed is not
                    // used. The reload starts at the fragment's current cursor, not the first
                    // page.
                    MidaToViewModel.loadWorksList$default(worksFragment.getViewModel(), courseId, cursor, workTypeId, 0, classId, 8);
                    this.fragment.getBinding().refreshLayout.k();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
