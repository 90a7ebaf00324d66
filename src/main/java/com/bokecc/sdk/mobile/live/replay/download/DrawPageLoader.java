/*
 * Downloads replay draws page by page and hands them to a PageChangeListener as playback passes
 * their times. start2() first fetches the global draws once; page changes are ignored until that
 * has succeeded or given up. A page change starts a PageDrawTask that fetches the page's shards
 * one after another from a rotating list of base URLs, then merges them with the global draws into
 * one time-ordered list. Once the task publishes its pageInfo, later calls for the same page emit
 * the next due draws, with drawIndex marking the position already reached. The tasks write to the
 * loader's own fields draws, globalDraws, urlIndex, pageInfo and globalDrawReady.
 */
package com.bokecc.sdk.mobile.live.replay.download;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.HttpClient;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.meta.DrawInfo;
import com.bokecc.sdk.mobile.live.replay.data.PageChangeListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 按页分片下载回放画笔
 */
@Deprecated
public class DrawPageLoader implements DrawLoader {
    public final static String TAG = "d";
    private List<String> urls;
    private String urlSuffix;
    /**
     * Position in urls of the base address in use. Failed shard requests move it forward with
     * wraparound, and it stays moved for later requests.
     */
    private int urlIndex;
    private ReplayStaticPageInfo pageInfo;
    /**
     * Index of the first draw in draws that has not been emitted yet.
     */
    private int drawIndex;
    private List<ReplayDrawData> draws;
    private List<ReplayDrawData> globalDraws;
    private DrawInfo template; // 画笔下载模板
    private final PageChangeListener drawReceiver; // 接收画笔
    private GlobalDrawTask globalDrawTask;
    private PageDrawTask pageDrawTask;
    private String placeholderRegex = "\\$\\{[\\w]*\\}"; // 用于匹配占位符如：${placeholder}
    /**
     * Gate for onPageChanged(); set once global draws are loaded, when none are configured, or
     * when their download gives up.
     */
    private boolean globalDrawReady = false;

    public DrawPageLoader(List<String> urls, String urlSuffix, DrawInfo template,
                          PageChangeListener drawReceiver) {
        this.urls = urls;
        this.urlSuffix = urlSuffix;
        this.template = template;
        this.drawReceiver = drawReceiver;
        this.urlIndex = 0;
    }

    /**
     * 重置drawIndex
     */
    @Override
    public void reset() {
        // Rewinds emission to the start of the current page list, so the next onPageChanged()
        // resends every draw up to its timestamp.
        drawIndex = 0;
    }

    @Override
    public void start2() {
        // The global draw URL is built from the current base address, the suffix and the
        // template's global part, with no placeholder substitution.
        if (!TextUtils.isEmpty(template.global)) { // 存在全局画笔时先加载全局画笔
            String globalDrawUrl = urls.get(urlIndex) + urlSuffix + template.global;
            globalDrawTask = new GlobalDrawTask(globalDrawUrl);
            globalDrawTask.start();
        } else { // 不需要加载全局画笔时置全量画笔下载状态为true
            globalDrawReady = true;
        }
    }

    @Override
    public void onPageListChanged(List<ReplayStaticPageInfo> replayPageInfos) {
        // does nothing
    }

    @Override
    public void onPageChanged(long timestamp, ReplayStaticPageInfo pageInfo) {
        if (pageInfo == null) {
            ELog.e(TAG, "showDoc currentPageChange is null ");
            return;
        } else if (!globalDrawReady) {
            return;
        }

        // This pageInfo is set only after a page download finishes, so this branch runs only for a
        // page whose draws are fully merged.
        if (this.pageInfo != null
                && this.pageInfo.getDocId().equals(pageInfo.getDocId())
                && this.pageInfo.getPageNum() == pageInfo.getPageNum()
                && draws != null) {
            if (draws.size() <= 0) {
                return;
            }
            List<ReplayDrawData> result = new ArrayList<>();
            // Example: draw times 1, 4 and 9 with drawIndex 0 and timestamp 5 emit 1 and 4 and
            // leave drawIndex at 2; a later timestamp of 10 emits 9 and sets drawIndex to 3. A
            // timestamp earlier than the last one emits nothing, because drawIndex never moves
            // back here.
            for (int i = drawIndex; i < draws.size(); i++) {
                ReplayDrawData draw = draws.get(i);
                if (draw.getTime() > timestamp) {
                    drawIndex = i;
                    break;
                }
                result.add(draw);
                drawIndex = i + 1;
            }
            if (result.size() > 0) {
                drawReceiver.onDrawDataReceived(result);
            }
        } else {
            // While a task for the same doc and page is still running, nothing happens; a task for
            // a different page is cancelled and replaced.
            if (pageDrawTask == null) {
                pageDrawTask = new PageDrawTask(pageInfo);
                pageDrawTask.start();
            } else if (!pageDrawTask.pageInfo.getDocId().equals(pageInfo.getDocId()) ||
                    pageDrawTask.pageInfo.getPageNum() != pageInfo.getPageNum()) {
                pageDrawTask.cancel();
                pageDrawTask = null;
                pageDrawTask = new PageDrawTask(pageInfo);
                pageDrawTask.start();
            }
        }
    }

