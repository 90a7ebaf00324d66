/*
 * Turns live-room socket events for roll call, lottery, prize and voting into DWLiveListener
 * callbacks on the main thread, and sends roll-call answers and votes through the same
 * SocketEmitter. Each regist method hands an event name and listener to socketEmitter.a; the
 * listener parses the first argument as JSON and posts work to a main-Looper Handler.
 * start_rollcall stores the ids that answerRollcall later sends, and start_vote stores the ids
 * both replyVote overloads send. Lottery create, cancel and complete events may compare with and
 * replace the last LotteryAction held by DWLive to drop repeats.
 */
package com.bokecc.sdk.mobile.live.interactive.event;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.core.socket.SocketEmitter;
import com.bokecc.sdk.mobile.live.core.socket.listener.SocketListener;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.pojo.LotteryAction;
import com.bokecc.sdk.mobile.live.pojo.LotteryWinInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.socket.emitter.Emitter;

import live.event.LotteryTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SocketEventHandler {

    /**
     * Set by each start_rollcall event and read by answerRollcall; null until the first event and
     * overwritten by every later one, so an answer refers to the most recent roll call.
     */
    private String            rollcallId;                   // 点名ID
    private String            rollcallPublisherId;          // 点名发布者ID
    /**
     * Set by each start_vote event and sent by both replyVote overloads; a vote reply made before
     * any start_vote carries a null vote id.
     */
    private String            voteId;                       // 投票ID
    private String            votePublisherId;              // 投票发布者ID
    private static final String TAG         = "SocketEventHandler";
    /**
     * Every listener callback in this class is posted here, so callbacks run on the main thread in
     * the order the posts were made.
     */
    private Handler         handler     = new Handler(Looper.getMainLooper());

    /**
     * 注册开始点名监听器
     */
    public void registStartRollcallListener(final DWLiveListener listener, SocketEmitter socketEmitter) {
        // Both a listener and an emitter are needed; with either null nothing is passed to the
        // emitter.
        if (listener == null) {
            return;
        }

        if (socketEmitter == null) {
            return;
        }

        socketEmitter.a("start_rollcall", new SocketListener() {

            @Override
            public void call(Object... paramArrayOfObject) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(paramArrayOfObject[0].toString());
                    final int duration = jsonObject.getInt("duration");
                    // The ids are stored before the callback is posted, so an answer given from
                    // inside onRollCall sees this roll call's ids. If duration or rollcallId is
                    // missing, nothing is stored; if only publisherId is missing, rollcallId is
                    // already replaced while the old publisher id stays, and onRollCall is not
                    // posted.
                    rollcallId = jsonObject.getString("rollcallId");
                    rollcallPublisherId = jsonObject.getString("publisherId");
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            listener.onRollCall(duration);
                        }
                    });
                } catch (JSONException e) {
                    Log.e(TAG, e.getLocalizedMessage());
                }

            }
        });
    }

    /**
     * 注册中奖监听器
     */
    public void registWinLotteryListener(final DWLiveListener listener, SocketEmitter socketEmitter, final Viewer viewer) {
        if (listener == null) {
            return;
        }

        if (socketEmitter == null) {
            return;
        }

        socketEmitter.a("win_lottery", new SocketListener() {

            @Override
            public void call(Object... paramArrayOfObject) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(paramArrayOfObject[0].toString());
                    // All five keys are required; any missing one throws JSONException, so neither
                    // the start nor the result callback runs.
                    int remainNum = jsonObject.getInt("remainNum");
                    String lotteryCode = jsonObject.getString("lotteryCode");
                    String viewerId = jsonObject.getString("viewerId");
                    final String viewerName = jsonObject.getString("viewerName");

                    final String lotteryId = jsonObject.getString("lotteryId");

                    // A positive remainNum means draws remain, so a start callback for the same
                    // lotteryId is queued ahead of the result; with remainNum 0 only the result is
                    // delivered.
                    if (remainNum > 0) {
                        handler.post(new Runnable() {

                            @Override
                            public void run() {
                                listener.onStartLottery(lotteryId);
                            }
                        });
                    }
                    // The local viewer counts as winner only when both id and name match; e.g. the
                    // same id with a different name takes the losing branch. viewer must be
                    // non-null.
                    if (viewer.getId().equals(viewerId) && viewer.getName().equals(viewerName)) {
                        final String lotterCode = lotteryCode;
                        final String viewerName_final = viewerName;
                        handler.post(new Runnable() {

                            @Override
                            public void run() {
                                // The winning call carries the lottery code; the other branch
                                // passes null in its place but still reports the winner's name
                                // from the event.
                                listener.onLotteryResult(true, lotterCode, lotteryId, viewerName_final);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {

                            @Override
                            public void run() {
                                listener.onLotteryResult(false, null, lotteryId, viewerName);
                            }
                        });
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "registWinLotteryListener:" + e.toString());
                }

            }
        });
    }


    /**
     * The listener given for start_lottery reads lotteryId and posts onStartLottery with it; a
     * missing lotteryId is logged and the event is dropped.
     */
    public void registStartLotteryListener(final DWLiveListener listener, SocketEmitter socketEmitter) {
        if (listener == null) {
            return;
        }

        if (socketEmitter == null) {
            return;
        }
        socketEmitter.a("start_lottery", new SocketListener() {

            @Override
            public void call(Object... paramArrayOfObject) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(paramArrayOfObject[0].toString());
                    final String lotteryId = jsonObject.getString("lotteryId");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onStartLottery(lotteryId);
                        }
                    });
                } catch (JSONException e) {
                    Log.e(TAG, "registStartLotteryListener:" + e.toString());
                }

            }
        });

    }

    /**
     * Same pattern for stop_lottery, ending in onStopLottery; a missing lotteryId is only logged.
     */
    public void registStopLotteryListener(final DWLiveListener listener, SocketEmitter socketEmitter) {
        if (listener == null) {
            return;
        }

        if (socketEmitter == null) {
            return;
        }
        socketEmitter.a("stop_lottery", new SocketListener() {

            @Override
            public void call(Object... paramArrayOfObject) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(paramArrayOfObject[0].toString());
                    final String lotteryId = jsonObject.getString("lotteryId");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onStopLottery(lotteryId);
                        }
                    });
                } catch (JSONException e) {
                    Log.e(TAG, e.getLocalizedMessage());
                }

            }
        });

    }

    /**
     * prize_send needs viewerId, viewerName and the integer type, all passed to onPrizeSend; no
     * comparison with the local viewer is made, and a missing key drops the event.
     */
    public void registPrizeSendListener(final DWLiveListener listener, SocketEmitter socketEmitter) {
        if (listener == null) {
            return;
        }

        if (socketEmitter == null) {
            return;
        }
        socketEmitter.a("prize_send", new SocketListener() {

            @Override
            public void call(Object... paramArrayOfObject) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(paramArrayOfObject[0].toString());
                    final String viewerId = jsonObject.getString("viewerId");
                    final String viewerName = jsonObject.getString("viewerName");
                    final int type = jsonObject.getInt("type");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPrizeSend(type, viewerId, viewerName);
                        }
                    });
                } catch (JSONException e) {
                    Log.e(TAG, e.getLocalizedMessage());
                }

            }
        });

    }


    /**
     * 注册开始发起抽奖监听
     */
    public void registLotteryCreateListener(final DWLiveListener listener, SocketEmitter socketEmitter) {
        if (listener == null) {
            return;
        }

        if (socketEmitter == null) {
            return;
        }

        // Uses Emitter.Listener rather than SocketListener; the callback still reads only args[0].
        socketEmitter.a("lottery_create", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                String message = args[0].toString();
                LotteryAction lotteryAction = null;
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    lotteryAction = new LotteryAction(jsonObject);
                    // Status 0 marks a created draw; the cancel and complete handlers set 1 and 2
                    // on the same LotteryAction type.
                    lotteryAction.setLotteryStatus(0);
                    lotteryAction.setHaveLottery(true);
                } catch (JSONException e) {
                    ELog.e(TAG, "registStartNewLotteryListener:" + e.getLocalizedMessage());
                }

                // A parse failure leaves lotteryAction null, so the event is dropped after
                // logging.
                if (lotteryAction != null) {
                    //用户开关打开，开启去重处理
                    if (DWLive.getInstance().getLotteryRepetition()) {

                        // With the repetition switch on, the action is compared by equals with the
                        // one stored in DWLive: if none is stored or they differ, this one
                        // replaces it and is delivered; if equal, it is logged and discarded. With
                        // the switch off nothing is stored or compared.
                        LotteryAction lotteryActionHistory = DWLive.getInstance().getLotteryAction();
                        //如果为空或者不相等不做处理
                        if (lotteryActionHistory == null || !lotteryActionHistory.equals(lotteryAction)) {
                            DWLive.getInstance().setLotteryAction(lotteryAction);
                        } else {
                            ELog.e(TAG, "registStartNewLotteryListener:LotteryAction repeats");
                            return;
                        }
                    }

                    final LotteryAction finalLotteryAction = lotteryAction;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLottery(finalLotteryAction);
                        }
                    });
                }
            }
        });
    }

    /**
     * 注册抽奖取消监听
     */
    public void registLotteryCancelListener(final DWLiveListener listener, SocketEmitter socketEmitter) {
        if (listener == null) {
            return;
        }

        if (socketEmitter == null) {
            return;
        }

        socketEmitter.a("lottery_cancel", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                String message = args[0].toString();
                LotteryAction lotteryAction = null;
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    lotteryAction = new LotteryAction(jsonObject);
                    // Status 1 marks a cancelled draw; the rest, including the repeat check
                    // against the same stored DWLive action, follows lottery_create.
                    lotteryAction.setLotteryStatus(1);
                    lotteryAction.setHaveLottery(true);
                } catch (JSONException e) {
                    ELog.e(TAG, "registLotteryCancelListener:" + e.getLocalizedMessage());
                }

                if (lotteryAction != null) {
                    //用户开关打开，开启去重处理
                    if (DWLive.getInstance().getLotteryRepetition()) {
                        LotteryAction lotteryActionHistory = DWLive.getInstance().getLotteryAction();
                        //如果为空或者不相等不做处理
                        if (lotteryActionHistory == null || !lotteryActionHistory.equals(lotteryAction)) {
                            DWLive.getInstance().setLotteryAction(lotteryAction);

                        } else {
                            ELog.e(TAG, "registLotteryCancelListener:LotteryAction repeats");
                            return;
                        }
                    }

                    final LotteryAction finalLotteryAction = lotteryAction;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLottery(finalLotteryAction);
                        }
                    });
                }
            }
        });
    }

    public void registLotteryCompleteListener(final DWLiveListener listener, SocketEmitter socketEmitter) {
        if (listener == null) {
            return;
        }

        if (socketEmitter == null) {
            return;
        }


        socketEmitter.a("lottery_complete", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                String message = args[0].toString();
                LotteryAction lotteryAction = null;
                String lotteryId = null;
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    lotteryAction = new LotteryAction(jsonObject);
                    // Unlike create and cancel, haveLottery is set only after the own-result
                    // lookup succeeds.
                    lotteryAction.setLotteryStatus(2);

                    if (jsonObject.has("roomId")) {
                        jsonObject.getString("roomId");
                    }
                    if (jsonObject.has("lotteryId")) {
                        // lotteryId stays null when the key is absent or parsing failed earlier,
                        // and is passed to getLotteryOwn either way.
                        lotteryId = jsonObject.getString("lotteryId");
                    }

                } catch (JSONException e) {
                    ELog.e(TAG, "registLotteryCompleteListener:" + e.getLocalizedMessage());
                }


                final LotteryAction finalLotteryAction = lotteryAction;
                // Looks up the viewer's own result for this lottery through DWLive; delivery waits
                // for that callback, and onError only logs.
                DWLive.getInstance().getLotteryOwn(lotteryId, new BaseCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        LotteryWinInfo lotteryWinInfo = (LotteryWinInfo) result;
                        // If parsing failed, finalLotteryAction is null and the success result is
                        // ignored, so no callback follows.
                        if (finalLotteryAction != null) {
                            finalLotteryAction.setLotteryWinInfo(lotteryWinInfo);
                            finalLotteryAction.setHaveLottery(true);
                            //用户开关打开，开启去重处理
                            if (DWLive.getInstance().getLotteryRepetition()) {

                                LotteryAction lotteryActionHistory = DWLive.getInstance().getLotteryAction();
                                //如果为空或者不相等不做处理
                                if (lotteryActionHistory == null || !lotteryActionHistory.equals(finalLotteryAction)) {
                                    DWLive.getInstance().setLotteryAction(finalLotteryAction);
                                } else {
                                    ELog.e(TAG, "registLotteryCancelListener:LotteryAction repeats");
                                    return;
                                }
                            }
                            // The LotteryTask is built from this BaseCallback and posted to the
                            // main thread.
                            handler.post(new LotteryTask(this));
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        ELog.e(TAG, "registLotteryCompleteListener:" + errMsg);
                    }
                });

            }
        });
    }

    /**
     * 答到
     */
    public void answerRollcall(SocketEmitter socketEmitter, String userId, String useName) {
        // Sends the ids remembered from the latest start_rollcall along with the given user id and
        // name; before any such event both ids are null. socketEmitter must be non-null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("userName", useName);
            jsonObject.put("rollcallId", rollcallId);
            jsonObject.put("publisherId", rollcallPublisherId);

            // The payload goes out as JSON text in a one-element array under answer_rollcall.
            socketEmitter.a("answer_rollcall", new Object[] {jsonObject.toString()});
        } catch (JSONException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * 注册开始投票监听
     */
    public void registStartVoteListener(final DWLiveListener listener, SocketEmitter socketEmitter) {
        if (listener == null) {
            return;
        }

        if (socketEmitter == null) {
            return;
        }

        socketEmitter.a("start_vote", new SocketListener() {

            @Override
            public void call(Object... paramArrayOfObject) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(paramArrayOfObject[0].toString());
                    // A missing voteCount or voteType leaves both ids untouched; a missing
                    // publisherId throws after voteId has already been replaced. Either way
                    // onVoteStart is not posted.
                    final int voteCount = jsonObject.getInt("voteCount");
                    final int voteType = jsonObject.getInt("voteType");
                    voteId = jsonObject.getString("voteId");
                    votePublisherId = jsonObject.getString("publisherId");
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            listener.onVoteStart(voteCount, voteType);
                        }
                    });
                } catch (JSONException e) {
                    Log.e(TAG, e.getLocalizedMessage());
                }

            }
        });
    }

    /**
     * 注册结束投票监听
     */
    public void registStopVoteListener(final DWLiveListener listener, SocketEmitter socketEmitter) {
        if (listener == null) {
            return;
        }

        if (socketEmitter == null) {
            return;
        }

        socketEmitter.a("stop_vote", new SocketListener() {

            @Override
            public void call(Object... paramArrayOfObject) {
                // stop_vote's arguments are not read; the callback fires for every event, and the
                // stored vote ids are kept.
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        listener.onVoteStop();
                    }
                });
            }
        });
    }

    /**
     * 注册投票结果监听
     */
    public void registVoteResultListener(final DWLiveListener listener, SocketEmitter socketEmitter) {
        if (listener == null) {
            return;
        }

        if (socketEmitter == null) {
            return;
        }

        socketEmitter.a("vote_result", new SocketListener() {

            @Override
            public void call(Object... paramArrayOfObject) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(paramArrayOfObject[0].toString());
                    // The whole parsed object goes to onVoteResult without extracting fields; only
                    // malformed JSON stops the callback.
                    final JSONObject voteResult = jsonObject;
                    handler.post(new Runnable() {

                        @Override
                        public void run() {
                            listener.onVoteResult(voteResult);
                        }
                    });
                } catch (JSONException e) {
                    Log.e(TAG, e.getLocalizedMessage());
                }

            }
        });
    }

    /**
     * 投票
     */
    public void replyVote(SocketEmitter socketEmitter, int voteOption) {
        // Single-choice reply: voteOption is written as a plain number next to the stored voteId
        // and publisherId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("voteId", voteId);
            jsonObject.put("voteOption", voteOption);
            jsonObject.put("publisherId", votePublisherId);

            Object[] objects = new Object[1];
            objects[0] = jsonObject.toString();
            // Sent as JSON text in a one-element array under reply_vote, the same event name the
            // list overload uses.
            socketEmitter.a("reply_vote", objects);
        } catch (JSONException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * 投票
     */
    public void replyVote(SocketEmitter socketEmitter, ArrayList<Integer> voteOption) {
        // Multiple-choice overload: the list becomes a JSON array, so options 0 and 2 are sent as
        // voteOption:[0,2]; the other keys match the single-choice form.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("voteId", voteId);
            jsonObject.put("voteOption", new JSONArray(voteOption));
            jsonObject.put("publisherId", votePublisherId);

            Object[] objects = new Object[1];
            objects[0] = jsonObject.toString();
            socketEmitter.a("reply_vote", objects);
        } catch (JSONException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

}
