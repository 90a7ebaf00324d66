/*
 * Runs one replay session: it logs in, fetches the video address, the dot marks and the timed
 * document data, and then maps each playback time to the document page, animation and drawing
 * strokes to show. The usual order is replayPrepare, then autoConfigureReplayAll. That logs in,
 * then starts the media, dot and content requests side by side. The content requests form a chain:
 * rule address, then rule, then metadata. Login state, fetched results and FetchState flags live
 * in fields that later stages check. Playback calls showDocPages, showDocAnimation and showDraws
 * in that order. The page step sets currentPageInfo and clears the cached strokes, and the two
 * later steps depend on both.
 */
package com.bokecc.sdk.mobile.live.engine;

import android.content.Context;

import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.meta.ReplayDotList;
import com.bokecc.sdk.mobile.live.replay.meta.ReplayMetaData;
import com.bokecc.sdk.mobile.live.replay.meta.ReplayResources;
import com.bokecc.sdk.mobile.live.replay.meta.ReplayRoomData;
import com.bokecc.sdk.mobile.live.replay.doc.DocFilter;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayBroadCastMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPracticeInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayQAMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticBroadCastMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticChatMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPracticeMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticQAMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayUrlInfo;
import com.bokecc.sdk.mobile.live.replayrequest.LoginRequest;
import com.bokecc.sdk.mobile.live.replayrequest.ReplayMarkSearchRequest;
import com.bokecc.sdk.mobile.live.replayrequest.ReplayRuleRequest;
import com.bokecc.sdk.mobile.live.replayrequest.ReplayVodUrlRequest;
import com.bokecc.sdk.mobile.live.request.RequestCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;

public class DataEngine {
    private static final String TAG="DataEngine";
    //定义请求的状态机
    public enum FetchState{
        /**
         * 未开始执行
         */
        IDLE,
        /**
         * 正在执行
         */
        FETCHING,
        /**
         * 执行完成
         */
        FINISHED
    }

    /**
     * Serves both as the caller's result sink and as the link between chained stages. Raw
     * anonymous instances cast the Object they receive to Response.
     */
    public interface Callback<T> {
        void onResult(T result);
    }

    /**
     * Called after resultCallback with this engine and the login Response, passed as Object. It
     * fires on failure too, so the receiver must check isSuccess.
     */
    public interface LoginCallBack<T> {
        void onLoginResult(DataEngine engine, Object response);
    }

    /**
     * Receives the shared latch with each stage result, so the caller can see how many stages are
     * still open. The latch is null if autoConfigureReplayAll has never reached a successful
     * login.
     */
    public interface AutoCallBack<T> {
        void onResult(CountDownLatch latch, T result);
    }

    /**
     * Receives playback output. In one tick the page, animation and draw methods are called in
     * that order, and the draw method may be called more than once.
     */
    public interface DataCallBack{
        void dataEngineDidFetchPageDataAtTime(long time, ReplayStaticPageInfo playTime); // 获取到文档信息
        void dataEngineDidFetchDrawDataAtTime(long time, List<ReplayDrawData> list);  // 获取到白板数据
        void dataEngineDidFetchAnimationDataAtTime(long time, ReplayStaticPageAnimation animation);//动画
    }

    /**
     * 请求回调信息
     */
    public static class Response {
        /**
         * Holds an ErrorCode value on success or when not logged in, and otherwise the failure
         * code passed back by the request.
         */
        public int code;
        public boolean isSuccess;
        public String msg = "";
        /**
         * One of the EventType constants, naming the stage that produced this result.
         */
        public int type;

        public Response(int type, boolean isSuccess, int code, String msg) {
            this.code = code;
            this.msg = msg;
            this.isSuccess = isSuccess;
            this.type = type;
        }

        /**
         * Used for the metadata-complete result; code stays 0 and msg stays empty.
         */
        public Response(int type, boolean isSuccess) {
            this.type = type;
            this.isSuccess = isSuccess;
        }

        public String toString() {
            return " Response{" +
                    "type=" + type +
                    ", isSuccess=" + isSuccess +
                    ", code=" + code +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }


    /**
     * Stroke data for the current page, fetched lazily by showDraws and merged with global
     * strokes. It is set to null on a page change so the next tick fetches it again.
     */
    private List<ReplayDrawData> drawList;
    /**
     * Position in drawList where the next tick resumes, so strokes that were already sent are not
     * sent again.
     */
    private int drawIndex;
    private ReplayLoginInfo loginInfo;
    private ReplayRoomData loginResponse;
    private ReplayUrlInfo urlInfo;
    private ReplayDotList dotInfo;
    /**
     * Position in pagesList of the last page whose time was before the play time; the page scan
     * starts here.
     */
    private int pageIndex;
    /**
     * Cached page list, filled on the first tick after pages have loaded.
     */
    private ArrayList<ReplayStaticPageInfo> pagesList;

    /**
     * Page last announced to the callback. It is compared by reference, so a page is announced
     * only when a different object is chosen.
     */
    private ReplayStaticPageInfo currentPageInfo;
    /**
     * Position in animationList where the animation scan starts.
     */
    private int animationIndex;
    private List<ReplayStaticPageAnimation> animationList;
    /**
     * Created by fireContentRule. It owns the metadata requests and the lists the fetch methods
     * return.
     */
    private ReplayMetaDataApi metaDataApi;

