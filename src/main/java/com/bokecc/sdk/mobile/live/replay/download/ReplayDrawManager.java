/*
 * Keeps replay whiteboard (pen) data and feeds it to a PlayDrawListener as playback time moves.
 * loadDrawData parses a JSON batch, sorts it by time and serializes it to files in a "draw" folder
 * under the app's external downloads directory, registering each file as a DrawChunk in the shared
 * ReplayDataStore; large batches are first split by cacheLargeList. updateDrawProgress is then
 * called with the play time: when the store says chunks should be used, it draws from the
 * in-memory current or next chunk, or starts a ChunkLoadTask thread that reads chunk files;
 * otherwise a DrawLoadTask thread fetches the current page's data. Both paths end in
 * drawReplayData, which sends the items due up to that time to the listener as JSON array strings.
 */
package com.bokecc.sdk.mobile.live.replay.download;

import android.os.Environment;
import android.text.TextUtils;

import app.helper.CommonHelper;

import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.DWPlayScene;
import com.bokecc.sdk.mobile.live.listener.PlayDrawListener;
import com.bokecc.sdk.mobile.live.replay.data.DrawChunk;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDataStore;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 回放画笔数据管理。
 */
@Deprecated
public class ReplayDrawManager {

    private static final String TAG = "DrawManager2";

    /**
     * Batch size limit: loadDrawData splits batches longer than this, and cacheLargeList cuts
     * chunks of this many items, or more when following items share the last item's time.
     */
    private static final int MAX_DRAW_COUNT = 600;

    private ReplayDataStore replayData;// 数据存储

    /**
     * Background threads for ChunkLoadTask and DrawLoadTask; the cancel methods interrupt and drop
     * them, while each task's cancelled flag is what its run method checks between steps.
     */
    private Thread chunkThread, drawLoadThread;

    private ChunkLoadTask chunkTask;
    private DrawLoadTask drawLoadTask;//下载任务

    /**
     * Passed to ReplayDataStore.requestPageDrawData by DrawLoadTask; setExtraParams replaces the
     * whole content rather than merging.
     */
    private final Map<String, Object> extraParams = new HashMap<String, Object>();// 额外的请求参数，请求画笔数据使用

    /**
     * Built lazily by addChunk or writeDrawCache from the external downloads directory plus
     * "draw"; destroy nulls it so it is rebuilt on next use.
     */
    private String cacheDir;//绘制缓存的路径

    /**
     * Last listener given to updateDrawProgress; background tasks draw to this field, so a later
     * call with another listener redirects their output.
     */
    private PlayDrawListener drawListener; //画图监听

    private static ReplayDrawManager instance;

    private ReplayDrawManager() {
        replayData = new ReplayDataStore();
    }

    /**
     * Lazily creates the single manager; after destroy clears the reference, the next call builds
     * a new one with a fresh ReplayDataStore.
     */
    public static ReplayDrawManager getInstance() {
        if (instance == null) {
            synchronized (ReplayDrawManager.class) {
                if (instance == null) {
                    instance = new ReplayDrawManager();
                }
            }
        }
        return instance;
    }

    /**
     * The singleton reference is dropped first, then stored data is released, extra params are
     * cleared and both tasks are cancelled; a task already running keeps using this manager until
     * it reaches a cancelled check.
     */
    public void destroy() {
        instance = null;
        if (replayData != null) {
            replayData.release();
        }
        if (extraParams != null) {
            extraParams.clear();
        }
        cancelChunkLoad();
        cancelDrawLoad();
        cacheDir = null;
    }

    /**
     * 设置额外参数
     *
     * @param params
     */
    public void setExtraParams(final Map<String, Object> params) {
        // Clear then copy, so keys absent from params are gone afterwards; putAll throws on a null
        // map.
        extraParams.clear();
        extraParams.putAll(params);
    }

