/*
 * Downloads replay page-change records from a set of hosts and address files, merges them and
 * tells a PageChangeListener which document page is showing as playback time moves. startDownload
 * starts a PageDownloadTask that requests each address file in turn, trying other hosts on empty
 * responses, and appends parsed pages to staticPages; the first non-empty batch of a download also
 * reports an initial page. After the last address the pages are sorted by time, passed to
 * onPagesLoaded and copied into pendingPages, which updateCurrentPage consumes as time advances.
 * The shared lists are guarded by the manager's monitor, which the task also takes.
 */
package com.bokecc.sdk.mobile.live.replay.download;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.HttpClient;
import com.bokecc.sdk.mobile.live.replay.meta.ReplayMetaData;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.data.PageChangeListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDownloadPageInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 回放课件及页面切换等信息管理。
 *
 */
@Deprecated
public class ReplayPageManager {
    public static final String TAG = ReplayPageManager.class.getSimpleName();

    /**
     * Holds the host and address indices being requested and the retry count; replaced on each
     * startDownload so a new download starts afresh.
     */
    private ReplayDownloadPageInfo downloadInfo;

    private final List<String> hostList;
    private final List<ReplayMetaData.ChatItem> addressList;
    private final String docPath;// 课件地址

    /**
     * True from startDownload until the first non-empty merge reports the first page; release also
     * sets it.
     */
    private boolean downloading = false;//是否需要通知第一页

    private final PageChangeListener pageListener;

    private PageDownloadTask pageDownloadTask;//下载任务线程

    private List<ReplayStaticPageInfo> staticPages;// 下载得到的所有的页面信息
    /**
     * Copy of staticPages from which updateCurrentPage removes entries as playback passes them.
     */
    private List<ReplayStaticPageInfo> pendingPages;// 等待处理的页面信息
    private ReplayStaticPageInfo currentPage;

    public ReplayPageManager(List<String> hList, List<ReplayMetaData.ChatItem> aList,
                             String dPath, PageChangeListener listener) {
        hostList = hList;
        addressList = aList;
        docPath = dPath;
        pageListener = listener;
    }

    /**
     * 重置文档信息，待处理页面重新填入下载得到的页面
     */
    public synchronized void resetPendingPages() {
        ELog.i(TAG, "resetDocInfo");
        if (pendingPages != null) {
            pendingPages.clear();
            pendingPages = null;
        }
        pendingPages = new ArrayList<>();
        if (staticPages != null && staticPages.size() > 0) {
            pendingPages.addAll(staticPages);// blend to the pending page
        }
    }

    /**
     * Starts from the host and address indices in downloadInfo; each URL is host + docPath + that
     * address item's filename.
     */
    public class PageDownloadTask extends DownloadTask {
        /**
         * 获取页面切换信息
         */
        @Override
        public void run() {
            ELog.i(TAG, "start download page");

            requestPageList(hostList.get(downloadInfo.getCurrentRequestHostIndex()) + docPath +
                    addressList.get(downloadInfo.getCurrentRequestHAddressIndex()).filename);

        }

        /**
         * Recursive request loop. An empty response retries the same address on the next host,
         * wrapping to host 0, until three retries are used; then the address is skipped, or the
         * download finishes if it was the last. A non-empty response is parsed and merged, then
         * the next address is requested. Example: starting at host 0 with no retries, two hosts
         * and a failing address, hosts 0, 1, 0, 1 are tried before moving on.
         */
        public final void requestPageList(String url) {
            if (cancelled) {
                return;
            }
            // Blocking GET with a 5000 timeout, so cancellation is checked again after it returns.
            String jsonArrayParamStr = HttpClient.get(url, 5000);

            if (cancelled) {
                return;
            }
            if (TextUtils.isEmpty(jsonArrayParamStr)) {
                if (downloadInfo.getRetryCount() < 3) {
                    int nextHostIndex = downloadInfo.getCurrentRequestHostIndex() + 1;// 用下一个host请求
                    if (nextHostIndex >= hostList.size()) {
                        nextHostIndex = 0;// 所有host都请求过，重头开始
                    }
                    downloadInfo.setCurrentRequestHostIndex(nextHostIndex);
                    downloadInfo.setRetryCount(downloadInfo.getRetryCount() + 1);

                    requestPageList(hostList.get(downloadInfo.getCurrentRequestHostIndex()) + docPath +
                            addressList.get(downloadInfo.getCurrentRequestHAddressIndex()).filename);
                } else {// 重试三次后仍然访问失败
                    downloadInfo.setRetryCount(0);// 重置重试的次数

                    if (downloadInfo.getCurrentRequestHAddressIndex() >= addressList.size() - 1) {// 没有下一个地址可以访问
                        finishDownload();
                    } else {// 切换到下一个地址
                        downloadInfo.setCurrentRequestHAddressIndex(downloadInfo.getCurrentRequestHAddressIndex() + 1);

                        requestPageList(hostList.get(downloadInfo.getCurrentRequestHostIndex()) + docPath +
                                addressList.get(downloadInfo.getCurrentRequestHAddressIndex()).filename);

                    }
                }
            } else {// 解析独立页面信息
                // A parse error keeps the pages read before it; the finally block merges whatever
                // was collected, even an empty list.
                List<ReplayStaticPageInfo> staticPageList = new ArrayList<>();
                try {
                    JSONObject infoObj;
                    JSONArray jsonArray = new JSONArray(jsonArrayParamStr);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        infoObj = jsonArray.getJSONObject(i);
                        staticPageList.add(new ReplayStaticPageInfo(infoObj));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mergeDownloadedPages(staticPageList);
                }

                // Success also resets the retry count, and the host that answered is kept for the
                // next address.
                downloadInfo.setRetryCount(0);
                
                if (downloadInfo.getCurrentRequestHAddressIndex() >= addressList.size() - 1) {// 没有下一个地址可以访问
                    finishDownload();
                } else {// 切换到下一个地址
                    // 访问下一个页面信息。
                    downloadInfo.setCurrentRequestHAddressIndex(downloadInfo.getCurrentRequestHAddressIndex() + 1);
                    
                    requestPageList(hostList.get(downloadInfo.getCurrentRequestHostIndex()) + docPath +
                            addressList.get(downloadInfo.getCurrentRequestHAddressIndex()).filename);
                }
            }
        }