    /**
     * Set to FETCHING when content loading starts, back to IDLE when a stage fails, and to
     * FINISHED only when the metadata load succeeds; showDraws and the page-change reset both wait
     * for FINISHED.
     */
    private FetchState metaDataState = FetchState.IDLE;
    /**
     * Stops a second media request from starting while one is in flight.
     */
    private FetchState mediaState = FetchState.IDLE;

    private Context context;
    private final Object lock = new Object();

    /**
     * Starts at -1, so the first tick at time zero or later is not taken for a rewind.
     */
    private long lastPlayTime= -1;

    private String roomId;

    private String serverUrl;

    /**
     * Created with a count of five by autoConfigureReplayAll. Each stage counts it down when it
     * completes, and null checks skip the count when it was never created.
     */
    private CountDownLatch countDownLatch;

    private ReplayMarkSearchRequest dotRequest;

    private LoginRequest loginRequest;
    private ReplayVodUrlRequest mediaRequest;
    private ReplayRuleRequest contentRoleRequest;

    /**
     * Result of the rule-address request; fireContentRule does nothing until it is set.
     */
    private ReplayResources metaDataRuleAddress;
    /**
     * Set once the page request succeeds; showDocPages returns early until then.
     */
    private boolean pagesLoaded;
    /**
     * Stays true while global strokes are to be merged. It turns false the first time the global
     * list is found empty, and after that mergeGlobalDraws returns at once.
     */
    private boolean globalListPending = true;
    /**
     * True only after the last dot request succeeded; a failure sets it back to false.
     */
    private boolean dotFetched;

    //region replay全量的请求API
    /**
     * 描述：2.先走 第一步 全量操作
     */
    public void replayPrepare(Context context, ReplayLoginInfo loginInfo) {
        // Stores the context and login info for later requests and clears the login result, media
        // address, rule address and page cursor. No request is made here.
        this.context = context;
        this.loginInfo = loginInfo;
        this.loginResponse = null;
        this.urlInfo = null;
        this.metaDataRuleAddress = null;
        this.pagesList = null;
        this.pageIndex = 0;
        ELog.d(TAG,"replayPrepare:"+ loginInfo.toString());
    }
    /**
     * 描述：3.先走 第二步
     */
    public void autoConfigureReplayAll(final Callback<Response> resultCallback, final AutoCallBack<Response> autoCallBack) {
        // Without replayPrepare there is no login info, so the failure is reported at once and
        // nothing is requested.
        if (loginInfo == null) {
            ELog.e(TAG,"autoConfigureReplayAll error,not call replayPrepare ");
            resultCallback.onResult(new Response(EventType.NOT_LOGIN,false,ErrorCode.NOT_LOGIN.getCode(),"replay not login"));
            return;
        }
        doLogin(resultCallback, new LoginCallBack<Response>() {
            @Override
            public void onLoginResult(DataEngine engine, Object response) {
                if (((Response)response).isSuccess) {
                    // Five countdowns are expected: media, dots, rule address, rule and metadata
                    // load. The latch is set before the three requests start so that each
                    // completion counts it down. If login fails, only the login result is
                    // reported.
                    DataEngine.this.countDownLatch = new CountDownLatch(5);
                    engine.doFetchMediaInfo(resultCallback, autoCallBack);
                    engine.doFetchDotInfo(resultCallback, autoCallBack);
                    engine.configureContentData(resultCallback,autoCallBack);
                }
            }
        });

    }

    //endregion

    //region replay 第一步操作

    public void doLogin(Callback<Response> callback) {
        // Login with no follow-up hook, for callers that run each stage by hand.
        doLogin(callback, null);
    }

    /**
     * 描述：1.先走 第一步 回放的登录
     * @param resultCallback
     * @param loginCallBack
     */
    public void doLogin(final Callback<Response> resultCallback, final LoginCallBack<Response> loginCallBack) {
        ELog.d(TAG,"doLogin");
        // The request is kept in loginRequest so releaseReplay can cancel it.
        loginRequest = new LoginRequest(this.loginInfo, new RequestCallback() {
            public void onFailure(int code, String msg) {
                DataEngine.Response response = new Response(EventType.LOGIN, false, code, msg);
                ELog.e(TAG,"doLogin:" + response);
                if (resultCallback != null) {
                    resultCallback.onResult(response);
                }
                if (loginCallBack != null) {
                    loginCallBack.onLoginResult(DataEngine.this, response);
                }

            }

            public void onSuccess(Object data) {
                ReplayRoomData response = (ReplayRoomData) data;
                // Room data, room id and server address are stored before the callbacks run.
                // checkReplayReady and every later request read them, so a follow-up started from
                // the callbacks already finds them.
                setLoginResponse(DataEngine.this, response);
                setRoomId(DataEngine.this, response.getRoomId());
                setServerUrl(DataEngine.this, response.getServerUrl());
                Response result = new Response(EventType.LOGIN, true, ErrorCode.SUCCESS.getCode(), "");
                if (resultCallback != null) {
                    resultCallback.onResult(result);
                }

                if (loginCallBack != null) {
                    loginCallBack.onLoginResult(DataEngine.this, result);
                }

            }
        });
    }
    //endregion

    //region replay 第二步操作
    public void configureContentData(Callback<Response> callback) {
        // Runs the content chain without latch reporting.
        configureContentData(callback, null);
    }