    @Override
    public void clear2() {
        // Drops the configuration and cached draws and cancels both tasks; start2() cannot be used
        // again without a new loader, since template and urls are now null.
        urls = null;
        urlSuffix = null;
        template = null;
        urlIndex = 0;
        pageInfo = null;
        if (draws != null) {
            draws.clear();
        }
        globalDraws = null;
        // 停止所有下载线程
        if (pageDrawTask != null) {
            pageDrawTask.cancel();
            pageDrawTask = null;
        }
        if (globalDrawTask != null) {
            globalDrawTask.cancel();
            globalDrawTask = null;
        }
    }

    /**
     * 单页画笔下载
     */
    public class PageDrawTask extends DownloadTask {
        public int shardIndex = 0;
        public ReplayStaticPageInfo pageInfo;

        public PageDrawTask(ReplayStaticPageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }

        @Override
        public void run() {
            if (this.pageInfo == null) {
                return;
            }
            if (this.pageInfo.getDrawShardCount() <= 0) {
                return;
            }
            ELog.i(TAG, "start download draw");
            // The loader's shared draws list is replaced at once, so draws of the previous page
            // are gone while this page downloads.
            draws = new ArrayList<>();
            shardIndex = 0;
            fetchShard(0);
            if (canceled) {
                return;
            }
            // Publishing pageInfo last switches onPageChanged() to emitting this page's merged
            // draws, starting from the first one.
            drawIndex = 0;
            DrawPageLoader.this.pageInfo = this.pageInfo;
        }

