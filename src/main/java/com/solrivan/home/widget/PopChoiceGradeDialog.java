package com.solrivan.home.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.GradeAdapter;
import app.home.popup.listener.GradeChoiceClickListener;
import app.home.popup.listener.GradeDialogDismissListener;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.utils.ScreenUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

/**
 * PopChoiceGradeDialog is a popup dialog used for selecting a grade from a list.
 * It displays the grade options in a RecyclerView and allows the user to select
 * one grade, confirming the selection.
 *
 * @param context The context in which the popup is displayed.
 * @param data The list of available grades to choose from.
 */
public class PopChoiceGradeDialog extends BasePopupWindow {

    public final List<GradeInfoList> gradeList;
    public GradeSelectListener listener;

    /**
     * Keep these fields without initializers. Initializers run after super() returns and would
     * reset any value onViewCreated set while the base constructor was running.
     */
    public RecyclerView recyclerView;
    public TextView confirmButton;

    public static final int NO_VALUE = 0;

    /**
     * Constructor for PopChoiceGradeDialog.
     * Initializes the popup with the provided context and grade data.
     *
     * @param context The context in which the popup will be displayed.
     * @param data The list of grades to be displayed for selection.
     */
    public PopChoiceGradeDialog(Context context, List<GradeInfoList> data) {
        // Sized to the full screen width and to the real screen height reported by ScreenUtil.
        super(
                context,
                ScreenUtil.getScreenWidth(context),
                ScreenUtil.getRealScreenHeight(context)
        );
        setContentView(onCreateContentView());
        // The check runs only after super() returns. gradeList and the adapter share the same list
        // reference.
        Intrinsics.checkNotNullParameter(data, "data");
        this.gradeList = data;

        // Create a GradeAdapter to manage the data and bind it to the RecyclerView
        GradeAdapter adapter = new GradeAdapter(data);
        RecyclerView recyclerView = this.recyclerView;
        // The views stay null if onViewCreated has not run or did not find them. In that case the
        // adapter and the confirm listener are silently left unattached.
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        // Set a click listener for the confirm button
        TextView confirmButton = this.confirmButton;
        if (confirmButton != null) {
            // The confirm listener receives the adapter, the context and this popup.
            confirmButton.setOnClickListener(new GradeChoiceClickListener(adapter, context, this));
        }
    }

    /**
     * This method is called when the popup's view is created.
     * It sets up the RecyclerView and the confirm button.
     *
     * @param contentView The view of the popup content.
     */
    @Override
    public void onViewCreated(View contentView) {
        Intrinsics.checkNotNullParameter(contentView, "contentView");

        // Find and initialize the Cancel button and set a listener to dismiss the popup
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new GradeDialogDismissListener(this));
        // If these ids resolve to views of other types, the casts throw ClassCastException. A
        // missing id only leaves the field null.
        this.recyclerView  = (RecyclerView)contentView.findViewById(R.id.rv_choice_single);
        this.confirmButton = (TextView)contentView.findViewById(R.id.tv_sure);
    }

    /**
     * This method is called when the content view for the popup is created.
     * It inflates the layout for the popup.
     *
     * @return The root view of the popup layout.
     */
    public View onCreateContentView() {
        // The layout comes from com.solrivan.teacher.R, while the ids looked up in onViewCreated
        // come from com.hyphenate.easeui.R.
        View view = createPopupById(com.solrivan.teacher.R.layout.pop_choice_grade);
        Intrinsics.checkNotNullExpressionValue(view, "createPopupById(R.layout.pop_choice_grade)");
        return view;
    }

    /**
     * GradeSelectListener interface for handling grade selection events.
     * When a grade is selected, the onGradeSelected method is called with the selected grade.
     */
    public interface GradeSelectListener {

        /**
         * This method is called when a grade is selected from the list.
         *
         * @param gradeInfo The selected grade.
         * @param dialog The instance of the popup dialog.
         */
        void onGradeSelected(GradeInfoList gradeInfo, PopChoiceGradeDialog dialog);
    }
}