    /**
     * 添加分区
     *
     * @param start
     * @param end
     */
    public void addChunk(int start, int end) {

        // Nothing is written to disk here: the chunk only points at cacheDir/start-end, e.g.
        // ".../draw/120-480" for start 120 and end 480, and is marked cached.
        if (TextUtils.isEmpty(cacheDir)) {
            StringBuilder sb = new StringBuilder();
            sb.append(DWLiveEngine.getInstance().getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath());
            cacheDir = CommonHelper.appendTwoStrings(sb, File.separator, "draw");
        }
        final StringBuilder builder = new StringBuilder();
        builder.append(cacheDir);
        builder.append(File.separator);
        builder.append(start);
        builder.append("-");
        builder.append(end);
        final String drawCachePath = builder.toString();

        final DrawChunk drawChunk = new DrawChunk();
        drawChunk.setEndTime(end);
        drawChunk.setStartTime(start);
        drawChunk.setPath(drawCachePath);
        drawChunk.setCached(true);
        // Index equals the chunk's position in the list, which ChunkLoadTask uses to find the
        // following chunk at index + 1.
        drawChunk.setIndex(replayData.getChunks().size());
        replayData.getChunks().add(drawChunk);
    }

    /**
     * Marks the task cancelled and interrupts its thread, then clears both references so
     * updateDrawProgress may start a new one.
     */
    private void cancelDrawLoad() {
        if (drawLoadTask != null) {
            drawLoadTask.cancelled = true;
            drawLoadTask = null;
        }
        if (drawLoadThread != null) {
            drawLoadThread.interrupt();
            drawLoadThread = null;
        }
    }

    private void cancelChunkLoad() {
        if (chunkTask != null) {
            chunkTask.cancelled = true;
            chunkTask = null;
        }
        if (chunkThread != null) {
            chunkThread.interrupt();
            chunkThread = null;
        }
    }

    /**
     * Clears stored data without cancelling running tasks, unlike destroy.
     */
    public void clearReplayData() {
        replayData.clearData();
    }