    /**
     * 描述：  1. 文档数据（时间轴）
     * PPT，文档页请求数据
     * @param resultCallback
     * @param autoCallBack
     */
    public void configureContentData(final Callback<Response> resultCallback, final AutoCallBack<Response> autoCallBack) {
        // Starts the content chain: rule address, then configureFirstLevelData, then
        // fireContentRule, then fireMetaData. Every stage result also reaches resultCallback, so
        // the caller gets several calls, one per stage.
        if (checkReplayReady(resultCallback)) return;
        ELog.d(TAG,"configureContentData");
        this.metaDataState = FetchState.FETCHING;
        fireContentRoleAddress(new Callback() {
            public void onResult(Object response) {
                DataEngine.Response result = (DataEngine.Response) response;
                if (result.isSuccess) {
                    // The next stage is started before this result is passed on, so the caller
                    // sees the rule-address result after the rule request is already under way.
                    DataEngine.this.configureFirstLevelData(resultCallback, autoCallBack);
                } else {
                    DataEngine.setMetaDataState(DataEngine.this, FetchState.IDLE);
                }

                resultCallback.onResult(result);
            }
        }, autoCallBack);
    }
    /**
     *   描述：  2. 文档数据（时间轴）
     *   script、tag二级默认资源数据请求
     */
    public void configureFirstLevelData(Callback<Response> resultCallback, final AutoCallBack<Response> autoCallBack) {
        // Has no readiness check of its own; fireContentRule checks login and the rule address
        // before it creates the metadata API.
        ELog.d(TAG,"configureFirstLevelData");
        this.fireContentRule(new Callback() {
            public void onResult(Object response) {
                DataEngine.Response result = (DataEngine.Response)response;
                if (result.isSuccess) {
                    DataEngine.this.fireMetaData(resultCallback, autoCallBack);
                } else {
                    DataEngine.setMetaDataState(DataEngine.this, FetchState.IDLE);
                }

                resultCallback.onResult(result);
            }
        }, autoCallBack);
    }

    /**
     * 描述： 3.   请求数据 Video 数据源
     * @param resultCallback
     * @param autoCallBack
     */
    public void doFetchMediaInfo(Callback<Response> resultCallback, AutoCallBack<Response> autoCallBack) {
        // Requests the video address with the user, room, record and server address stored at
        // login.
        if (checkReplayReady(resultCallback)) return;
        // Returns silently while a media request is in flight, so no second callback fires.
        if (this.mediaState == FetchState.FETCHING) return;

        ELog.d(TAG,"doFetchMediaInfo");
        this.mediaState = DataEngine.FetchState.FETCHING;
        this.mediaRequest = new ReplayVodUrlRequest(this.loginInfo.getUserId(), this.roomId, this.loginInfo.getRecordId(), this.serverUrl, new RequestCallback() {
            public void onFailure(int code, String msg) {
               Response response = new Response(EventType.DO_MEDIA, false, code, msg);
                ELog.e(TAG,"doFetchMediaInfo:" + response);
                // The latch is counted down before the callbacks, so an AutoCallBack sees a count
                // that already includes this stage.
                if (DataEngine.getCountDownLatch(DataEngine.this) != null) {
                    DataEngine.getCountDownLatch(DataEngine.this).countDown();
                }

                if (resultCallback != null) {
                    resultCallback.onResult(response);
                }

                if (autoCallBack != null) {
                    autoCallBack.onResult(DataEngine.getCountDownLatch(DataEngine.this), response);
                }

                // Going back to IDLE allows the media request to be run again after a failure.
                DataEngine.setMediaState(DataEngine.this, FetchState.IDLE);
            }

            public void onSuccess(Object data) {
                ReplayUrlInfo response = (ReplayUrlInfo)data;
                DataEngine.setUrlInfo(DataEngine.this, response);
                if (DataEngine.getCountDownLatch(DataEngine.this) != null) {
                    DataEngine.getCountDownLatch(DataEngine.this).countDown();
                }

                Response result = new Response(EventType.DO_MEDIA, true, ErrorCode.SUCCESS.getCode(), "");
                if (resultCallback != null) {
                    resultCallback.onResult(result);
                }

                if (autoCallBack != null) {
                    autoCallBack.onResult(DataEngine.getCountDownLatch(DataEngine.this), result);
                }

                DataEngine.setMediaState(DataEngine.this, FetchState.FINISHED);
            }
        });
    }
    /**
     * 描述： 4.     请求数据 Dot 数据源
     * @param resultCallback
     * @param autoCallBack
     */
    public void doFetchDotInfo(Callback<Response> resultCallback, AutoCallBack<Response> autoCallBack) {
        // Unlike the media request, this one has no in-flight check, so each call starts a new dot
        // request and replaces dotRequest.
        if (checkReplayReady(resultCallback)) return;

        ELog.d(TAG,"doFetchDotInfo");
        this.dotRequest = new ReplayMarkSearchRequest(this.serverUrl, this.loginInfo.getUserId(), this.loginInfo.getRecordId(), new RequestCallback() {
            public void onFailure(int code, String msg) {
                Response response = new Response(EventType.DO_DOT, false, code, msg);
                ELog.e(TAG,"doFetchDotInfo:" + response);
                if (DataEngine.this.countDownLatch != null) {
                    DataEngine.this.countDownLatch.countDown();
                }

                if (resultCallback != null) {
                    resultCallback.onResult(response);
                }

                if (autoCallBack != null) {
                    autoCallBack.onResult(DataEngine.this.countDownLatch, response);
                }

                // Clears the flag, so isDotFetched reports false after a failed retry.
                DataEngine.setDotFetched(DataEngine.this, false);
            }

            public void onSuccess(Object data) {
                ReplayDotList response = (ReplayDotList)data;
                DataEngine.setDotInfo(DataEngine.this, response);
                if (DataEngine.this.countDownLatch != null) {
                    DataEngine.this.countDownLatch.countDown();
                }

                Response result = new Response(EventType.DO_DOT, true, ErrorCode.SUCCESS.getCode(), "");
                if (resultCallback != null) {
                    resultCallback.onResult(result);
                }

                if (autoCallBack != null) {
                    autoCallBack.onResult(DataEngine.this.countDownLatch, result);
                }

                DataEngine.setDotFetched(DataEngine.this, true);
            }
        });
    }


