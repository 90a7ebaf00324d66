/*
 * Serves replay draws to the player for a page and a playback time, working as one process-wide
 * instance. Draws come either from a local DrawDataStore, filled by storeDraws() or
 * addDrawsFromJson(), or from a per-page snapshot request over HTTP. markDrawRequestFinished()
 * switches showDocDraws() from the snapshot request to the local store. currentPage, lastTimestamp
 * and currentDraws are shared by loadDraws() and showDocDraws(); together they decide whether the
 * cached page list can be reused or must be rebuilt. A page change or a backwards seek rebuilds
 * it.
 */
package com.bokecc.sdk.mobile.live.replay.download;

import android.os.Build;

import com.bokecc.sdk.mobile.live.DWPlayScene;
import com.bokecc.sdk.mobile.live.HttpClient;
import com.bokecc.sdk.mobile.live.listener.PlayDrawListener;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import app.helper.CommonHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回放画笔的缓存与显示管理
 */
@Deprecated
public class DrawManager {

    private static final String TAG = "DrawManager";
    private static DrawManager instance = null;

    // 全局画笔的标记数据
    private final String globalDrawMark = "{ \"docid\" : \"\", \"page\" : 0, \"type\" : 8 }";
    private final String globalDrawMarkCompact = "{\"docid\":\"\",\"page\":0,\"type\":8}";
    private DrawDataStore dataStore;
    private Map<String, Object> requestParams;
    private List<ReplayDrawData> currentDraws;
    /**
     * Starts at -1 in the constructor, so the first load is always treated as a page change.
     */
    private int currentPage;
    private boolean drawRequestFinished;
    private long lastTimestamp;
    private final static String snapshotUrl = "https://view.example/api/view/replay/v2/draw/snapshot";

    private DrawManager() {
        dataStore = new DrawDataStore();
        drawRequestFinished = false;
        requestParams = new HashMap<>();
        currentPage = -1;
        lastTimestamp = 0;
    }

    /**
     * Double-checked lazy creation. release() nulls the field, so the next call builds a new
     * manager with empty state.
     */
    public static DrawManager getInstance() {
        if (instance == null) {
            synchronized (DrawManager.class) {
                if (instance == null) {
                    instance = new DrawManager();
                }
            }
        }
        return instance;
    }

    /**
     * The instance field is dropped before the collections are cleared, so a caller still holding
     * this object sees emptied data.
     */
    public void release() {
        instance = null;
        if (dataStore != null) {
            dataStore.clear();
        }
        if (currentDraws != null) {
            currentDraws.clear();
        }
        if (requestParams != null) {
            requestParams.clear();
        }
    }

    public void clearCurrentDraws() {
        currentDraws = null;
    }

    /**
     * After this call, resolveDraws() reads pages from the local store instead of requesting
     * snapshots.
     */
    public void markDrawRequestFinished() {
        drawRequestFinished = true;
        ELog.i(TAG, "setDrawRequestFinish");
    }

    private List<ReplayDrawData> getStoredPageDraws(int page) {
        return dataStore.getPageDraws(page);
    }

    /**
     * Replaces all stored draws. A draw goes to the global list when its data contains the compact
     * marker text; every other draw is filed under its page number.
     */
    public void storeDraws(List<ReplayDrawData> drawDatas) {
        dataStore.clear();
        for (int i = 0, drawCount = drawDatas.size(); i < drawCount; ++i) {
            ReplayDrawData drawData = drawDatas.get(i);
            if (drawData.getData().contains(globalDrawMarkCompact)) { // global draw
                dataStore.addGlobalDraw(drawData);
            } else {
                dataStore.addPageDrawFlagged(drawData, true); // 标记了全量画笔
            }
        }
    }

    /**
     * 加载画笔
     * @param timestamp 当前播放时间
     * @param currentReplayPageIndex 当前页码
     */
    public List<ReplayDrawData> loadDraws(long timestamp, int currentReplayPageIndex, boolean isLastPage) {
        // A page change or a seek backwards makes the cached list stale, so it is dropped and
        // getPageDraws() rebuilds it from the store.
        if (currentPage != currentReplayPageIndex || timestamp < lastTimestamp) {
            currentDraws = null;
        }
        lastTimestamp = timestamp;
        List<ReplayDrawData> pageDraws = getPageDraws(currentReplayPageIndex);
        // The returned list is the same object kept as currentDraws, so later changes by the
        // caller also change the cache.
        currentDraws = pageDraws;
        if (pageDraws == null) {
            return new ArrayList<>();
        } else {
            return pageDraws;
        }
    }

