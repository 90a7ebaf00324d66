package com.solrivan.home.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.home.popup.listener.FolderDialogDismissListener;
import app.home.popup.listener.FolderNameConfirmClickListener;

import com.hyphenate.easeui.R;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

/**
 * PopCreateFileFolder is a popup dialog for creating a new file folder.
 * It allows the user to enter a folder name, and either confirm or cancel the action.
 *
 * @param context The context in which the popup is displayed.
 */
public final class PopCreateFileFolder extends BasePopupWindow {

    public FolderNameListener listener;
    public TextView sureButton;
    public TextView cancelButton;
    public EditText inputEditText;

    public static final int NO_VALUE = 0;

    /**
     * Constructor for PopCreateFileFolder.
     * Initializes the popup with the provided context.
     *
     * @param context The context in which the popup will be displayed.
     */
    public PopCreateFileFolder(Context context) {
        // The content view is built by the base class through onCreateContentView, and its views
        // are bound later in onViewCreated.
        super(context);
        setContentView(onCreateContentView());
    }

    @Override
    public void onViewCreated(View contentView) {
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        setOutSideDismiss(false);

        // Initialize the buttons and input field.
        TextView sureView = (TextView)contentView.findViewById(R.id.bt_sure);
        // The field is set before the listener is attached, so the listener sees a populated
        // popup.
        this.sureButton = sureView;
        // A missing id leaves cancelButton or inputEditText null without error, since neither
        // result is checked here.
        this.cancelButton = (TextView)contentView.findViewById(R.id.bt_cancel);
        this.inputEditText = (EditText)contentView.findViewById(R.id.input_edit_text);

        // Each button gets its listener only when its id was found, so a layout without one of
        // them does not throw here.
        if (sureView != null)
            sureView.setOnClickListener(new FolderNameConfirmClickListener(this));

        TextView cancelView = this.cancelButton;
        if (cancelView != null) {
            cancelView.setOnClickListener(new FolderDialogDismissListener(this));
        }
    }

    public View onCreateContentView() {
        View view = createPopupById(com.solrivan.teacher.R.layout.pop_create_file_folder);
        Intrinsics.checkNotNullExpressionValue(view, "createPopupById(R.layout.pop_create_file_folder)");
        return view;
    }

    /**
     * FolderNameListener interface for handling folder name entry.
     */
    public interface FolderNameListener {

        /**
         * This method is called when the user enters a folder name.
         *
         * @param folderName The name entered by the user.
         */
        void onFolderNameEntered(String folderName);
    }
}