    /**
     * 描述：请求回放内容规则地址
     * @param resultCallback
     * @param autoCallBack
     */
    public void fireContentRoleAddress(final Callback<Response> resultCallback, final AutoCallBack<Response> autoCallBack) {
        // Asks the server for the address of the replay rules. On success that address is stored
        // for fireContentRule.
        if (checkReplayReady(resultCallback)) return;

        this.contentRoleRequest = new ReplayRuleRequest(this.serverUrl, this.loginInfo.getRecordId(), new RequestCallback() {
            public void onFailure(int code, String msg) {
                DataEngine.Response response = new Response(EventType.DO_RULE_ADDRESS, false, code, msg);
                ELog.e(TAG,"fireContentRoleAddress:" + response);
                if (DataEngine.getCountDownLatch(DataEngine.this) != null) {
                    DataEngine.getCountDownLatch(DataEngine.this).countDown();
                }

                if (resultCallback != null) {
                    resultCallback.onResult(response);
                }

                if (autoCallBack != null) {
                    autoCallBack.onResult(DataEngine.getCountDownLatch(DataEngine.this), response);
                }

            }

            public void onSuccess(Object data) {
                ReplayResources response = (ReplayResources)data;
                DataEngine.setMetaDataRuleAddress(DataEngine.this, response);
                if (DataEngine.getCountDownLatch(DataEngine.this) != null) {
                    DataEngine.getCountDownLatch(DataEngine.this).countDown();
                }

                Response result = new Response(EventType.DO_RULE_ADDRESS, true, ErrorCode.SUCCESS.getCode(), "");
                if (resultCallback != null) {
                    resultCallback.onResult(result);
                }

                if (autoCallBack != null) {
                    autoCallBack.onResult(DataEngine.getCountDownLatch(DataEngine.this), result);
                }

            }
        });
    }

    public void fireContentRule(final DataEngine.Callback<Response> resultCallback, final AutoCallBack<Response> autoCallBack) {
        // When not ready, checkReplayReady has already reported NOT_LOGIN to the callback, so this
        // branch only logs.
        if (this.checkReplayReady(resultCallback)) {
            ELog.e(TAG,"fireContentRule error, not login");
        } else if (this.metaDataRuleAddress == null) {
            ELog.e(TAG,"fireContentRule error,not call fireContentRoleAddress ");
        } else {
            ELog.d(TAG,"fireContentRule");
            // Each call makes a new metadata API from the stored rule address, and every fetch
            // method reads from this new object.
            this.metaDataApi = new ReplayMetaDataApi(this.loginInfo, this.context, this.metaDataRuleAddress);
            this.metaDataApi.acquireReplayMetaRule(new DataEngine.Callback() {
                public void onResult(Object response) {
                    DataEngine.Response result = (DataEngine.Response)response;
                    if (DataEngine.getCountDownLatch(DataEngine.this) != null) {
                        DataEngine.getCountDownLatch(DataEngine.this).countDown();
                    }

                    if (resultCallback != null) {
                        resultCallback.onResult(result);
                    }

                    if (autoCallBack != null) {
                        autoCallBack.onResult(DataEngine.getCountDownLatch(DataEngine.this), result);
                    }

                }
            });
        }
    }
    //endregion

    //region 获取 回放内容
    /**
     * 描述： 获取回放文档信息数
     * @return
     */
    public ArrayList<ReplayStaticPageInfo> fetchReplayPagesList() {
        // All list getters below return an empty list when there is no metadata API yet, so
        // callers never receive null from them.
        return metaDataApi != null ? metaDataApi.getPagesList() : new ArrayList<ReplayStaticPageInfo>();
    }

    /**
     * 描述：获取问答
     * @return
     */
    public ArrayList<ReplayStaticQAMsg> fetchReplayQaMsgs() {
        return metaDataApi != null ? metaDataApi.getStaticQaMsgs() : new ArrayList<ReplayStaticQAMsg>();
    }

    /**
     * 描述：获取broadcast
     * @return
     */
    public ArrayList<ReplayStaticBroadCastMsg> fetchReplayBroadCastMsgs() {
        return metaDataApi != null ? metaDataApi.getStaticBroadCastMsgs() : new ArrayList<ReplayStaticBroadCastMsg>();
    }

    /**
     * 描述：获取chat
     * @return
     */
    public ArrayList<ReplayStaticChatMsg> fetchReplayChatMsgs() {
        return metaDataApi != null ? metaDataApi.getStaticChatMsgs() : new ArrayList<ReplayStaticChatMsg>();
    }

    /**
     * 描述：获取练习
     * @return
     */
    public ArrayList<ReplayStaticPracticeMsg> fetchReplayPracticeMsgs() {
        return metaDataApi != null ? metaDataApi.getStaticPracticeMsgs() : new ArrayList<ReplayStaticPracticeMsg>();
    }

    /**
     * 描述：获取点
     * @return
     */
    public ReplayDotList fetchReplayDotInfo() {
        // Null until a dot request has succeeded.
        return this.dotInfo;
    }