    /**
     * When the page changed and the store has nothing for it, a new empty list is returned and
     * currentPage is left as it was, so the next call treats the page as new again. Otherwise
     * currentPage moves to the requested page.
     */
    private List<ReplayDrawData> getPageDraws(int currentReplayPageIndex) {
        List<ReplayDrawData> pageDraws;
        if (currentReplayPageIndex != currentPage) {
            pageDraws = loadPageDraws(currentReplayPageIndex, true);
            if (pageDraws.size() == 0) {
                return new ArrayList<>();
            }
        } else {
            if (currentDraws == null) {
                pageDraws = loadPageDraws(currentReplayPageIndex, true);
            } else {
                pageDraws = currentDraws;
            }
        }
        currentPage = currentReplayPageIndex;
        return pageDraws;
    }

    private List<ReplayDrawData> loadPageDraws(int replayPageNum, boolean withGlobalDraw) {
        return dataStore.getSortedPageDraws(replayPageNum);
    }

    /**
     * Appends to the store without clearing it. Unlike storeDraws(), a draw counts as global only
     * when its data equals the spaced marker string exactly.
     */
    public void addDrawsFromJson(JSONArray drawArray) throws JSONException {
        for (int i = 0; i < drawArray.length(); i++) {
            JSONObject drawJson = drawArray.getJSONObject(i);
            ReplayDrawData drawData = new ReplayDrawData(drawJson);

            if (drawData.getData().equals(globalDrawMark)) { // global draw
                dataStore.addGlobalDraw(drawData);
            } else {
                dataStore.addPageDraw(drawData);
            }
        }
    }

    public void showDocDraws(PlayDrawListener playDrawListener, String docId, String drawServer, long currentTime, int replayPageNum) {
        // Same staleness rule as loadDraws(): after a page change or a backwards seek, the cached
        // list is discarded before resolving.
        if (currentPage != replayPageNum || currentTime < lastTimestamp) {
            if (currentTime < lastTimestamp) { // 页面后退
                ELog.d(TAG, CommonHelper.newBuilderFromString("showDocDraw page back: current page:")
                        .append(currentPage).append(" aim page:").append(replayPageNum).toString());
            } else { // 页面前进
                ELog.d(TAG, CommonHelper.newBuilderFromString("showDocDraw page forward：current page:")
                        .append(currentPage).append(" aim page:").append(replayPageNum).toString());
            }
            currentDraws = null;
        }
        lastTimestamp = currentTime;

        // currentDraws becomes the resolved list itself, so the removal of shown draws below also
        // shrinks the cache.
        currentDraws = resolveDraws(docId, drawServer, replayPageNum);
        JSONArray drawArray = new JSONArray();
        List<ReplayDrawData> showedDraw = new ArrayList<>();
        List<ReplayDrawData> drawsForShow = currentDraws;
        try {
            // A batch is sent once it holds more than the limit. Example with a limit of 1500 and
            // 3200 due draws: batches of 1501 and 1501 go out in the loop, and the last 198 go out
            // after it.
            int batchLimit = Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? 3000 : 1500;
            for (ReplayDrawData drawData : drawsForShow) {
                // The list is time-ordered, so the first draw later than currentTime ends the
                // loop; everything after it is also in the future.
                if (drawData.getTime() <= currentTime) {
                    showedDraw.add(drawData);
                    JSONObject drawJson = new JSONObject();
                    drawJson.put("id", drawData.getId());
                    drawJson.put("time", drawData.getTime());
                    drawJson.put("data", drawData.getData());
                    drawJson.put("pageNum", drawData.getPageNum());
                    drawJson.put("drawData", drawData.getDrawData());

                    drawArray.put(drawJson);
                    if (playDrawListener != null && drawArray.length() > batchLimit) {
                        playDrawListener.onCacheAndDraw(DWPlayScene.REPLAY, drawArray.toString());
                        drawArray = new JSONArray();
                    }
                } else {
                    break;
                }
            }
        } catch (JSONException e) {
            ELog.e(TAG, String.format("showDocDraw:%s", e.toString()));
        }
        // Shown draws leave the cached list, so the next call for the same page only sends draws
        // that became due since.
        drawsForShow.removeAll(showedDraw);
        if (playDrawListener != null) {
            // The final batch is always delivered, even when it is empty.
            playDrawListener.onCacheAndDraw(DWPlayScene.REPLAY, drawArray.toString());
        }
    }

