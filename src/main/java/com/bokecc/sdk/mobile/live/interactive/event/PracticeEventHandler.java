/*
 * Fetches and submits after-class practice data for a viewer and turns practice socket events into
 * listener calls. Each HTTP method builds a request from viewer.getKey() with a RequestCallback.
 * On success, a non-null result is wrapped in a practice task object and posted to a Handler bound
 * to the main Looper; failures are only logged. The three socket methods hand listeners to
 * socketEmitter.a for practice_publish, practice_stop and practice_close. Publish triggers a
 * second PracticeInfoRequest for the announced id, while stop and close post Runnables that call
 * the DWLiveListener with the parsed practice id.
 */
package com.bokecc.sdk.mobile.live.interactive.event;

import android.os.Handler;
import android.os.Looper;

import app.helper.CommonHelper;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.core.socket.SocketEmitter;
import com.bokecc.sdk.mobile.live.core.socket.listener.SocketListener;
import com.bokecc.sdk.mobile.live.http.request.PracticeInfoRequest;
import com.bokecc.sdk.mobile.live.http.request.PracticeRankRequest;
import com.bokecc.sdk.mobile.live.http.request.PracticeStatisRequest;
import com.bokecc.sdk.mobile.live.http.request.PracticeSubmitRequest;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeRankInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.request.RequestCallback;

import live.event.PracticePublishDelegate;
import live.event.PracticePublishTask;
import live.event.PracticeRankingTask;
import live.event.PracticeResultTask;
import live.event.PracticeStatisTask;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课后练习
 */
