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

import s.u.c.Intrinsics;

/**
 * Bottom picker that offers photo, video and file options.
 */
public final class PopPickFileUpdate extends BasePopupWindow {

    public LinearLayout photoLayout;
    public LinearLayout videoLayout;
    public LinearLayout fileLayout;
    /**
     * Set after super(context) returns, so it is still null during any earlier call into this
     * class.
     */
    public final PickFileCallback callback;

    public PopPickFileUpdate(Context context, final PickFileCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public View l() {
        return d(R.layout.pop_pick_file_update);
    }

    /**
     * Options missing from the layout are skipped. cl_content must exist and must be a
     * ConstraintLayout, or the cast throws.
     */
    @Override
    public void A(final View contentView) {
        Intrinsics.e(contentView, "contentView");
        D(false);
        photoLayout = contentView.findViewById(R.id.ll_pick_photo);
        videoLayout = contentView.findViewById(R.id.ll_pick_video);
        fileLayout = contentView.findViewById(R.id.ll_pick_file);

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

    public interface PickFileCallback {
        public void onPick(PopPickFileUpdate p0, int p1);
    }
}