    private List<ReplayDrawData> resolveDraws(String docId, String drawServer, int replayPageNum) {
        List<ReplayDrawData> drawsTemp;
        // Before the full draw set is loaded, the current page is fetched from the snapshot
        // service whenever the page changed or nothing is cached; once loaded, the page is read
        // from the local store under the same reuse rule.
        if (!drawRequestFinished) { // 全量画笔未加载完，以当页作为跳转目标
            if (replayPageNum != currentPage) { // 页面跳转且全量画笔未加载完,用当页向后台请求
                drawsTemp = requestSnapshot(docId, replayPageNum, drawServer);
            } else {
                if (currentDraws == null) { // 当页画笔未加载完, 向后台请求
                    drawsTemp = requestSnapshot(docId, replayPageNum, drawServer);
                } else { // 用当前画笔作为跳转目标
                    drawsTemp = currentDraws;
                }
            }
        } else { // 从本地获取当页画笔
            if (replayPageNum != currentPage) {
                drawsTemp = getStoredPageDraws(replayPageNum);
            } else {
                if (currentDraws == null) {
                    drawsTemp = getStoredPageDraws(replayPageNum);
                } else {
                    drawsTemp = currentDraws;
                }
            }
        }
        currentPage = replayPageNum;
        return drawsTemp;
    }

    private List<ReplayDrawData> requestSnapshot(String docId, int currentPage, String drawServer) {
        List<ReplayDrawData> drawsTemp = new ArrayList<>();

        Map<String, String> paramsMap = new HashMap<>();
        // String.valueOf on the map value yields the text "null" when no userid was set.
        paramsMap.put("userid", String.valueOf(requestParams.get("userid")));
        paramsMap.put("docid", docId);
        paramsMap.put("currentpage", String.valueOf(currentPage)); // 请求当页画笔
        paramsMap.put("recordid", drawServer);
        String url = snapshotUrl + '?' + HttpUtil.createQueryString(paramsMap);

        ELog.i(TAG, "requestSnapShot [-->start<--] request data");
        // A null response means the request failed and an empty list is returned; a parse error is
        // logged and also leaves the list empty.
        String snapData = HttpClient.get(url, 10000);
        if (snapData == null) {
            ELog.i(TAG, "[-->end<--] request snap draw data failed:" + url);
            return drawsTemp;
        } else {
            ELog.i(TAG, "[-->end<--] request snap draw finished");
            try {
                drawsTemp = parseSnapshot(snapData);
            } catch (JSONException e) {
                CommonHelper.logJsonError(e, CommonHelper.newBuilderFromString("requestSnapShot:"), TAG);
            }
            return drawsTemp;
        }
    }

    private List<ReplayDrawData> parseSnapshot(String snapData) throws JSONException {
        List<ReplayDrawData> result = new ArrayList<>();
        JSONObject jsonObj = new JSONObject(snapData);

        // The expected response is an object with a true success flag and draws under
        // datas.meta.draw. A missing level gives an empty list, while a missing success key makes
        // getBoolean throw.
        if (!jsonObj.getBoolean("success")) {
            ELog.e(TAG, "parse replay snap data failed . success = false");
            return result;
        }
        JSONObject snapshotInfo = jsonObj.has("datas") ? jsonObj.getJSONObject("datas") : null;
        if (snapshotInfo == null) {
            ELog.e(TAG, "pars snapshotInfo has failed: datas == null? " + (snapshotInfo == null));
            return result;
        }
        JSONObject metaInfo = snapshotInfo.has("meta") ? snapshotInfo.getJSONObject("meta") : null;
        if (metaInfo == null) {
            ELog.e(TAG, "pars snapshotInfo has failed: meta == null? " + (metaInfo == null));
            return result;
        }
        JSONArray jsonArrayDraws = metaInfo.has("draw") ? metaInfo.getJSONArray("draw") : null;
        if (jsonArrayDraws == null) {
            ELog.e(TAG, "pars snapshotInfo has failed: draws == null? " + (jsonArrayDraws == null));
            return result;
        }
        for (int i = 0; i < jsonArrayDraws.length(); i++) {
            JSONObject drawJson = jsonArrayDraws.getJSONObject(i);
            ReplayDrawData drawData = new ReplayDrawData(drawJson);
            result.add(drawData);
        }
        // Sorting by time lets showDocDraws() stop at the first draw that is not yet due.
        Collections.sort(result, new Comparator() {
            @Override
            public int compare(Object leftObj, Object rightObj) {
                ReplayDrawData left = (ReplayDrawData) leftObj;
                ReplayDrawData right = (ReplayDrawData) rightObj;
                return left.time - right.time;
            }
        });
        return result;
    }

    /**
     * The given entries are copied into the manager's own map, replacing earlier ones, so later
     * changes to the caller's map have no effect.
     */
    public void setRequestParams(Map<String, Object> requestParams) {
        this.requestParams.clear();
        this.requestParams.putAll(requestParams);
    }
}
