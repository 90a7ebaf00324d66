/*
 * Popup with photo, video and file entries plus a content area. onViewCreated attaches a listener
 * holding this popup to each of them. The final callback is stored before the view is built. Its
 * onPick method takes the popup and an int. Outside taps do not dismiss the popup.
 */
package com.solrivan.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.listener.PickContentListener;
import app.base.listener.PickFileListener;
import app.base.listener.PickPhotoListener;
import app.base.listener.PickVideoListener;

import com.hyphenate.easeui.R;

import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopPickFileUpdate extends BasePopupWindow {

    public LinearLayout photoLayout;
    public LinearLayout videoLayout;
    public LinearLayout fileLayout;
    /**
     * Set before setContentView, so the entries' listeners can reach it.
     */
    public final PickFileCallback callback;

    public PopPickFileUpdate(Context context, final PickFileCallback callback) {
        super(context);
        this.callback = callback;
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_pick_file_update);
    }

    @Override
    public void onViewCreated(final View contentView) {
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        // Closing must come through the entries or the content area, not a tap outside.
        setOutSideDismiss(false);
        photoLayout = contentView.findViewById(R.id.ll_pick_photo);
        videoLayout = contentView.findViewById(R.id.ll_pick_video);
        fileLayout = contentView.findViewById(R.id.ll_pick_file);

        // A missing entry is skipped and gets no listener. cl_content, by contrast, is cast and
        // used unchecked, so it must exist and be a ConstraintLayout.
        if (photoLayout != null) {
            photoLayout.setOnClickListener(new PickPhotoListener(this));
        }
        if (videoLayout != null) {
            videoLayout.setOnClickListener(new PickVideoListener(this));
        }
        if (fileLayout != null) {
            fileLayout.setOnClickListener(new PickFileListener(this));
        }

        ((ConstraintLayout)contentView.findViewById(R.id.cl_content)).setOnClickListener(new PickContentListener(this));
    }

    /**
     * The int argument is supplied by whichever entry listener fires.
     */
    public interface PickFileCallback {
        public void onPick(PopPickFileUpdate p0, int p1);
    }
}
