/*
 * Click listener that hands a VideoList item to VideoAdapter3's OnVideoClickListener. It reads
 * adapter.listener when the click happens, so a listener assigned after binding is still used.
 * With no listener set, the click does nothing.
 */
package app.home.adapter;

import android.view.View;

import com.solrivan.core.bean.VideoList;

import kotlin.jvm.internal.Intrinsics;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter3 adapter;
    public final VideoList bean;

    public VideoClickListener(VideoAdapter3 adapter, VideoList bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        VideoAdapter3 videoAdapter = this.adapter;
        VideoList videoList = this.bean;
        Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
        Intrinsics.checkNotNullParameter(videoList, "$bean");
        VideoAdapter3.OnVideoClickListener listener = videoAdapter.listener;
        if (listener != null) {
            listener.onVideoClick(videoList);
        }
    }
}
