package app.home.listener;

import android.view.View;

import com.hyphenate.easeui.R;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.home.BookDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

/**
 * Toggles the collect state of the shown book.
 */
public final class BookDetailClickListener2 implements View.OnClickListener {

    public final BookDetailActivity activity;

    public BookDetailClickListener2(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BookDetailActivity this_ = activity;
        int DEFAULT_FLAG = BookDetailActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // An already collected book asks before cancelling, otherwise it gets collected
        if (Intrinsics.areEqual(this_.collectFlag, true)) {
            PopDialog popDialog = new PopDialog(this_, this_.getString(R.string.dialog_collect_cancel));
            popDialog.listener = new BookDetailDialogListener(this_);
            popDialog.showPopupWindow();
        } else {
            // Collecting needs bookId, bookTitle and weikeFlag all non-null. If any is missing,
            // the click does nothing and showPopupWindow() is not called.
            String bookId = this_.bookId;
            if (bookId != null) {
                String bookName = this_.title;
                if (bookName != null) {
                    Integer weikeFlag = this_.weikeFlag;
                    if (weikeFlag != null) {
                        int weiKeFlag = weikeFlag.intValue();
                        BasePopupWindow basePopupWindow = this_.loadingDialog;
                        if (basePopupWindow != null) {
                            basePopupWindow.showPopupWindow();
                            Integer weikeFlag2 = this_.weikeFlag;
                            // weikeFlag 0 collects with type 1 and flag 1 with type 5. Any other
                            // value calls showPopupWindow() on the loading dialog but sends no collect request.
                            if (weikeFlag2 == null || weikeFlag2 != 0) {
                                if (weikeFlag2 != null && weikeFlag2 == 1) {
                                    this_.getCollectViewModel().addDeleteCollectByClassAndId(String.valueOf(this_.categoryId), bookId, 5, "", weiKeFlag);
                                }
                            } else {
                                this_.getCollectViewModel().addDeleteCollectByClassAndId(String.valueOf(this_.categoryId), bookId, 1, "", weiKeFlag);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                    }
                }
            }
        }
    }
}