    /**
     * 描述：O-1获取回放视频播放地址
     * @return Video数据源，及网络状态
     */
    public ReplayUrlInfo fetchReplayMedia() {
        // Null until a media request has succeeded, and cleared again by replayPrepare.
        return this.urlInfo;
    }

    /**
     * 描述：获取MetaData的规则
     * @return
     */
    public ReplayMetaData fetchReplayMetaDataRule() {
        return metaDataApi != null ? metaDataApi.getDataRule() : null;
    }

    /**
     * 描述：获取MetaData的规则地址
     * @return
     */
    public ReplayResources fetchReplayMetaDataRuleAddress() {
        return this.metaDataRuleAddress;
    }

    /**
     * 描述：获取画板绘制
     * @param docId
     * @param pageNum
     * @return
     */
    public List<ReplayDrawData> fetchReplayDrawDatas(String docId, int pageNum) {
        // The empty fallback is a synchronized list, so showDraws and mergeGlobalDraws can add to
        // it just as they add to a list from the API.
        return metaDataApi != null ? metaDataApi.getDrawDatas(docId, pageNum) : Collections.synchronizedList(new ArrayList<ReplayDrawData>());
    }

    /**
     * Global strokes, which mergeGlobalDraws joins with each page's strokes.
     */
    public ArrayList<ReplayDrawData> fetchReplayGlobalList() {
        return metaDataApi != null ? metaDataApi.getGlobalList() : new ArrayList<ReplayDrawData>();
    }

    /**
     * 获取PPT或者文档列表
     * @param docFilter
     * @return
     */
    public ArrayList<ReplayPageInfo> fetchReplayPagesListForUser(DocFilter docFilter) {
        // Converts the raw page list into caller-facing page info, filtered by the given
        // DocFilter.
        return ReplayStaticPageInfo.toReplayPageInfoList(fetchReplayPagesList(),docFilter);
    }

    /**
     * 获取广播
     * @return
     */
    public ArrayList<ReplayBroadCastMsg> fetchReplayBroadCastMsgsForUser() {
        return ReplayBroadCastMsg.toReplayBroadCastMsgList(fetchReplayBroadCastMsgs());
    }

    /**
     * 获取文档动画
     * @return
     */
    public ArrayList<ReplayStaticPageAnimation> fetchReplayAnimation() {
        return metaDataApi != null ? metaDataApi.getAnimationList() : new ArrayList<ReplayStaticPageAnimation>();

    }

    public TreeSet<ReplayChatMsg> fetchReplayChatMsgsForUser() {
        List<ReplayChatMsg> rst = ReplayChatMsg.toReplayChatMsgList(fetchReplayChatMsgs());
        // The TreeSet orders the messages with a ReplayChatMsg comparator, and messages that
        // compare equal are kept only once.
        TreeSet<ReplayChatMsg> ts = new TreeSet(new ReplayChatMsg());
        ts.addAll(rst);
        return ts;
    }

    public TreeSet<ReplayQAMsg> fetchReplayQaMsgForUser() {
        // Converts the raw question-and-answer list into a set for the caller.
        return ReplayQAMsg.toReplayQAMsgList(fetchReplayQaMsgs());
    }

    public ArrayList<ReplayPracticeInfo> fetchReplayPracticeMsgsForUser() {
        return ReplayPracticeInfo.toReplayPracticeList(fetchReplayPracticeMsgs());
    }
    //endregion

    private boolean checkReplayReady(DataEngine.Callback<Response> resultCallback) {
        // Returns true when the session is not ready, meaning there was no replayPrepare or no
        // successful login. It reports NOT_LOGIN to the callback in both cases, so callers only
        // need to return.
        if (this.loginInfo == null) {
            ELog.e(TAG,"doGetMediaInfo error,not call replayPrepare ");
            resultCallback.onResult(new Response(EventType.NOT_LOGIN,false,ErrorCode.NOT_LOGIN.getCode(),"replay not login"));
            return true;
        } else if (loginResponse == null) {
            ELog.e(TAG,"doGetMediaInfo error,not call doLogin ");
            resultCallback.onResult(new Response(EventType.NOT_LOGIN,false,ErrorCode.NOT_LOGIN.getCode(),"replay not login"));
            return true;
        } else {
            return false;
        }
    }

    /**
     * 描述：回放数据管道
     * @param playTime 播放过程中实时进度数据
     */
    public synchronized void dataEngineUpdatePlayTime(long playTime, final DataCallBack callback) {
        //显示文档分页数据
        showDocPages(playTime, callback);
        //显示文档动画显示数据
        showDocAnimation(playTime, callback);
        //显示文档画笔绘制数据
        showDraws(playTime,callback);
    }