        public void fetchShard(final int retry) {
            if (canceled) {
                return;
            }
            // Each ${...} placeholder whose name contains docId, pageNum or index is replaced with
            // the page's doc id, page number or current shard index; other placeholders stay as
            // they are. Example: a module template of ${docId}/${pageNum}/${index} with doc abc,
            // page 3 and shard 0 becomes abc/3/0.
            StringBuilder url = new StringBuilder();
            url.append(urls.get(urlIndex)).append(urlSuffix);
            String modelTemplate = template.module;
            Pattern pattern = Pattern.compile(placeholderRegex);
            Matcher matcher = pattern.matcher(modelTemplate);
            while (matcher.find()) { // 匹配替换占位符
                String group = matcher.group(0);
                if (group.contains("docId")) {
                    modelTemplate = modelTemplate.replace(group, pageInfo.getDocId());
                } else if (group.contains("pageNum")) {
                    modelTemplate = modelTemplate.replace(group, pageInfo.getPageNum() + "");
                } else if (group.contains("index")) {
                    modelTemplate = modelTemplate.replace(group, shardIndex + "");
                }
            }
            url.append(modelTemplate);
            String result = HttpClient.get(url.toString(), 5000);

            if (TextUtils.isEmpty(result)) {
                ELog.e(TAG, "downLoadDraw    onFailure ");
                // An empty response retries the same shard on the next base URL, up to three
                // retries, which means four attempts in all.
                if (retry < 3) {
                    int nextRetry = retry + 1;
                    urlIndex++; // 获取下一个源地址
                    if (urlIndex >= urls.size()) {
                        urlIndex = 0;
                    }
                    if (canceled) {
                        return;
                    }
                    fetchShard(nextRetry);
                } else { // 重试3次后跳过该分片
                    // After the last retry fails, this shard is skipped and the download goes on
                    // with the next one.
                    shardIndex++;
                    if (shardIndex < pageInfo.getDrawShardCount()) { // 获取下一分片
                        if (canceled) {
                            return;
                        }
                        fetchShard(0);
                    } else { // 分片都下载完成
                        mergeDraws();
                    }
                }
            } else {
                ELog.i(TAG, "downLoadDraw    onSuccess ");
                List<ReplayDrawData> result2 = new ArrayList<>();
                try {
                    if (canceled) {
                        return;
                    }
                    JSONArray drawArray = new JSONArray(result);

                    for (int i = 0; i < drawArray.length(); i++) {
                        JSONObject drawJson = drawArray.getJSONObject(i);
                        ReplayDrawData draw = new ReplayDrawData(drawJson);
                        result2.add(draw);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (draws == null) {
                    draws = new ArrayList<>();
                }
                if (canceled) {
                    return;
                }
                // Shards are requested one after another by recursion; the page list is merged
                // once the shard count is reached.
                draws.addAll(result2);
                shardIndex++;
                if (shardIndex < pageInfo.getDrawShardCount()) { // 获取下一分片
                    fetchShard(0);
                } else { // 分片都下载完成
                    mergeDraws();
                }
            }
        }

        /**
         * Sorts the page draws by time and then places each global draw before the first page draw
         * it does not come after. Global draws are never compared with each other, so their own
         * sorted order is kept.
         */
        public final void mergeDraws() {
            ELog.i(TAG, "download draw Finish");
            if (draws == null) {
                draws = new ArrayList<>();
            }
            if (draws.size() > 1) {
                Collections.sort(draws, new Comparator() {
                    public int compare(Object left, Object right) {
                        ReplayDrawData l = (ReplayDrawData) left;
                        ReplayDrawData r = (ReplayDrawData) right;
                        return ((Integer) l.getTime()).compareTo(r.getTime());
                    }
                });
            }

            // 全局画笔与当页画笔合并
            if (globalDraws != null && globalDraws.size() > 0) {
                // Example: page times 2 and 6 with globals 1, 5 and 8. Global 1 is inserted before
                // 2, giving 1, 2, 6; then 5 is inserted before 6, giving 1, 2, 5, 6. The unmatched
                // 8 is appended at the end.
                List<ReplayDrawData> globalDrawTemp = new ArrayList<>();
                globalDrawTemp.addAll(globalDraws);
                int count = draws.size();
                for (int i = 0; i < count; i++) {
                    ReplayDrawData draw = draws.get(i);
                    Iterator<ReplayDrawData> iterator = globalDrawTemp.iterator();
                    while (iterator.hasNext()) {
                        ReplayDrawData temp = iterator.next();
                        if (temp.getTime() <= draw.getTime()) {
                            draws.add(i, temp);
                            // After an insert, i and count move forward so the loop keeps pointing
                            // at the same page draw and still reaches the end of the grown list.
                            i++;
                            count++;
                            iterator.remove(); // 该方法状态依赖于next，因而不能用temp替代
                        }
                    }
                }
                // Global draws later than every page draw are still left here and go at the end.
                if (globalDrawTemp.size() > 0) {
                    draws.addAll(globalDrawTemp);
                }
            }
        }
    }

    /**
     * 全局画笔下载线程
     */
    public class GlobalDrawTask extends DownloadTask {
        public final String url;

        public GlobalDrawTask(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            ELog.i(TAG, "start download globle");
            fetchGlobalDraws(url, 0);
        }

        /**
         * Makes at most two requests to the same URL, without rotating base addresses. After two
         * failures the gate still opens, so pages load without global draws.
         */
        public final void fetchGlobalDraws(String url, final int retry) {
            if (canceled) {
                return;
            }
            // 最多请求2次
            if (retry >= 2) {
                globalDrawReady = true;
                return;
            }
            String result = HttpClient.get(url, 5000);
            // A cancelled task returns before opening the gate.
            if (canceled) {
                return;
            } else if (TextUtils.isEmpty(result)) {
                fetchGlobalDraws(url, retry + 1);
            } else {
                List<ReplayDrawData> result2 = new ArrayList<>();
                try {
                    JSONArray drawArray = new JSONArray(result);
                    for (int i = 0; i < drawArray.length(); i++) {
                        JSONObject drawJson = drawArray.getJSONObject(i);
                        ReplayDrawData draw = new ReplayDrawData(drawJson);
                        result2.add(draw);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An empty or unparsable reply keeps any earlier global draws, and the gate still
                // opens below.
                if (result2.size() > 0) {
                    if (globalDraws == null) {
                        globalDraws = new ArrayList<>();
                    }
                    // Earlier global draws are replaced rather than extended, and the new ones are
                    // time-sorted so mergeDraws() can interleave them.
                    globalDraws.clear();
                    Collections.sort(result2, new Comparator() {
                        public int compare(Object left, Object right) {
                            ReplayDrawData l = (ReplayDrawData) left;
                            ReplayDrawData r = (ReplayDrawData) right;
                            return ((Integer) l.getTime()).compareTo(r.getTime());
                        }
                    });
                    if (canceled) {
                        return;
                    }
                    globalDraws.addAll(result2);
                }
                globalDrawReady = true;
                ELog.i(TAG, " download globle finish");
            }
        }
    }

}
