/*
 * Applies a loaded resource detail to the teaching detail screen. It dismisses the loading dialog,
 * stores the detail on the activity, appends every resource list to resourceList and refreshes the
 * adapter. When at least one resource list exists, the first one's images fill the top banner and
 * their url and hdurl values are appended to categories and sources. A second list does the same
 * for the bottom banner, with titles and descriptions. Lists after the second are only added to
 * resourceList, and all these lists grow across calls because nothing here clears them.
 */
package app.home.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.BannerListBindingBase;

import com.solrivan.core.bean.CommonData;
import com.solrivan.core.bean.ResourceDetail;
import com.solrivan.core.bean.ResourceList;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.TeachDetailActivity;
import com.solrivan.teacher.R;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeachDetailObserver implements Observer {
    public final TeachDetailActivity activity;

    public TeachDetailObserver(TeachDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ResourceDetail detail = (ResourceDetail) obj;
        LoadingDialog loadingDialog = activity.loadingDialog;
        loadingDialog.dismiss();
        activity.resourceDetail = detail;
        List<ResourceList> resourcesListResponses = detail.getResourcesListResponses();
        if (resourcesListResponses != null) {
            // A null response list adds nothing, but the adapter is still notified below.
            activity.resourceList.addAll(resourcesListResponses);
        }
        RecyclerView.Adapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Collection allResponses = detail.getResourcesListResponses();
        // True only for a non-null, non-empty list: null maps to null and an empty list to FALSE,
        // and both skip the banners.
        if (Intrinsics.areEqual(allResponses == null ? null : Boolean.valueOf(!allResponses.isEmpty()),
                Boolean.TRUE)) {
            // First resource list fills the top banner
            List<ResourceList> topResponses = detail.getResourcesListResponses();
            ResourceList topList;
            List<CommonData> topImages;
            // get(0) cannot go out of range because the list was just found non-empty; a null
            // first element leaves topImages null.
            if (topResponses != null && (topList = topResponses.get(0)) != null) {
                topImages = topList.getResourcesImageClassifyResponses();
            } else {
                topImages = null;
            }
            if (topImages != null) {
                // url and hdurl are collected independently, so an item with only one of them
                // makes categories and sources differ in length. For example, items (a, A) and (b,
                // null) give categories [a, b] and sources [A].
                for (CommonData data : topImages) {
                    String url = data.getUrl();
                    if (url != null) {
                        activity.categories.add(url);
                    }
                    String hdurl = data.getHdurl();
                    if (hdurl == null) {
                        continue;
                    }
                    activity.sources.add(hdurl);
                }
            }
            BannerListBindingBase binding = activity.binding;
            // setData is called even when topImages is null, so a first list without images still
            // reaches the banner as null.
            binding.topBanner.setData(R.layout.item_teach_detail_top, topImages, null);
            List<ResourceList> checkedResponses = detail.getResourcesListResponses();
            Intrinsics.checkNotNull(checkedResponses);
            // Second resource list, if present, fills the bottom banner
            if (checkedResponses.size() >= 2) {
                List<ResourceList> bottomResponses = detail.getResourcesListResponses();
                ResourceList bottomList;
                List<CommonData> bottomImages;
                if (bottomResponses != null && (bottomList = bottomResponses.get(1)) != null) {
                    bottomImages = bottomList.getResourcesImageClassifyResponses();
                } else {
                    bottomImages = null;
                }
                if (bottomImages != null) {
                    // Same split as the top loop: url goes into titles and hdurl into
                    // descriptions, each only when non-null.
                    for (CommonData data : bottomImages) {
                        String url = data.getUrl();
                        if (url != null) {
                            activity.titles.add(url);
                        }
                        String hdurl = data.getHdurl();
                        if (hdurl == null) {
                            continue;
                        }
                        activity.descriptions.add(hdurl);
                    }
                }
                BannerListBindingBase bottomBinding = activity.binding;
                bottomBinding.bottomBanner.setData(R.layout.item_teach_detail_bottom, bottomImages, null);
            }
        }
    }
}
