/*
 * On click, shows the book detail screen's loading popup and asks the category view model to fetch
 * the grade list; this listener does not dismiss the popup itself.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.home.BookDetailActivity;

import razerdp.basepopup.BasePopupWindow;

public final class BookDetailClickListener implements View.OnClickListener {
    public final BookDetailActivity activity;

    public BookDetailClickListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        BasePopupWindow loadingDialog = activity.loadingDialog;
        loadingDialog.showPopupWindow();
        activity.getCategoryViewModel().getGradeList();
    }
}