    /**
     * Adds global strokes to a page's stroke list in place. Example: page times [10,20,30] and
     * global times [5,15]: 30 is at least 5 and 10 is not after 15, so 5 and 15 are appended and
     * sorting gives [5,10,15,20,30]. With page times [40,50], 40 is after 15, so only the last
     * global stroke is put in front: [15,40,50].
     */
    private void mergeGlobalDraws(List<ReplayDrawData> list) {
        if (!this.globalListPending) {
            return;
        } else if (list.size() == 0) {
            return;
        } else {
            ArrayList<ReplayDrawData> allGlobalDraws = fetchReplayGlobalList();
            boolean globalDataLoaded = false;
            int index = 0;
            if (allGlobalDraws != null && allGlobalDraws.size() > 0) {
                index = allGlobalDraws.size();
                globalDataLoaded = true;
            }

            // After an empty global list this turns false, and later page changes skip merging
            // altogether.
            this.globalListPending = globalDataLoaded;
            // Merging happens only when the page's last stroke is not earlier than the first
            // global stroke; otherwise the list is left unchanged.
            if (globalDataLoaded && ((ReplayDrawData)list.get(list.size() - 1)).getTime() >= ((ReplayDrawData)allGlobalDraws.get(0)).getTime()) {
                if (((ReplayDrawData)list.get(0)).getTime() > ((ReplayDrawData)allGlobalDraws.get(index - 1)).getTime()) {
                    // Every global stroke is older than the page's first stroke, so only the
                    // latest global stroke is carried in at the front.
                    list.add(0, allGlobalDraws.get(index - 1));
                } else {
                    // Only global strokes earlier than the page's last stroke are appended. Later
                    // ones stay out of this page's list.
                    for(int i = 0; i < allGlobalDraws.size(); ++i) {
                        ReplayDrawData globalDraw = (ReplayDrawData)allGlobalDraws.get(i);
                        if (globalDraw.getTime() < ((ReplayDrawData)list.get(list.size() - 1)).getTime()) {
                            list.add(globalDraw);
                        }
                    }

                    // Sorts by time so that the cursor walk in showDraws stays in time order after
                    // appending.
                    Collections.sort(list, new Comparator<ReplayDrawData>() {
                        public int compare(ReplayDrawData object1, ReplayDrawData object2) {
                            return object1.getTime() - object2.getTime();
                        }
                    });
                }
            }
        }
    }

    /**
     * Announces the page whose time is the latest one before playTime, scanning from pageIndex.
     * The scan result is correct only if the pages are in time order. Nothing happens before the
     * pages have loaded.
     */
    public void showDocPages(long playTime, DataCallBack callback) {
        if (!this.pagesLoaded) return;
        // On a backward seek every cursor is reset and the current page is cleared, so the scan
        // starts from the top and the page is announced again.
        if (lastPlayTime > playTime){
            //已回退需要重新给值,
            currentPageInfo = null;
            drawIndex = 0;
            animationIndex = 0;
            pageIndex = 0;
        }
        lastPlayTime = playTime;
        // 获取文档分页信息列表
        if (this.pagesList == null) {
            this.pagesList = this.fetchReplayPagesList();
        }

        ReplayStaticPageInfo item = null;
        // 已遍历到的文档分页
        ListIterator<ReplayStaticPageInfo> it = this.pagesList.listIterator(this.pageIndex);
        // 遍历PageList
        while(it.hasNext()) {
            // Pages at or after playTime are skipped. Each earlier page becomes the candidate and
            // moves pageIndex to its own index. Example: page times [0,10,20] and playTime 15 give
            // the page at 10, with pageIndex 1.
            ReplayStaticPageInfo tmp = (ReplayStaticPageInfo)it.next();
            //当前playTime
            if (playTime != 0L && playTime <= tmp.getTime()) {
                continue;
            }
            // At time zero the first page from the cursor is taken as is, since no page time is
            // before zero.
            if (playTime == 0L) {
                item = tmp;
                break;
            }
            if (it.hasPrevious()) {
                this.pageIndex = it.previousIndex();
            }
            item = tmp;
        }

        //文档的数据的值
        if (item != null && item != this.currentPageInfo) {
            // A different page object has been chosen: it is recorded and announced.
            this.currentPageInfo = item;
            callback.dataEngineDidFetchPageDataAtTime(playTime, item);
            // The old page's strokes are dropped so showDraws fetches the new page's strokes. This
            // happens only after the metadata has loaded, which is also the only time showDraws
            // runs.
            if (this.metaDataState == FetchState.FINISHED) {
                this.drawList = null;
                this.drawIndex = 0;
            }
        }
    }

    /**
     * 显示文档动画
     * @param playTime
     * @param callback
     */
    public void showDocAnimation(long playTime, DataCallBack callback) {
        // Cached once it is non-empty, and the same list is reused from animationIndex onward.
        if (this.animationList == null || this.animationList.isEmpty()) {
            // While the list is empty it is requested again on every tick.
            this.animationList = this.fetchReplayAnimation();
        }
        ReplayStaticPageAnimation item = null;
        // Scans from animationIndex to the end. The last animation with a time before playTime is
        // chosen, and the cursor moves to it.
        ListIterator it1 = this.animationList.listIterator(this.animationIndex);
        while(it1.hasNext()) {
            ReplayStaticPageAnimation tmp = (ReplayStaticPageAnimation)it1.next();
            if (playTime > tmp.getTime()) {
                if (it1.hasPrevious()) {
                    this.animationIndex = it1.previousIndex();
                }
                item = tmp;
            }
        }
        // There is no change check, so the chosen animation is sent again on every tick.
        if (item != null) {
            if (this.currentPageInfo != null) {
                String pageDocId = this.currentPageInfo.getDocId();
                int pagePageNum = this.currentPageInfo.getPageNum();
                // An animation for another document or page number than the current page is
                // dropped; with no current page, any animation is sent.
                if (!pageDocId.equals(item.getDocId()) || pagePageNum != item.getPageNum()) {
                    return;
                }
            }
            callback.dataEngineDidFetchAnimationDataAtTime(playTime, item);
        }
    }

