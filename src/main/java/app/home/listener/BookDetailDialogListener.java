package app.home.listener;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.home.BookDetailActivity;

/**
 * 功能：弹框确认监听器。
 */
public final class BookDetailDialogListener implements PopDialog.DialogListener {
    /**
     * 设置外层类
     */
    public final BookDetailActivity activity;

    /**
     * 弹框确认监听器构造函数。
     *
     * @param activity 书籍详情视图。
     */
    public BookDetailDialogListener(final BookDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the dialog has been clicked.
     *
     * @param dialog The PopDialog that was clicked.
     */
    @Override
    public final void onClick(final PopDialog dialog) {
        final BookDetailActivity activity = this.activity;
        final int DEFAULT_FLAG = BookDetailActivity.NO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        // No request is sent unless the book id, title and flag are all set. The book id is sent
        // as the resource id, under the book's top category.
        if (activity.bookId != null && activity.title != null && activity.weikeFlag != null) {
            final String rid = activity.bookId;
            final String name = activity.title;
            final int flag = activity.weikeFlag.intValue();
            activity.loadingDialog.showPopupWindow();
            // 按当前标识发起对应的收藏请求。
            final Integer currentFlag = activity.weikeFlag;
            // Flags 0 and 1 send different type values. Any other flag sends nothing, after
            // loadingDialog.showPopupWindow() has already run.
            if (currentFlag == null || currentFlag.intValue() != 0) {
                if (currentFlag != null && currentFlag.intValue() == 1) {
                    activity.getCollectViewModel().addDeleteCollectByClassAndId(String.valueOf(activity.categoryId), rid, 5, "", flag);
                }
            } else {
                activity.getCollectViewModel().addDeleteCollectByClassAndId(String.valueOf(activity.categoryId), rid, 1, "", flag);
            }
        }
    }
}
