/*
 * Popup dialog with three constructor shapes sharing one layout. The first sets only a title. The
 * second sets a title and custom cancel and confirm texts. The third adds a body and switches to
 * the title container. Each constructor calls setContentView, whose onViewCreated step looks up
 * the views and attaches cancel, confirm and single-confirm listeners, each given this dialog. The
 * constructors then write into those fields. listener and callback are public fields that none of
 * the shown code sets.
 */
package com.solrivan.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.base.listener.DialogCancelListener;
import app.base.listener.DialogSureListener;
import app.base.listener.DialogSureOneListener;

import com.hyphenate.easeui.R;

import razerdp.basepopup.BasePopupWindow;

public class PopDialog extends BasePopupWindow {
    public PopDialog(Context context, String title) {
        super(context);
        setContentView(onCreateContentView());
        // The views are assigned only in onViewCreated, so every constructor depends on it having
        // run during setContentView.
        titleSingleView.setText(title);
    }

    /**
     * Null until onViewCreated runs. Each is later used without a null check.
     */
    public TextView titleSingleView;
    public TextView titleView;
    public TextView contentText;
    public TextView cancelButton;
    public TextView sureButton;
    public TextView sureOneButton;
    public LinearLayout titleContainer;

    public DialogListener listener;
    public DialogCallback callback;

    @Override
    public void onViewCreated(@NonNull View contentView) {
        titleSingleView = contentView.findViewById(R.id.tv_title_single);
        titleContainer = contentView.findViewById(R.id.ll_title_content);
        // The title id comes from a different R class than the other ids.
        titleView = contentView.findViewById(com.solrivan.teacher.R.id.tv_title);
        contentText = contentView.findViewById(R.id.tv_content);
        cancelButton = contentView.findViewById(R.id.bt_cancel);
        sureButton = contentView.findViewById(R.id.bt_sure);
        sureOneButton = contentView.findViewById(R.id.bt_sure_one);
        // No null checks here, so the layout must provide bt_cancel, bt_sure and bt_sure_one.
        cancelButton.setOnClickListener(new DialogCancelListener(this));
        sureButton.setOnClickListener(new DialogSureListener(this));
        sureOneButton.setOnClickListener(new DialogSureOneListener(this));
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_dialog);
    }

    public PopDialog(Context context, String title, String leftText, String rightText) {
        super(context);
        setContentView(onCreateContentView());
        // Keeps the single-line title and only relabels the two buttons.
        titleSingleView.setText(title);
        cancelButton.setText(leftText);
        sureButton.setText(rightText);
    }

    public PopDialog(Context context, String title, String contentText, String leftText, String rightText) {
        super(context);
        setContentView(onCreateContentView());
        titleView.setText(title);
        // Hides the single-line title and shows the container title and body instead.
        titleSingleView.setVisibility(View.GONE);
        titleContainer.setVisibility(View.VISIBLE);
        // The parameter shadows the field, so this. selects the TextView.
        this.contentText.setVisibility(View.VISIBLE);
        this.contentText.setText(contentText);
        cancelButton.setText(leftText);
        sureButton.setText(rightText);
    }

    /**
     * Same signature as DialogCallback. The two interfaces differ only by name.
     */
    public interface DialogListener {
        void onClick(PopDialog dialog);
    }

    public interface DialogCallback {
        void onClick(PopDialog dialog);
    }
}
