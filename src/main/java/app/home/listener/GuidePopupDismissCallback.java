package app.home.listener;

import android.view.View;

import com.solrivan.core.widget.CoreGuidePopupWindow;

/**
 * 功能：点击后关闭引导窗口的回调。
 */
public final class GuidePopupDismissCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * 接收引导窗口
     */
    public final CoreGuidePopupWindow window;

    /**
     * 引导窗口关闭回调构造函数。
     *
     * @param window 引导窗口。
     */
    public GuidePopupDismissCallback(final CoreGuidePopupWindow window) {
        super(1);
        this.window = window;
    }

    /**
     * Invokes the function.
     *
     * @param it The parameter of the invocation.
     * @return The result of the invocation.
     */
    @Override
    public Object invoke(final Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) it, "it");
        // The window is fixed when the callback is built, so every click acts on that one popup.
        // The view is not otherwise used.
        this.window.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
