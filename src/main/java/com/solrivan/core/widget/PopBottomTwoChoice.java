/*
 * Bottom popup with a title, two choice rows and a cancel row. The constructor stores the texts
 * and listener, then calls setContentView. onViewCreated looks up the views and attaches click
 * listeners that each receive this popup. After that, the constructor writes the texts into
 * whichever views were found. Outside taps do not dismiss it.
 */
package com.solrivan.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.base.listener.BottomCancelListener;
import app.base.listener.BottomOneListener;
import app.base.listener.BottomTwoListener;

import com.hyphenate.easeui.R;

import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopBottomTwoChoice extends BasePopupWindow {

    public String title;
    public String oneText;
    public String twoText;
    /**
     * Not null-checked, unlike the three texts. It is final, so it is fixed for the popup's life.
     */
    public final BottomTwoChoiceListener listener;

    public TextView oneTextView;
    public TextView twoTextView;
    public TextView titleTextView;

    public PopBottomTwoChoice(Context context,
                              String title,
                              String oneText,
                              String twoText,
                              BottomTwoChoiceListener listener) {
        super(context);
        // Each text must be non-null, or checkNotNullParameter throws before any view is built.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(oneText, "oneText");
        Intrinsics.checkNotNullParameter(twoText, "twoText");
        this.title = title;
        this.oneText = oneText;
        this.twoText = twoText;
        this.listener = listener;
        // The fields are assigned first, so they are already in place when the content view and
        // its click listeners are created here.
        setContentView(onCreateContentView());
        // The views are null until onViewCreated assigns them, so these updates take effect only
        // if it has already run.
        if (oneTextView != null) {
            oneTextView.setText(oneText);
        }
        if (twoTextView != null) {
            twoTextView.setText(twoText);
        }
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_bottom_two_choice);
    }

    @Override
    public void onViewCreated(final View contentView) {
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        setOutSideDismiss(false);
        oneTextView = contentView.findViewById(R.id.tv_one);
        twoTextView = contentView.findViewById(R.id.tv_two);
        // The title id comes from a different R class than the other ids.
        titleTextView = contentView.findViewById(com.solrivan.teacher.R.id.tv_title);

        if (oneTextView != null) {
            oneTextView.setOnClickListener(new BottomOneListener(this));
        }
        if (twoTextView != null) {
            twoTextView.setOnClickListener(new BottomTwoListener(PopBottomTwoChoice.this));
        }
        // The cancel view is used without a null check, so the layout must contain tv_cancel.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new BottomCancelListener(PopBottomTwoChoice.this));
    }

    /**
     * Each callback receives the popup, so the handler can dismiss or inspect it.
     */
    public static interface BottomTwoChoiceListener {
        public void onOneClick(PopBottomTwoChoice p0);

        public void onTwoClick(PopBottomTwoChoice p0);
    }
}
