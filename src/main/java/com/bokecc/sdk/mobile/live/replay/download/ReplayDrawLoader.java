/*
 * Fetches pen-drawing data for replayed document pages and delivers it in time order.
 * startGlobalDownload loads a shared global draw list first, and until that completes, gives up or
 * is found to have no path, onPageChanged does nothing. For a page not yet cached, onPageChanged
 * starts a PageDrawTask, which downloads the page's draw shards one by one, sorts them,
 * interleaves the global draws and stores the result in drawDataCache under doc id and page
 * number. For a cached page, it sends the draws that have become due since that page's saved
 * index. downloadInfo carries host, retry, shard, status and current-page state shared between the
 * loader and its tasks. prepareDrawCache must run first, because drawDataCache starts null.
 */
package com.bokecc.sdk.mobile.live.replay.download;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bokecc.sdk.mobile.live.HttpClient;
import com.bokecc.sdk.mobile.live.replay.meta.ReplayMetaData.DrawInfo;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.data.PageChangeListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDownloadDrawInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticDrawData;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class ReplayDrawLoader implements DrawLoader {
    public static final String TAG = "c";
    private final PageChangeListener dataCallback;
    /**
     * Matches placeholders of the form ${name} where the name is word characters only, for example
     * ${docId}.
     */
    private String placeholderRegex = "\\$\\{[\\w]*\\}";
    /**
     * Gate for page handling. It is set by startGlobalDownload when there is no global path, or by
     * GlobalDrawTask once it finishes or gives up.
     */
    private boolean globalDrawLoaded = false;
    private List<String> hostList;
    private String docPath;
    /**
     * global is the path of the shared draw file. module is a URL template whose placeholders are
     * filled per page and shard.
     */
    private DrawInfo addressConfig;
    /**
     * Doc id, then page number, then that page's sorted draw list plus the index of the next draw
     * not yet sent.
     */
    private Map<String, SparseArray<ReplayStaticDrawData>> drawDataCache;
    /**
     * Status is set to 1 when a page task is started and back to 0 by onPageDrawFinished.
     * onPageChanged only starts a task while it is 0.
     */
    private ReplayDownloadDrawInfo downloadInfo;

    /**
     * Time-sorted global draws, merged into every page's list when that page finishes downloading.
     */
    private List<ReplayDrawData> globalDrawList;
    /**
     * Collects the shards of the page currently downloading. It is reset to null after each page
     * so the next page starts empty.
     */
    private List<ReplayDrawData> drawList;

    private GlobalDrawTask globalTask;
    private PageDrawTask pageTask;

    public ReplayDrawLoader(List<String> hostList, String docPath,
                            DrawInfo addressConfig, PageChangeListener dataCallback) {
        this.hostList = hostList;
        this.docPath = docPath;
        this.addressConfig = addressConfig;
        this.dataCallback = dataCallback;
        downloadInfo = new ReplayDownloadDrawInfo();
    }

    /**
     * 重置下载 页面 index
     */
    @Override
    public void resetDrawIndexes() {
        // Rewinds every cached page's send index to 0, so the next onPageChanged resends that
        // page's draws from the start. Nothing is downloaded again.
        if (drawDataCache != null) {
            Iterator<Map.Entry<String, SparseArray<ReplayStaticDrawData>>> it = drawDataCache.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, SparseArray<ReplayStaticDrawData>> next = it.next();
                SparseArray<ReplayStaticDrawData> array = next.getValue();
                if (array != null && array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        int key = array.keyAt(i);
                        array.get(key).setIndex(0);
                    }
                }
            }
        }
    }

    @Override
    public void release() {
        // Both tasks are cancelled, and their cancelled checks keep them from writing into the
        // cache or the global list afterwards.
        hostList = null;
        docPath = null;
        addressConfig = null;
        drawDataCache = null;
        downloadInfo = null;
        globalDrawList = null;
        if (globalTask != null) {
            globalTask.cancel();
            globalTask = null;
        }
        if (pageTask != null) {
            pageTask.cancel();
            pageTask = null;
        }
    }

    /**
     * 开始global画笔缓存数据
     */
    @Override
    public void startGlobalDownload() {
        // The URL is the current host + docPath + the global path. With no global path, pages are
        // unblocked right away.
        if (!TextUtils.isEmpty(addressConfig.global)) {
            String globalUrl = hostList.get(downloadInfo.getCurrentRequestHostIndex()) + docPath + addressConfig.global;
            globalTask = new GlobalDrawTask(globalUrl);
            globalTask.start();

        } else {
            globalDrawLoaded = true;
        }
    }

    @Override
    public void prepareDrawCache(List<ReplayStaticPageInfo> allStaticPageList) {
        // Starts an empty cache, dropping anything cached before. The page list argument is not
        // read here.
        drawDataCache = new HashMap<>();
    }


    @Override
    public void onPageChanged(long time, ReplayStaticPageInfo currentStaticPageInfo) {
        if (currentStaticPageInfo == null) {
            ELog.e(TAG, "showDoc currentPageChange is null ");
            return;
        }

        // global画笔加载完成前不处理
        if (!globalDrawLoaded) return;
        if (drawDataCache != null) {
            // A miss at any level (doc, page or draw list) triggers a download. Only one page
            // downloads at a time, so a page change that arrives while status is 1 starts nothing.
            // That page is picked up by a later call once status returns to 0.
            if (drawDataCache.get(currentStaticPageInfo.getDocId()) == null ||
                    drawDataCache.get(currentStaticPageInfo.getDocId()).get(currentStaticPageInfo.getPageNum()) == null ||
                    drawDataCache.get(currentStaticPageInfo.getDocId()).get(currentStaticPageInfo.getPageNum()).getDrawDataList() == null) {

                if (downloadInfo.getStatus() == 0) {
                    downloadInfo.setStatus(1);
                    if (pageTask != null) {
                        pageTask.cancel();
                        pageTask = null;
                    }
                    pageTask = new PageDrawTask(currentStaticPageInfo);
                    pageTask.start();
                }

            } else {

                // Walks from the saved index and collects draws whose time is not later than the
                // given time, stopping at the first later one. With times 100, 200 and 300, index
                // 1 and time 250, only 200 is sent and the index becomes 2. When nothing is due,
                // or no callback is set, the index stays where it was.
                if (dataCallback != null) {
                    List<ReplayDrawData> replayDrawDatas = drawDataCache.get(currentStaticPageInfo.getDocId()).get(currentStaticPageInfo.getPageNum()).getDrawDataList();
                    List<ReplayDrawData> list = new ArrayList<>();
                    int currentIndex = drawDataCache.get(currentStaticPageInfo.getDocId()).get(currentStaticPageInfo.getPageNum()).getIndex();
                    if (currentIndex < replayDrawDatas.size()) {
                        for (int i = currentIndex; i < replayDrawDatas.size(); i++) {
                            ReplayDrawData draw = replayDrawDatas.get(i);
                            if (draw.getTime() > time) {
                                break;
                            }
                            list.add(draw);
                        }
                        if (list.size() > 0) {
                            drawDataCache.get(currentStaticPageInfo.getDocId()).get(currentStaticPageInfo.getPageNum())
                                    .setIndex(currentIndex + list.size());
                            dataCallback.onDrawDataList(list);
                        }
                    }

                }
            }
        }
    }


    /**
     * 下载page画笔的任务
     */
    public class PageDrawTask extends DownloadTask {
        /**
         * Downloads all draw shards for one page, then caches them through onPageDrawFinished.
         */
        public final ReplayStaticPageInfo pageInfo;

        public PageDrawTask(ReplayStaticPageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }

        @Override
        public void run() {
            ELog.i(TAG, "start download draw");
            downLoadDraw(this.pageInfo);
        }

        /**
         * Fetches one shard per call and recurses until shard getDrawShardCount() - 1 has been
         * tried. A page with no shards finishes at once with drawList null, so no cache entry is
         * made.
         */
        public final void downLoadDraw(ReplayStaticPageInfo currentStaticPageInfo) {
            if (cancelled) return;
            if (currentStaticPageInfo.getDrawShardCount() <= 0) {
                onPageDrawFinished();
                return;
            }
            // Stored so that retries and later shards of this download build their URLs for the
            // same page.
            downloadInfo.setCurrentReplayStaticPageInfo(currentStaticPageInfo);
            StringBuilder builder = new StringBuilder()
                    .append(hostList.get(downloadInfo.getCurrentRequestHostIndex()))
                    .append(docPath);
            String module = addressConfig.module;
            // 替换模版
            Pattern pattern = Pattern.compile(placeholderRegex);
            Matcher matcher = pattern.matcher(module);
            while (matcher.find()) {

                String placeholder = matcher.group(0);
                if (placeholder.contains("docId")) {
                    module = module.replace(placeholder, downloadInfo.getCurrentReplayStaticPageInfo().getDocId());
                    continue;
                }
                if (placeholder.contains("pageNum")) {
                    module = module.replace(placeholder, downloadInfo.getCurrentReplayStaticPageInfo().getPageNum() + "");
                    continue;
                }

                if (placeholder.contains("index")) {
                    module = module.replace(placeholder, downloadInfo.getDownloadIndex() + "");
                }
            }

            // Blocking GET of host + docPath + filled template with a 5-second timeout. cancelled
            // is checked afterwards so a released loader ignores the reply.
            String response = HttpClient.get(builder.append(module).toString(), 5 * 1000);

            if (cancelled) return;
            if (TextUtils.isEmpty(response)) {
                ELog.e(TAG, "downLoadDraw    onFailure ");
                if (downloadInfo == null) return;
                // A shard gets up to three retries, each on the next host, wrapping to 0. After
                // the fourth failure that shard is skipped and the next one is tried. The host
                // index carries over to later shards and pages.
                if (downloadInfo.getRetryCount() < 3) {
                    downloadInfo.setRetryCount(downloadInfo.getRetryCount() + 1);
                    int requestIndex = downloadInfo.getCurrentRequestHostIndex() + 1;
                    requestIndex = requestIndex < hostList.size() ? requestIndex : 0;
                    downloadInfo.setCurrentRequestHostIndex(requestIndex);
                    downLoadDraw(downloadInfo.getCurrentReplayStaticPageInfo());
                } else {
                    downloadInfo.setRetryCount(0);
                    if (downloadInfo.getDownloadIndex() < downloadInfo.getCurrentReplayStaticPageInfo().getDrawShardCount() - 1) {
                        downloadInfo.setDownloadIndex(downloadInfo.getDownloadIndex() + 1);
                        downLoadDraw(downloadInfo.getCurrentReplayStaticPageInfo());
                    } else {
                        onPageDrawFinished();
                    }
                }
            } else {
                // A parse error keeps the draws read before it. Those draws are still added to
                // drawList.
                downloadInfo.setRetryCount(0);
                List<ReplayDrawData> replayDrawDataList = new ArrayList<>();

                try {
                    JSONArray rs = new JSONArray(response);
                    for (int index = 0; index < rs.length(); index++) {
                        JSONObject js = rs.getJSONObject(index);
                        ReplayDrawData draw = new ReplayDrawData(js);
                        replayDrawDataList.add(draw);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Created lazily, so if every shard of a page fails, drawList stays null and the
                // page is not cached.
                if (drawList == null) {
                    drawList = new ArrayList<>();
                }
                drawList.addAll(replayDrawDataList);

                if (downloadInfo != null) {
                    // Moves to the next shard or finishes the page. The same rule applies after a
                    // skipped shard.
                    if (downloadInfo.getDownloadIndex() < downloadInfo.getCurrentReplayStaticPageInfo().getDrawShardCount() - 1) {
                        downloadInfo.setDownloadIndex(downloadInfo.getDownloadIndex() + 1);
                        downLoadDraw(downloadInfo.getCurrentReplayStaticPageInfo());
                    } else {
                        onPageDrawFinished();
                    }
                }

            }
        }

        /**
         * Sorts the page's draws, interleaves global draws, stores the list in the cache and then
         * resets the shared download state. The reset also happens when nothing was collected.
         */
        public final void onPageDrawFinished() {
            ELog.i(TAG, "download draw Finish");
            if (cancelled) return;
            if (drawList != null) {
                // 排下序
                if (drawList.size() > 1) {
                    Collections.sort(drawList, new Comparator() {
                        @Override
                        public int compare(Object lhs, Object rhs) {
                            ReplayDrawData less = (ReplayDrawData) lhs;
                            ReplayDrawData more = (ReplayDrawData) rhs;
                            // Ascending by getTime. The merge below depends on both lists being in
                            // this order.
                            return Integer.valueOf(less.getTime()).compareTo(more.getTime());
                        }
                    });
                }
                // Before each page draw, inserts every remaining global draw whose time is not
                // later than it, removing those from a working copy. i and listSize are bumped so
                // the loop skips past the inserted entries. Globals later than every page draw are
                // appended. For example, page [100, 300] with global [50, 200, 400] gives [50,
                // 100, 200, 300, 400]. Copying first keeps globalDrawList intact for other pages.
                if (globalDrawList != null && globalDrawList.size() > 0) {
                    List<ReplayDrawData> drawDataList = new ArrayList<>();
                    drawDataList.addAll(globalDrawList);
                    int listSize = drawList.size();
                    for (int i = 0; i < listSize; i++) {
                        ReplayDrawData replayDrawData = drawList.get(i);
                        Iterator<ReplayDrawData> iterator = drawDataList.iterator();
                        while (iterator.hasNext()) {
                            ReplayDrawData globalDrawData = iterator.next();
                            if (globalDrawData.getTime() <= replayDrawData.getTime()) {
                                drawList.add(i, globalDrawData);
                                i++;
                                listSize = listSize + 1;
                                iterator.remove();
                            }
                        }
                    }

                    if (drawDataList.size() > 0) {
                        drawList.addAll(drawDataList);
                    }
                }


                // Finds or creates the slot for this doc and page. An existing slot gets the new
                // list but keeps its current send index.
                SparseArray<ReplayStaticDrawData> pageDrawSparseArray;
                if (drawDataCache.get(downloadInfo.getCurrentReplayStaticPageInfo().getDocId()) != null) {
                    pageDrawSparseArray = drawDataCache.get(downloadInfo.getCurrentReplayStaticPageInfo().getDocId());
                } else {
                    pageDrawSparseArray = new SparseArray<>();
                    drawDataCache.put(downloadInfo.getCurrentReplayStaticPageInfo().getDocId(), pageDrawSparseArray);
                }

                if (pageDrawSparseArray.get(downloadInfo.getCurrentReplayStaticPageInfo().getPageNum()) == null) {
                    pageDrawSparseArray.put(downloadInfo.getCurrentReplayStaticPageInfo().getPageNum(), new ReplayStaticDrawData());
                }
                pageDrawSparseArray.get(downloadInfo.getCurrentReplayStaticPageInfo().getPageNum()).setDrawDataList(drawList);
            }


            // Returns status to idle and the shard index to 0 so the next page download can start.
            // drawList is nulled here, but the cache still holds the finished list.
            downloadInfo.setStatus(0);
            downloadInfo.setRetryCount(0);
            downloadInfo.setDownloadIndex(0);
            downloadInfo.setCurrentPageNum(0);
            drawList = null;
        }
    }


    /**
     * global画笔的任务
     */
    public class GlobalDrawTask extends DownloadTask {
        /**
         * Fetches the single global draw file from one fixed URL, without rotating hosts.
         */
        public final String url;

        public GlobalDrawTask(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            ELog.i(TAG, "start download globle ");
            fetchGlobalDraws(url, 0);
        }

        /**
         * retryTimes counts failed attempts, so the URL is tried twice in all. A call with
         * retryTimes 2 marks loading done with no global list, so pages proceed without global
         * draws.
         */
        public final void fetchGlobalDraws(final String url, final int retryTimes) {
            if (cancelled) return;
            if (retryTimes >= 2) {
                globalDrawLoaded = true;
                return;
            }

            String response = HttpClient.get(url, 5 * 1000);

            if (cancelled) return;
            if (TextUtils.isEmpty(response)) {
                fetchGlobalDraws(url, retryTimes + 1);
            } else {
                List<ReplayDrawData> drawDataList = new ArrayList<>();
                JSONArray rs;
                try {
                    rs = new JSONArray(response);
                    for (int index = 0; index < rs.length(); index++) {
                        JSONObject js = rs.getJSONObject(index);
                        ReplayDrawData draw = new ReplayDrawData(js);
                        drawDataList.add(draw);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The global list is replaced only when something was parsed, and it is sorted
                // first because the page merge assumes ascending times.
                if (drawDataList.size() > 0) {
                    if (globalDrawList == null) {
                        globalDrawList = new ArrayList<>();
                    } else {
                        globalDrawList.clear();
                    }
                    Collections.sort(drawDataList, new Comparator() {
                        @Override
                        public int compare(Object lhs, Object rhs) {
                            ReplayDrawData less = (ReplayDrawData) lhs;
                            ReplayDrawData more = (ReplayDrawData) rhs;
                            return Integer.valueOf(less.getTime()).compareTo(more.getTime());
                        }
                    });

                    // Checked again so that a task released during parsing does not publish its
                    // list.
                    if (cancelled) return;
                    globalDrawList.addAll(drawDataList);
                }

                // Set even when the response parsed to nothing, so onPageChanged is never blocked
                // by an empty global file.
                globalDrawLoaded = true;
                ELog.i(TAG, "download draw globle finish");
            }
        }

    }

}