    /**
     * 显示文档画纸数据
     * @param playTime
     * @param callback
     */
    public void showDraws(long playTime, DataCallBack callback) {
        // Sends every stroke of the current page up to playTime that has not been sent yet. It
        // waits until the metadata has loaded and a page has been announced.
        if (this.metaDataState != FetchState.FINISHED) return;
        if (this.currentPageInfo == null) {
            ELog.i(TAG,"showDraws null,currentPageInfo is null");
            return;
        }
        // Fetched once per page. It is cleared on a page change or by resetPage, and is merged
        // with the global strokes right after fetching.
        if (this.drawList == null) {
            //当前的文档中id  page 中获取到绘制的Group ， 是一组
            this.drawList = this.fetchReplayDrawDatas(this.currentPageInfo.getDocId(), this.currentPageInfo.getPageNum());
            //合并全局画板数据
            mergeGlobalDraws(this.drawList);
        }

        // Example: stroke times [1,2,5], drawIndex 0 and playTime 3 send [1,2] and leave drawIndex
        // 2. A later tick at 6 sends [5] and leaves drawIndex 3.
        ListIterator<ReplayDrawData> it = this.drawList.listIterator(this.drawIndex);
        ArrayList<ReplayDrawData> items = new ArrayList<>();

        while(it.hasNext()) {
            ReplayDrawData tmp = (ReplayDrawData)it.next();
            //获取当前播放秒的值
            if (tmp.getTime() <= playTime) {
                // After next(), nextIndex() is the position just past this stroke, so a later tick
                // does not send it again.
                items.add(tmp);
                this.drawIndex = it.nextIndex();
                //超过3000条，先回调一次，并重新创建ArrayList<ReplayDrawData>() 的items
                if (items.size() > 3000) {
                    // When a batch grows past 3000 strokes it is sent at once. A single tick can
                    // therefore call the draw method several times with the same playTime.
                    callback.dataEngineDidFetchDrawDataAtTime(playTime, items);
                    // A new list is started so the list already handed to the callback is not
                    // changed afterwards.
                    items = new ArrayList();
                }
            } else {
                // After next() the previous index is this entry's own index, so the next call
                // starts at it. When the list runs out without a future entry, drawIndex is already
                // past the last sent entry.
                if (it.hasPrevious()) {
                    this.drawIndex = it.previousIndex();
                }
                break;
            }
        }

        // An empty batch is never sent.
        if (items.size() > 0) {
            callback.dataEngineDidFetchDrawDataAtTime(playTime, items);
        }
    }



    /**
     * 描述：终止当前请求
     * 类型: 回放操作
     */
    public void releaseReplay() {
        // Cancels each pending request that is still held and drops its reference.
        if (this.loginRequest != null) {
            this.loginRequest.cancleRequest();
            this.loginRequest = null;
        }

        if (this.mediaRequest != null) {
            this.mediaRequest.cancleRequest();
            this.mediaRequest = null;
        }

        if (this.contentRoleRequest != null) {
            this.contentRoleRequest.cancleRequest();
            this.contentRoleRequest = null;
        }

        if (this.dotRequest != null) {
            this.dotRequest.cancleRequest();
            this.dotRequest = null;
        }

        if (this.metaDataApi != null) {
            // The metadata API is cancelled but kept, so the fetch methods still return what it
            // has loaded.
            this.metaDataApi.cancelRequest();
        }

    }

    public void resetPage() {
        // Clears the current page and the stroke cache, so the next tick announces the page again
        // and fetches its strokes. The page and animation cursors and lastPlayTime stay as they
        // are.
        this.currentPageInfo = null;
        this.drawList = null;
        this.drawIndex = 0;
    }

    /**
     * 描述： 文档第二次请求，  PPT，文档页请求数据
     * @param resultCallback
     */
    public void fireMetaData(final Callback<Response> resultCallback, final AutoCallBack<Response> autoCallBack) {
        // Starts every metadata request through the API made by fireContentRule.
        ELog.d(TAG,"fireMetaData");
        // Without the API it only logs and makes no callback, so neither the latch nor the caller
        // hears from this stage.
        if (metaDataApi == null) {
            ELog.e(TAG,"fireMetaData metaDataApi == null");
            return;
        }
        // The listener is set before any request starts, so completion cannot be missed.
        metaDataApi.setRequestCallBack(new ReplayMetaDataApi.RequestCallBack() {
            @Override
            public void onMetaLoadSuccess() {
                // Marks the metadata stage done. From here on showDraws runs and page changes
                // clear the stroke cache.
                metaDataState = FetchState.FINISHED;
                ELog.i(TAG,"fireMetaData onMetaLoadSuccess...");
                if(countDownLatch != null){
                    countDownLatch.countDown();
                }

                Response result = new Response(EventType.DO_META_DATA, true);
                if(resultCallback != null){
                    resultCallback.onResult(result);
                }

                if(autoCallBack != null){
                    autoCallBack.onResult(countDownLatch, result);
                }
            }

            @Override
            public void onResult(int dataType, boolean success) {
                if(!success){//暂时只处理，出错的状态
                    // A failed data type is only logged here; completion is reported through
                    // onMetaLoadSuccess.
                    ELog.e(TAG,"fireMetaData error dataType:"+dataType);
                }
            }
        });
        // Set again here because fireMetaData can also be called directly.
        metaDataState = FetchState.FETCHING;
        // The stroke request starts only after pages load successfully. The animation, broadcast,
        // chat, question-and-answer and practice requests below start right away.
        metaDataApi.acquireReplayPages(new Callback() {
            @Override
            public void onResult(Object resultCall) {
                Response response = (Response) resultCall;
                if(response.isSuccess){
                    // Lets showDocPages start choosing pages from the next tick.
                    pagesLoaded = true;
                    metaDataApi.acquireReplayDraw();
                }else {
                    pagesLoaded = false;
                }
                resultCallback.onResult(response);
            }
        });
        //动画
        metaDataApi.acquireReplayAnimation();
        //广播
        metaDataApi.acquireReplayBroadCasts();
        //聊天
        metaDataApi.acquireReplayChats();
        //问答
        metaDataApi.acquireReplayQas();
        //练习
        metaDataApi.acquireReplayPractices();
    }

