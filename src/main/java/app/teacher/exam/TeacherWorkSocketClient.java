/*
 * Socket client bound to a ClassWorksFragment. Each incoming message is logged and parsed from
 * JSON into SocketMidaToWorkDataBean. When its data's liveId equals the fragment's courseId, the
 * works list reloads on the UI thread.
 */
package app.teacher.exam;

import android.util.Log;

import app.network.socket.SocketClient;

import com.google.gson.Gson;
import com.solrivan.grade.bean.SocketMidaToWorkDataBean;

import java.net.URI;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherWorkSocketClient extends SocketClient {
    public final ClassWorksFragment fragment;

    public TeacherWorkSocketClient(ClassWorksFragment fragment, URI uri) {
        super(uri);
        this.fragment = fragment;
    }

    @Override
    public void onMessage(String message) {
        Log.e("JWebSocketClient", Intrinsics.stringPlus("message ", message));
        // Null or empty messages, and messages arriving while the fragment has no courseId, are
        // only logged.
        if (message != null && message.length() > 0 && this.fragment.courseId != null) {
            // JSON errors, a null data field, and requireActivity() on a detached fragment all
            // throw inside this try. They are caught and printed, so the socket keeps running.
            try {
                SocketMidaToWorkDataBean bean = new Gson().fromJson(message, SocketMidaToWorkDataBean.class);
                // reload only when the message is for the shown course
                if (Intrinsics.areEqual(this.fragment.courseId, bean.data.liveId)) {
                    ClassWorksFragment worksFragment = this.fragment;
                    // The list reloads from its first page, with the type on screen, on the main thread.
                    worksFragment.requireActivity().runOnUiThread(() -> {
                        worksFragment.getAdapter().items.clear();
                        worksFragment.getViewModel().loadWorksList(worksFragment.courseId, null, worksFragment.workTypeId, 1, worksFragment.classId);
                        worksFragment.getBinding().refreshLayout.finishRefresh();
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