public class PracticeEventHandler {
    private static final String TAG = "c";
    /**
     * Bound to the main Looper, so every posted task and listener call runs on the Android UI
     * thread, whichever thread delivered the response or socket event.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 获取练习统计
     */
    public void getPracticeStatis(Viewer viewer, final DWLiveListener listener, String practiceId) {

        // Both a listener and a viewer are required; if either is null, no request is created and
        // nothing is reported.
        if (listener == null || viewer == null) {
            return;
        }
        new PracticeStatisRequest(viewer.getKey(), practiceId, new RequestCallback() {

            @Override
            public void onSuccess(Object object) {
                PracticeStatisInfo practiceStatisticsPaper = (PracticeStatisInfo) object;
                if (practiceStatisticsPaper != null) {
                    // A null result is dropped silently; otherwise the task is built from this
                    // RequestCallback and the statistics and is queued on the main thread.
                    handler.post(new PracticeStatisTask(this, practiceStatisticsPaper));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures produce no callback; only the code is logged and the message is
                // discarded.
                ELog.i(TAG, "get practice statis failed, code = " + code);
            }
        });

    }

    /**
     * 提交练习答案
     */
    public void submitPractice(Viewer viewer, final DWLiveListener listener, String practiceId, ArrayList<String> answers) {

        if (listener == null || viewer == null) {
            return;
        }

        String answersConversion;
        String answersConversionReplaceBlank = "";
        // answers must be non-null; its toString() yields a bracketed list separated by comma and
        // space, e.g. [A, B] for two items.
        answersConversion = answers.toString();
        //去掉中括号
        if (answersConversion.length() > 2) {
            // Strips the outer brackets when anything lies between them: [A, B] becomes A, B and
            // [C] becomes C; an empty list prints as [] (length 2) and becomes the empty string.
            answersConversion = answersConversion.substring(1, answersConversion.length() - 1);
        } else {
            answersConversion = "";
        }
        // Removes every space, not just those after commas, so A, B is sent as A,B and an answer
        // that itself contains spaces loses them too.
        answersConversionReplaceBlank = answersConversion.replaceAll(" ", "");
        new PracticeSubmitRequest(viewer.getKey(), practiceId, answersConversionReplaceBlank, new RequestCallback() {

            @Override
            public void onSuccess(Object object) {
                PracticeSubmitResultInfo paperSubmittedResultInfo = (PracticeSubmitResultInfo) object;
                if (paperSubmittedResultInfo != null) {
                    // Posted only for a non-null result; the task receives this callback and the
                    // submit result.
                    handler.post(new PracticeResultTask(this, paperSubmittedResultInfo));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ELog.e(TAG, "practice submit fail,code = " + code);

            }
        });
    }

    /**
     * 获取练习排行
     */
    public void getPracticeRank(Viewer viewer, final DWLiveListener listener, String practiceId) {

        // Same guard as the other request methods: a null listener or viewer means no request is
        // made.
        if (listener == null || viewer == null) {
            return;
        }
        new PracticeRankRequest(viewer.getKey(), practiceId, new RequestCallback() {

            @Override
            public void onSuccess(Object object) {
                PracticeRankInfo practiceRankInfo = (PracticeRankInfo) object;
                if (practiceRankInfo != null) {
                    handler.post(new PracticeRankingTask(this, practiceRankInfo));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ELog.i(TAG, "get practice rank fail, code = " + code);

            }
        });
    }

    /**
     * 获取已发布的练习信息
     */
    public void getRealPractice(final DWLiveListener listener, Viewer viewer) {

        if (listener == null) {
            return;
        }
        // Passes null as the practice id, unlike the publish event path, which asks for a specific
        // id; viewer must be non-null because getKey() is called on it directly.
        new PracticeInfoRequest(viewer.getKey(), null, new RequestCallback() {

            @Override
            public void onSuccess(Object object) {
                PracticeInfo practiceResponsePaperInfo = (PracticeInfo) object;
                if (practiceResponsePaperInfo != null) {
                    // Delivered through PracticePublishDelegate, whereas the socket-driven publish
                    // path uses PracticePublishTask.
                    handler.post(new PracticePublishDelegate(this, practiceResponsePaperInfo));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ELog.i(TAG, "get real practice fail, code = " + code);

            }
        });
    }

    /**
     * 注册发布练习
     */
    public void registPracticePublishListener(final DWLiveListener listener, SocketEmitter socketEmitter, final Viewer viewer) {
        // Both the listener and the emitter are needed; with either null nothing is passed to the
        // emitter.
        if (listener == null) {
            return;
        }

        if (socketEmitter == null) {
            return;
        }
        // practice_publish
        socketEmitter.a("practice_publish", new SocketListener() {

            @Override
            public void call(Object... arg0) {

                String practiceId = null;
                JSONObject json = null;
                try {
                    // Only the first event argument is read, as JSON text; malformed text or a
                    // missing practiceId key throws JSONException, which is logged and leaves
                    // practiceId null.
                    json = new JSONObject(arg0[0].toString());
                    practiceId = json.getString("practiceId");
                } catch (JSONException e) {
                    CommonHelper.logJsonError(e, new StringBuilder("onPracticePublishListener"), TAG);
                }

                // A null id stops processing here, so no info request is made for an unparsable
                // event.
                if (practiceId == null) {
                    ELog.e(TAG, "onPracticePublishListener practiceId is null");
                    return;
                }

                // Fetches the full practice info for the announced id; the result reaches the main
                // thread as a PracticePublishTask, and failures are only logged.
                new PracticeInfoRequest(viewer.getKey(), practiceId, new RequestCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        PracticeInfo practiceInfo = (PracticeInfo) object;
                        if (practiceInfo != null) {
                            handler.post(new PracticePublishTask(this, practiceInfo));
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ELog.i(TAG, "get real practice fail, code = " + code);
                    }
                });
            }
        });
    }

    /**
     * 注册停止练习监听器
     */
    public void registPracticeStopListener(final DWLiveListener listener, SocketEmitter socketEmitter) {
        if (listener == null) {
            return;
        }

        if (socketEmitter == null) {
            return;
        }

        socketEmitter.a("practice_stop", new SocketListener() {
            @Override
            public void call(Object... arg0) {

                try {
                    JSONObject json = new JSONObject(arg0[0].toString());
                    // practiceId is final so the Runnable can capture it; a parse failure prints
                    // the stack trace, and onPracticeStop is not called.
                    final String practiceId = json.getString("practiceId");
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            listener.onPracticeStop(practiceId);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 注册关闭练习监听器
     */
    public void registPracticeCloseListener(final DWLiveListener listener, SocketEmitter socketEmitter) {
        if (listener == null) {
            return;
        }

        if (socketEmitter == null) {
            return;
        }

        socketEmitter.a("practice_close", new SocketListener() {
            @Override
            public void call(Object... arg0) {

                String id = null;
                try {
                    JSONObject json = new JSONObject(arg0[0].toString());
                    // Same shape as the stop handler, but parse errors go through ELog; a
                    // malformed event produces no onPracticeClose call.
                    id = json.getString("practiceId");
                    final String practiceId = id;
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            listener.onPracticeClose(practiceId);
                        }
                    });
                } catch (JSONException e) {
                    ELog.e(TAG, e.toString());
                }
            }
        });
    }
}