    //region 获取 result
    /**
     * 获取loginInfo，
     */
    public ReplayLoginInfo getReplayLoginInfo() {
        // Null before replayPrepare.
        return this.loginInfo;
    }


    /**
     * 获取回放的信息
     */
    public ReplayRoomData getReplayLoginResponse() {
        // Null until a login succeeds; replayPrepare clears it.
        return this.loginResponse;
    }

    /**
     * 获取状态
     */
    public boolean isMetaDataFetched() {
        // True only after the whole metadata load has succeeded.
        return this.metaDataState == DataEngine.FetchState.FINISHED;
    }

    public boolean isMediaFetched() {
        // True only after the last media request succeeded.
        return this.mediaState == DataEngine.FetchState.FINISHED;
    }

    public boolean isDotFetched() {
        return this.dotFetched;
    }

    //region
    public interface EventType {
        /**
         * Stage codes carried in Response.type. In this class LOGIN, DO_MEDIA, DO_DOT,
         * DO_RULE_ADDRESS, DO_META_DATA and NOT_LOGIN are set.
         */
        int DEFAULT = 0;
        int LOGIN = 1;
        int DO_MEDIA = 2;
        int DO_DOT = 3;
        int DO_RULE_ADDRESS = 4;
        int DO_RULE = 5;
        int DO_META_DATA = 6;
        int AUTO_CONFIGURE = 7;
        int NOT_LOGIN = -1;
        int FETCH_RULE_ADDRESS = 401;
        int FETCH_RULE = 501;
        int FETCH_META_DATE_BROADCAST = 601;
        int FETCH_META_DATE_CHAT = 602;
        int FETCH_META_DATE_QA = 603;
        int FETCH_META_DATE_PRACTICE = 604;
        int FETCH_META_DATE_PAGE = 605;
        int FETCH_META_DATE_DRAW = 606;
        int FETCH_META_DATE_ANIMATION = 607;
        int DO_META_DATA_BROADCAST = 61;
        int DO_META_DATA_CHAT = 62;
        int DO_META_DATA_QA = 63;
        int DO_META_DATA_PRACTICE = 64;
        int DO_META_DATE_PAGE = 65;
        int DO_META_DATE_ANIMATION = 66;
        int DO_META_DATE_DRAW = 66;
        int FETCH_MEDIA = 201;
        int FETCH_DOT = 301;
    }
    //endregion


    //region 设置数据 result
    public static FetchState setMetaDataState(DataEngine dataEngine, FetchState fetchState) {
        // Static setters let the anonymous request callbacks write engine fields. Each one assigns
        // the field and returns the value it assigned.
        return dataEngine.metaDataState = fetchState;
    }

    public static FetchState setMediaState(DataEngine dataEngine, FetchState fetchState) {
        return dataEngine.mediaState = fetchState;
    }

    public static String setServerUrl(DataEngine dataEngine, String serverUrl){
        return dataEngine.serverUrl = serverUrl;
    }

    public static String setRoomId(DataEngine dataEngine, String roomId){
        return dataEngine.roomId = roomId;
    }

    public static ReplayRoomData setLoginResponse(DataEngine dataEngine, ReplayRoomData loginResponse){
        return dataEngine.loginResponse = loginResponse;
    }

    public static ReplayResources setMetaDataRuleAddress(DataEngine dataEngine, ReplayResources metaDataRuleAddress){
        return dataEngine.metaDataRuleAddress = metaDataRuleAddress;
    }

    public static boolean setPagesLoaded(DataEngine dataEngine, boolean pagesLoaded){
        return dataEngine.pagesLoaded = pagesLoaded;
    }

    public static ReplayDotList setDotInfo(DataEngine dataEngine, ReplayDotList dotList){
        return dataEngine.dotInfo = dotList;
    }

    public static ReplayUrlInfo setUrlInfo(DataEngine dataEngine, ReplayUrlInfo urlInfo){
        return dataEngine.urlInfo = urlInfo;
    }

    public static boolean setDotFetched(DataEngine dataEngine, boolean dotFetched){
        return dataEngine.dotFetched = dotFetched;
    }

    public static CountDownLatch setCountDownLatch(DataEngine dataEngine, CountDownLatch countDownLatch){
        // Replaces the shared latch; the stage callbacks count down whichever latch is set when
        // they complete.
        return dataEngine.countDownLatch = countDownLatch;
    }
    //endregion

    //region 获取DataEngine中的对象数据
    public static ReplayMetaDataApi getMetaDataApi(DataEngine dataEngine){
        // Null until fireContentRule has run.
        return dataEngine.metaDataApi;
    }

    public static CountDownLatch getCountDownLatch(DataEngine dataEngine){
        // Null unless autoConfigureReplayAll has reached a successful login. After that the latch
        // stays set, so later manual stage calls also count it down.
        return dataEngine.countDownLatch;
    }
    //endregion

}