    /**
     * 缓存上一刻到下一刻之间的绘图数据
     *
     * 缓存画笔信息
     *
     * @param drawArray 画笔信息
     */
    public void loadDrawData(JSONArray drawArray, int lastPosition, int nextPosition) {
        if (replayData == null) {
            replayData = new ReplayDataStore();
        }

        // Any parse or write failure is printed, and a chunk whose write fails is not registered. A malformed element aborts the whole batch
        // before anything is cached.
        try {
            final List<ReplayDrawData> drawList = new ArrayList<>();
            ReplayDrawData drawData;
            JSONObject drawJsonObject;
            for (int i = 0; i < drawArray.length(); i++) {
                drawJsonObject = drawArray.getJSONObject(i);
                drawData = new ReplayDrawData(drawJsonObject);
                drawList.add(drawData);
            }
            // Ascending time order lets cacheLargeList take each chunk's bounds from its first and
            // last items.
            Collections.sort(drawList, new Comparator<ReplayDrawData>() {
                @Override
                public int compare(ReplayDrawData lhs, ReplayDrawData rhs) {
                    return lhs.time - rhs.time;
                }
            });

            // Small batches are named by the caller's positions rather than item times, e.g.
            // lastPosition 0 and nextPosition 300 give file 0_300.class.
            if (drawArray.length() > MAX_DRAW_COUNT) {// 切割缓存map
                cacheLargeList(drawList);
            } else {
                writeDrawCache(drawList, lastPosition, nextPosition);// 以lastPosition,nextPosition命名的分区
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新绘图进度
     *
     * @param listener
     * @param documentId 文档id
     * @param docId 文档唯一标识
     * @param time 画图时间
     * @param pageNum 页面编号
     */
    public void updateDrawProgress(PlayDrawListener listener, String documentId, String docId, long time, int pageNum, long nDuration) {
        if (listener == null) {
            return;
        }
        drawListener = listener;

        // Chooses between chunk mode, which reads time-ranged files from disk, and page mode,
        // which fetches data for one document page; nDuration is used here only for this choice.
        if (replayData.shouldUseChunks(nDuration)) {
            // Chunk mode is active, so any page-mode fetch is stopped.
            cancelDrawLoad();

            // Fast path: no chunk task is running, time moved forward and lies in the current or
            // preloaded next chunk, so no disk read is needed.
            if ((chunkTask == null || chunkTask.cancelled) && replayData.isTimeInRange(time) && time >= replayData.getLastDrawTime() && (replayData.getCurrentChunk() != null &&
                    replayData.getCurrentDrawList() != null && replayData.getCurrentDrawList().size() > 0 && replayData.getCurrentChunk().getStartTime() <= time
                    && replayData.getCurrentChunk().getEndTime() > time || replayData.getNextChunk() != null &&
                    replayData.getNextDrawList() != null && replayData.getNextDrawList().size() > 0 && replayData.getNextChunk().getStartTime() <= time
                    && replayData.getNextChunk().getEndTime() > time)) {

                // If time lies in the current chunk, only items after that chunk's last draw time
                // are sent. Otherwise it lies in the next chunk: the current chunk is first drawn
                // up to time, which sends its remaining items and sets its last draw time to its
                // end, then the preloaded next chunk becomes current and the next slot is emptied.
                if (replayData.getCurrentChunk() != null &&
                        replayData.getCurrentDrawList() != null && replayData.getCurrentDrawList().size() > 0 && replayData.getCurrentChunk().getStartTime() <= time
                        && replayData.getCurrentChunk().getEndTime() > time) {// 画图时间和nowDrawList的chunk时间对应，绘制nowDrawList
                    drawReplayData(listener, time, replayData.getCurrentDrawList(), replayData.getCurrentChunk());
                } else {// 当前画图时间对应nextDrawList的chunk时间，需要切换
                    if (replayData.getCurrentChunk() != null) {
                        drawReplayData(listener, time, replayData.getCurrentDrawList(), replayData.getCurrentChunk());
                    }
                    replayData.setCurrentChunk(replayData.getNextChunk(), replayData.getNextDrawList());
                    replayData.setNextChunk(null, null);
                    drawReplayData(listener, time, replayData.getCurrentDrawList(), replayData.getCurrentChunk());
                }

            } else if (time < replayData.getLastDrawTime()) {// 画图时间回退，清除已绘制的图，重新加载分区
                cancelChunkLoad();
                listener.onClearDrawInfo();
                replayData.clearDrawRecords();// 清除已绘制的记录
                chunkTask = new ChunkLoadTask(time);
                chunkThread = new Thread(chunkTask);
                chunkThread.start();

            } else {// 分区加载任务未运行时重新启动
                // Time is outside the in-memory chunks while moving forward; a load starts only
                // when none is running, and a running load keeps drawing to the time it was
                // started with.
                if (chunkTask == null || chunkTask.cancelled) {
                    chunkTask = new ChunkLoadTask(time);
                    chunkThread = new Thread(chunkTask);
                    chunkThread.start();
                }

            }
        } else {
            // Page mode ignores calls while a fetch is running; the task sets cancelled itself
            // when done, which lets later calls through.
            if (drawLoadTask != null && !drawLoadTask.cancelled) {// 下载过程中不能拖动
                return;
            }

            // Same document, doc and page with data already loaded: drawing uses no chunk, so
            // every item up to time is sent again on each call.
            if (documentId.equals(replayData.getDocumentId()) && pageNum == replayData.getPageNum() && docId.equals(replayData.getDocId()) && replayData.getPageDrawList() != null && replayData.getPageDrawList().size() > 0) {
                drawReplayData(listener, time, replayData.getPageDrawList(), null);
            } else {
                cancelDrawLoad();
                replayData.setDocumentId(documentId);
                replayData.setPageNum(pageNum);
                replayData.setDocId(docId);
                // The page list is emptied before the fetch so the cache test above fails until
                // DrawLoadTask refills it.
                replayData.setPageDrawList((LinkedList<ReplayDrawData>) null);
                drawLoadTask = new DrawLoadTask(time);
                drawLoadThread = new Thread(drawLoadTask);
                drawLoadThread.start();
            }

        }
        // Recorded on every path except the two early returns, so the next call can detect a
        // backward seek.
        replayData.setLastDrawTime(time);

    }

    /**
     * Recursively writes the time-sorted list in chunks. Each pass moves up to MAX_DRAW_COUNT
     * items off the front, then keeps moving items whose time does not exceed the last moved one,
     * so equal times never straddle two files. Example: 1500 items with distinct times give files
     * of 600, 600 and 300, the last through the else branch.
     */
    private void cacheLargeList(List<ReplayDrawData> drawList) {
        if (drawList == null || drawList.size() <= 0) {
            return;
        }
        if (drawList.size() > MAX_DRAW_COUNT) {
            final ArrayList<ReplayDrawData> subDrawList = new ArrayList<>();
            Iterator<ReplayDrawData> iter = drawList.iterator();
            while (iter.hasNext()) {
                final ReplayDrawData drawData = iter.next();
                if (subDrawList.size() < MAX_DRAW_COUNT) {
                    subDrawList.add(drawData);
                    iter.remove();
                } else {
                    final ReplayDrawData lastDrawData = subDrawList.get(subDrawList.size() - 1);
                    if (lastDrawData.time < drawData.getTime()) {
                        break;
                    } else {
                        subDrawList.add(drawData);
                        iter.remove();
                    }
                }
            }
            // Chunk bounds are the times of its first and last items, e.g. items timed 0 through
            // 5990 give file 0_5990.class.
            final int firstTime = subDrawList.get(0).time;
            final int lastTime = subDrawList.get(subDrawList.size() - 1).time;
            writeDrawCache(subDrawList, firstTime, lastTime);
            if (drawList.size() > 0) {// 未清空
                cacheLargeList(drawList);
            } else {
                drawList.clear();
            }
        } else {
            writeDrawCache(drawList, drawList.get(0).getTime(), drawList.get(drawList.size() - 1).getTime());

        }
    }

    /**
     * 把map写入文件,并把chunk添加到模型中
     * @param drawList
     * @param firstTime
     * @param lastTime
     */
    private void writeDrawCache(List<ReplayDrawData> drawList, int firstTime, int lastTime) {
        // Serializes the list to cacheDir/first_last.class and registers a chunk only after the
        // write succeeds; on IOException both streams are closed and no chunk is added. Writing
        // the same bounds again overwrites the file but adds a second chunk.
        if (TextUtils.isEmpty(cacheDir)) {
            StringBuilder sb = new StringBuilder();
            sb.append(DWLiveEngine.getInstance().getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath());
            cacheDir = CommonHelper.appendTwoStrings(sb, File.separator, "draw");
        }
        final File dir = new File(cacheDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        StringBuilder builder = new StringBuilder();
        builder.append(cacheDir);
        builder.append(File.separator);
        builder.append(firstTime);
        builder.append("_");
        builder.append(lastTime);
        builder.append(".class");
        final String drawCachePath = builder.toString();

        final File cacheFile = new File(drawCachePath);
        ObjectOutputStream oos = null;
        FileOutputStream fos = null;
        try {
            // Opening the stream overwrites any file already at this path.
            fos = new FileOutputStream(cacheFile);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(drawList);
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            return;
        }

        final DrawChunk drawChunk = new DrawChunk();
        drawChunk.setEndTime(lastTime);
        drawChunk.setStartTime(firstTime);
        drawChunk.setPath(drawCachePath);
        drawChunk.setCached(true);
        drawChunk.setIndex(replayData.getChunks().size());// 因为size比最后一个分区的index大1
        replayData.getChunks().add(drawChunk);
    }

    /**
     * Sorts the list in place, then walks it from the start, skipping items at or before the
     * chunk's last draw time and stopping at the first item later than time. Items are sent in
     * batches of 1001 each time the array grows past 1000, and the remainder is sent at the end,
     * even when empty. Example: a chunk 0 to 600 with last draw time 200 and time 350 sends items
     * timed 201 to 350 and sets its last draw time to 350.
     */
    private void drawReplayData(PlayDrawListener drawListener, long time, List<ReplayDrawData> drawList, DrawChunk drawChunk) {
        if (drawList != null && drawList.size() > 0) {
            Collections.sort(drawList, new Comparator<ReplayDrawData>() {
                @Override
                public int compare(ReplayDrawData lhs, ReplayDrawData rhs) {
                    return lhs.time - rhs.time;
                }
            });
            Iterator<ReplayDrawData> iter = drawList.iterator();
            ReplayDrawData drawData;
            JSONArray cachedDrawArray = new JSONArray();
            JSONObject drawJsonObject;
            try {
                while (iter.hasNext()) {
                    drawData = iter.next();
                    final int sessionIndex = drawData.getTime();
                    if (drawChunk != null && sessionIndex <= drawChunk.getLastDrawTime()) {// 已经播放过的时间
                        continue;
                    }
                    if (sessionIndex <= time) {
                        drawJsonObject = new JSONObject();
                        drawJsonObject.put("id", drawData.getId());
                        drawJsonObject.put("time", drawData.getTime());
                        drawJsonObject.put("data", drawData.getData());
                        drawJsonObject.put("pageNum", drawData.getPageNum());
                        drawJsonObject.put("drawData", drawData.getDrawData());
                        cachedDrawArray.put(drawJsonObject);
                        if (cachedDrawArray.length() > 1000) {
                            notifyCacheAndDraw(drawListener, cachedDrawArray.toString());
                            cachedDrawArray = new JSONArray();
                        }
                    } else {
                        break;
                    }
                }

                // Records progress: the time itself while inside the chunk, or the chunk end once
                // time has passed it, which ChunkLoadTask reads as fully drawn; if time is before
                // the chunk start nothing changes.
                if (drawChunk != null) {
                    if (drawChunk.getStartTime() <= time && drawChunk.getEndTime() > time) {// 仍在当前分区内
                        drawChunk.setLastDrawTime(time);//设置上次绘图时间
                    } else if (drawChunk.getEndTime() <= time) {//已超出当前分区
                        drawChunk.setLastDrawTime((long) drawChunk.getEndTime());//设置上次绘图时间
                    }
                }
            } catch (JSONException e) {
                // A JSON error stops the walk and leaves the chunk's draw time unchanged, but the
                // items collected so far are still sent below.
                CommonHelper.logJsonError(e, CommonHelper.newStringBuilder("loadDp:"), TAG);
            }
            notifyCacheAndDraw(drawListener, cachedDrawArray.toString());
        }
    }

    private void notifyCacheAndDraw(PlayDrawListener drawListener, String playState) {
        if (drawListener != null) {
            drawListener.onCacheAndDraw(DWPlayScene.REPLAY, playState);
        }
    }

    /**
     * Runs once on its own thread: fetches the stored page's draw data, returns if cancelled
     * meanwhile, otherwise replaces the page list and draws all items up to the requested time.
     * Setting cancelled at the end marks it finished, which is how updateDrawProgress tells a
     * running fetch from a finished one.
     */
    public class DrawLoadTask implements Runnable {

        public boolean cancelled;
        public long time;

        public DrawLoadTask(long time) {
            this.time = time;
        }

        @Override
        public void run() {
            final List<ReplayDrawData> newDrawList = replayData.requestPageDrawData(replayData.getDocumentId(), replayData.getPageNum(), replayData.getDocId(), extraParams);
            if (cancelled) {
                return;
            }
            replayData.getPageDrawList().clear();
            replayData.getPageDrawList().addAll(newDrawList);

            drawReplayData(drawListener, time, replayData.getPageDrawList(), null);
            cancelled = true;
        }
    }

    /**
     * Walks every registered chunk in list order, reads each one not yet drawn to its end from
     * disk and draws it up to time. The chunk containing time becomes current and the chunk after
     * it is read ahead as next, which lets updateDrawProgress advance without disk reads.
     * cancelled is checked around each slow step and set true at the end to mark completion.
     */
    public class ChunkLoadTask implements Runnable {

        public volatile boolean cancelled;
        public long time;

        public ChunkLoadTask(long time) {
            this.time = time;
        }

        @Override
        public void run() {
            for (DrawChunk drawChunk : replayData.getChunks()) {
                if (cancelled) {
                    return;
                }
                // A last draw time equal to the end means the chunk was fully drawn before, so it
                // is not read again.
                if (drawChunk.getLastDrawTime() != drawChunk.getEndTime()) {
                    final List<ReplayDrawData> drawChunkList = replayData.readChunkData(drawChunk.getPath());
                    if (cancelled) {
                        return;
                    }
                    drawReplayData(drawListener, time, drawChunkList, drawChunk);
                    if (cancelled) {
                        return;
                    }
                    if (drawChunk.getEndTime() > time && drawChunk.getStartTime() <= time) {// 当前时间在该分区内
                        replayData.setCurrentChunk(drawChunk, drawChunkList);

                        // 缓存到该分区
                        if (replayData.getChunks().size() > drawChunk.getIndex() + 1) {
                            // Exists only if the current chunk is not the last; relies on each
                            // chunk's index matching its list position.
                            final DrawChunk nextDrawChunk = replayData.getChunks().get(drawChunk.getIndex() + 1);// 下一个分区需要马上写入缓存
                            final List<ReplayDrawData> nextDrawChunkList = replayData.readChunkData(nextDrawChunk.getPath());
                            replayData.setNextChunk(nextDrawChunk, nextDrawChunkList);
                        }
                    }
                }
            }
            cancelled = true;
        }
    }

}