        /**
         * Under the manager's lock, appends the pages; on the first merge of a download that
         * leaves staticPages non-empty, it sorts them, reports the earliest as current and clears
         * downloading so later merges stay silent.
         */
        public final void mergeDownloadedPages(List<ReplayStaticPageInfo> ps) {
            synchronized (ReplayPageManager.this) {
                if (cancelled) {
                    return;
                }
                if (staticPages == null && staticPages == null) {
                    staticPages = new ArrayList<>();
                }
                staticPages.addAll(ps);
                if (downloading && staticPages != null && staticPages.size() > 0) {// 把最新的翻页信息加进来
                    Collections.sort(staticPages, new Comparator<ReplayStaticPageInfo>() {
                        @Override
                        public int compare(ReplayStaticPageInfo lhs, ReplayStaticPageInfo rhs) {
                            return Integer.valueOf(lhs.getTime()).compareTo(rhs.getTime());
                        }
                    });// 按可视化页面time正序排序

                    if (pageListener != null) {
                        currentPage = staticPages.get(0);
                        pageListener.onPageChanged(currentPage);
                    }

                    downloading = false;

                }
            }
        }

        /**
         * written after download finish
         */
        public final void finishDownload() {
            // Sorts all pages by time, hands the list to onPagesLoaded, null when no address
            // returned data, and resets pendingPages to a fresh copy so updateCurrentPage starts
            // from the earliest page.
            synchronized (ReplayPageManager.this) {
                if (cancelled) {
                    return;
                }
                if (staticPages != null && staticPages.size() > 0) {
                    Collections.sort(staticPages, new Comparator<ReplayStaticPageInfo>() {
                        @Override
                        public int compare(ReplayStaticPageInfo lhs, ReplayStaticPageInfo rhs) {
                            return Integer.valueOf(lhs.getTime()).compareTo(rhs.getTime());
                        }
                    });// 按可视化页面time正序排序
                }

                if (pageListener != null) {
                    pageListener.onPagesLoaded(staticPages);

                }
                if (pendingPages != null) {
                    pendingPages.clear();
                    pendingPages = null;
                }
                pendingPages = new ArrayList<>();
                if (staticPages != null && staticPages.size() > 0) {
                    pendingPages.addAll(staticPages);// blend to the pending page
                }

                ELog.i(TAG, "download page finish");
            }

        }

    }

    /**
     * Clears downloaded pages and progress, cancels any running task and starts a new one;
     * pendingPages and currentPage keep their old content until this download finishes.
     */
    public synchronized void startDownload() {
        downloading = true;
        staticPages = null;
        downloadInfo = new ReplayDownloadPageInfo();//重置下载信息,从0下载
        if (pageDownloadTask != null) {
            pageDownloadTask.cancel();
            pageDownloadTask = null;
        }
        pageDownloadTask = new PageDownloadTask();
        pageDownloadTask.start();
    }

    public ReplayStaticPageInfo getCurrentPage() {
        return currentPage;
    }

    /**
     * Removes every pending page whose time is at or before pageTime and keeps the last one
     * removed; the listener fires only if that page differs from currentPage by doc id or page
     * number. Example: pending times 0, 30 and 90 with pageTime 45 remove 0 and 30 and report the
     * page at 30. Since entries are removed, an earlier pageTime has no effect until pendingPages
     * is rebuilt.
     */
    public synchronized void updateCurrentPage(long pageTime) {
        if (pendingPages != null && pendingPages.size() > 0) {
            ReplayStaticPageInfo pageInfo = null;
            final Iterator<ReplayStaticPageInfo> iterator = pendingPages.iterator();
            while (iterator.hasNext()) {
                final ReplayStaticPageInfo nextPage = iterator.next();
                if (nextPage.getTime() > pageTime) {
                    break;
                }
                iterator.remove();
                pageInfo = nextPage;
            }

            if (pageInfo != null) {
                if (currentPage == null || !currentPage.getDocId().equals(pageInfo.getDocId()) ||
                        currentPage.getPageNum() != pageInfo.getPageNum()) {
                    currentPage = pageInfo;
                    if (pageListener != null) {
                        pageListener.onPageChanged(currentPage);
                    }
                }
            }
        }
    }

    /**
     * Drops all page state and cancels the download; a later startDownload begins from scratch.
     */
    public synchronized void release() {
        downloading = true;
        staticPages = null;
        pendingPages = null;
        currentPage = null;

        if (pageDownloadTask != null) {
            pageDownloadTask.cancel();
            pageDownloadTask = null;
        }
    }

}
