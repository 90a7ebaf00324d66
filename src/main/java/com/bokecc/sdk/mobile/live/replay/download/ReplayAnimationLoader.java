/*
 * Downloads a series of animation JSON files, gathers the parsed ReplayStaticPageAnimation
 * entries, sorts them by time and plays them out against a playback clock. startDownload builds
 * the first URL as host + docPath + address filename and starts an AnimationDownloadTask. That
 * task fetches each entry of addressList in order, rotating hosts on failure, and its
 * finishDownload copies the sorted result into the playback queue. dispatchAnimationsUpTo consumes
 * that queue from the front, resetDocInfo refills it from the full downloaded list, and release
 * cancels the task and drops both lists. The lists are shared between the task and callers and are
 * only touched while holding the loader's monitor.
 */
package com.bokecc.sdk.mobile.live.replay.download;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.HttpClient;
import com.bokecc.sdk.mobile.live.replay.meta.ReplayMetaData;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.data.PageChangeListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDownloadPageInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class ReplayAnimationLoader {
    public static final String TAG = "a";
    /**
     * Base URLs tried in rotation. The current position is kept in downloadPageInfo and is not
     * reset when moving to the next address.
     */
    private final List<String> hostList;
    private final String docPath;
    /**
     * Each entry's filename names one file under host + docPath. The files are fetched in list
     * order.
     */
    private final List<ReplayMetaData.ChatItem> addressList;

    private final PageChangeListener dataCallback;
    private ReplayDownloadPageInfo downloadPageInfo;
    private AnimationDownloadTask downloadTask;
    /**
     * Every animation parsed so far, across all files. It survives playback so that resetDocInfo
     * can rebuild the queue from it.
     */
    private List<ReplayStaticPageAnimation> downloadedAnimations;
    /**
     * Time-ordered queue that dispatchAnimationsUpTo removes entries from. It is only filled by
     * finishDownload or resetDocInfo, so nothing is dispatched before the download completes.
     */
    private List<ReplayStaticPageAnimation> playbackAnimations;

    public ReplayAnimationLoader(List<String> hostList,
                                 List<ReplayMetaData.ChatItem> addressList,
                                 String docPath, PageChangeListener dataCallback) {
        this.hostList = hostList;
        this.addressList = addressList;
        this.docPath = docPath;
        this.dataCallback = dataCallback;
    }

    public void startDownload() {
        // Fresh progress state for each download, so the first host and address come from that
        // object's initial indices. Both hostList and addressList must be non-empty, or get
        // throws.
        downloadPageInfo = new ReplayDownloadPageInfo();
        String url = hostList.get(downloadPageInfo.getCurrentRequestHostIndex()) + docPath + addressList.get(downloadPageInfo.getCurrentRequestHAddressIndex()).filename;
        downloadTask = new AnimationDownloadTask(url);
        downloadTask.start();
    }

    /**
     * 逐帧播放 动画帧
     */
    public synchronized void dispatchAnimationsUpTo(long time) {
        // A missing or empty queue means nothing is due, for example before the download has
        // finished or after release.
        if (playbackAnimations == null || playbackAnimations.size() <= 0) {
            return;
        }

        // Pops every animation whose time is not later than the given time and reports only the
        // latest of them. For example, with times 1000, 2000 and 5000 and time 3000, the first two
        // are removed, 2000 is sent, and 5000 stays queued. The early break relies on the
        // ascending sort done in finishDownload.
        ReplayStaticPageAnimation last = null;
        Iterator<ReplayStaticPageAnimation> it = playbackAnimations.iterator();
        while (it.hasNext()) {
            ReplayStaticPageAnimation next = it.next();
            if (next.getTime() <= time) {
                last = next;
                it.remove();
            } else {
                break;
            }
        }
        if (last != null && dataCallback != null) {
            dataCallback.onAnimation(last);
        }
    }


    public synchronized void resetDocInfo() {

        ELog.i(TAG, "resetDocInfo");
        // A new list is built as a full copy of downloadedAnimations, so animations already
        // consumed become due again.
        if (playbackAnimations != null) {
            playbackAnimations.clear();
            playbackAnimations = null;
        }
        playbackAnimations = new ArrayList<>();
        if (downloadedAnimations != null && downloadedAnimations.size() > 0) {
            playbackAnimations.addAll(downloadedAnimations);
        }
    }

    public synchronized void release() {
        // Cancelling sets the task's cancelled flag, which handleResponse, addAnimations and
        // finishDownload all check before touching the lists.
        if (downloadTask != null) {
            downloadTask.cancel();
            downloadTask = null;
        }
        // With both lists null, dispatchAnimationsUpTo returns immediately.
        downloadedAnimations = null;
        playbackAnimations = null;
    }


    /**
     * Walks addressList one file per handleResponse call, recursing to the next URL until every
     * address has succeeded or used up its retries.
     */
    public class AnimationDownloadTask extends DownloadTask {
        public final String url;

        public AnimationDownloadTask(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            ELog.i(TAG, "start download animation");
            handleResponse(url);
        }

        /**
         * Each call blocks on one GET with a 5-second timeout. cancelled is checked before and
         * after the request, so a release during the call discards its result. A null or empty
         * response counts as a failure.
         */
        public final void handleResponse(final String url) {
            if (cancelled) return;
            String response = HttpClient.get(url, 5 * 1000);

            if (cancelled) return;
            if (TextUtils.isEmpty(response)) {
                // An address gets up to three retries, each on the next host, wrapping back to
                // index 0. With three hosts and a start at host 0, the attempts go to hosts 0, 1,
                // 2 and 0. After the fourth failure the address is skipped rather than aborting
                // the download.
                if (downloadPageInfo.getRetryCount() < 3) {
                    int requestIndex = downloadPageInfo.getCurrentRequestHostIndex() + 1;
                    requestIndex = requestIndex < hostList.size() ? requestIndex : 0;
                    downloadPageInfo.setCurrentRequestHostIndex(requestIndex);
                    downloadPageInfo.setRetryCount(downloadPageInfo.getRetryCount() + 1);
                    String url1 = hostList.get(downloadPageInfo.getCurrentRequestHostIndex()) + docPath + addressList.get(downloadPageInfo.getCurrentRequestHAddressIndex()).filename;
                    handleResponse(url1);
                } else {
                    // After a skip, the retry counter starts again for the next address. If the
                    // failing address was the last one, finishDownload still publishes whatever
                    // earlier files produced.
                    downloadPageInfo.setRetryCount(0);
                    if (downloadPageInfo.getCurrentRequestHAddressIndex() < addressList.size() - 1) {
                        downloadPageInfo.setCurrentRequestHAddressIndex(downloadPageInfo.getCurrentRequestHAddressIndex() + 1);
                        String url1 = hostList.get(downloadPageInfo.getCurrentRequestHostIndex()) + docPath + addressList.get(downloadPageInfo.getCurrentRequestHAddressIndex()).filename;
                        handleResponse(url1);
                    } else {
                        finishDownload();
                    }
                }
            } else {
                // A malformed entry stops parsing at that point. The finally block still adds the
                // entries parsed before it.
                ArrayList<ReplayStaticPageAnimation> animations = new ArrayList<>();
                try {
                    JSONArray rs = new JSONArray(response);
                    for (int index = 0; index < rs.length(); index++) {
                        JSONObject js = rs.getJSONObject(index);
                        ReplayStaticPageAnimation animation = new ReplayStaticPageAnimation(js);
                        animations.add(animation);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    addAnimations(animations);
                }
                // Success keeps the current host index, so the next address starts on the host
                // that just worked.
                downloadPageInfo.setRetryCount(0);
                if (downloadPageInfo.getCurrentRequestHAddressIndex() < addressList.size() - 1) {
                    downloadPageInfo.setCurrentRequestHAddressIndex(downloadPageInfo.getCurrentRequestHAddressIndex() + 1);
                    String url1 = hostList.get(downloadPageInfo.getCurrentRequestHostIndex()) + docPath + addressList.get(downloadPageInfo.getCurrentRequestHAddressIndex()).filename;
                    handleResponse(url1);
                } else {
                    finishDownload();
                }
            }
        }

        /**
         * Locks the outer loader so that additions cannot interleave with dispatch, reset or
         * release. A cancelled task adds nothing.
         */
        public final void addAnimations(List<ReplayStaticPageAnimation> pageAnimations) {
            synchronized (ReplayAnimationLoader.this) {
                if (cancelled) return;
                if (downloadedAnimations == null && downloadedAnimations == null) {
                    downloadedAnimations = new ArrayList<>();
                }

                downloadedAnimations.addAll(pageAnimations);
            }
        }

        /**
         * Runs under the loader's lock. It sorts and then publishes a fresh playback copy, so
         * dispatch never sees a half-sorted list.
         */
        public final void finishDownload() {
            synchronized (ReplayAnimationLoader.this) {
                if (cancelled) return;
                if (downloadedAnimations != null && downloadedAnimations.size() > 0) {
                    // 排下序
                    Collections.sort(downloadedAnimations, new Comparator() {
                        @Override
                        public int compare(Object lhs, Object rhs) {
                            ReplayStaticPageAnimation less = (ReplayStaticPageAnimation) lhs;
                            ReplayStaticPageAnimation more = (ReplayStaticPageAnimation) rhs;
                            // Ascending by getTime. Collections.sort is stable, so entries with
                            // equal times keep their download order.
                            return Integer.valueOf(less.getTime()).compareTo(more.getTime());
                        }
                    });
                }
                if (playbackAnimations != null) {
                    playbackAnimations.clear();
                    playbackAnimations = null;
                }
                playbackAnimations = new ArrayList<>();
                if (downloadedAnimations != null && downloadedAnimations.size() > 0) {
                    playbackAnimations.addAll(downloadedAnimations);
                }
            }
            // Logged outside the lock, including when nothing was downloaded.
            ELog.i(TAG, "download animation finish");
        }

    }

}
