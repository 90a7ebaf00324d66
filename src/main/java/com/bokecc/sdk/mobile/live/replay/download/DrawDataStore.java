/*
 * Keeps replay draw records in memory, split into one list of global draws and per-page lists
 * keyed by page number. Writers add records one at a time, and readers ask for a page and get a
 * new time-ordered list that mixes that page's draws with every global draw. clear() empties both
 * sides, so the store can be refilled from scratch.
 */
package com.bokecc.sdk.mobile.live.replay.download;

import android.util.SparseArray;

import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

@Deprecated
public class DrawDataStore {

    private static final String TAG = "DrawDataStore";

    // global draw datas
    private List<ReplayDrawData> globalDraws;
    // key: page number, value: page draws
    private SparseArray<List<ReplayDrawData>> pageDraws = new SparseArray<>();

    /**
     * The global list is created on first add; clear() sets it back to null, so the next global
     * draw after a clear starts a fresh list.
     */
    public void addGlobalDraw(ReplayDrawData drawData) {
        if (globalDraws == null) {
            globalDraws = new ArrayList<>();
        }
        globalDraws.add(drawData);
    }

    public void addPageDraw(ReplayDrawData drawData) {
        if (pageDraws == null) {
            pageDraws = new SparseArray<>();
        }
        // Draws are grouped by getPageNum(). Each page list is created on first use and keeps
        // insertion order; sorting happens only when a page is read.
        List<ReplayDrawData> drawDataList = pageDraws.get(drawData.getPageNum());
        if (drawDataList == null) {
            drawDataList = new LinkedList<>();
            pageDraws.put(drawData.getPageNum(), drawDataList);
        }
        drawDataList.add(drawData);
    }

    public void addPageDrawFlagged(ReplayDrawData drawData, boolean flag) {
        if (pageDraws == null) {
            pageDraws = new SparseArray<>();
        }
        List<ReplayDrawData> drawDataList = pageDraws.get(drawData.getPageNum());
        if (drawDataList == null) {
            drawDataList = new LinkedList<>();
            pageDraws.put(drawData.getPageNum(), drawDataList);
        }
        drawDataList.add(drawData);
    }

    public void clear() {
        // The page map is emptied but kept, while the global list is dropped entirely.
        if (pageDraws != null) {
            pageDraws.clear();
        }
        if (globalDraws != null) {
            globalDraws.clear();
            globalDraws = null;
        }
    }

    public List<ReplayDrawData> getPageDraws(int replayPageNum) {
        return getSortedPageDraws(replayPageNum);
    }

    /**
     * Returns a new list on each call, so callers can change it without touching the store. A page
     * with no stored draws gives an empty list even when global draws exist; otherwise the global
     * draws are added and the whole list is ordered by time.
     */
    public List<ReplayDrawData> getSortedPageDraws(int pageNum) {
        List<ReplayDrawData> mergeDrawData = new LinkedList<>();
        if (pageDraws == null) {
            return mergeDrawData;
        }
        List<ReplayDrawData> drawData = pageDraws.get(pageNum);
        if (drawData == null) {
            return mergeDrawData;
        }
        mergeDrawData.addAll(drawData);
        if (globalDraws != null && globalDraws.size() > 0) {
            mergeDrawData.addAll(globalDraws);
        }
        // Ascending by time; the sort is stable, so a page draw and a global draw with equal time
        // keep page-first order. Example: page times 5 and 20 with a global at 10 give 5, 10, 20.
        Collections.sort(mergeDrawData, new Comparator() {
            public int compare(Object obj, Object obj1) {
                return ((ReplayDrawData) obj).time - ((ReplayDrawData) obj1).time;
            }
        });
        return mergeDrawData;
    }
}
