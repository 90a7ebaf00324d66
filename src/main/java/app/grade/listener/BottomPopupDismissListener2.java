/*
 * Wraps a CoreBottomPopupWindow in a Kotlin one-argument function so that it can serve as a click
 * callback that receives the clicked View and returns Unit.
 */
package app.grade.listener;

import android.view.View;

import com.solrivan.core.widget.CoreBottomPopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * @Description 点击后关闭底部弹窗
 */
public final class BottomPopupDismissListener2 extends Lambda implements Function1 {
    public final CoreBottomPopupWindow popup;

    public BottomPopupDismissListener2(CoreBottomPopupWindow coreBottomPopupWindow) {
        // The arity 1 passed to Lambda matches the single View argument that invoke expects.
        super(1);
        this.popup = coreBottomPopupWindow;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null View. Any other object fails the cast, and null fails
        // the parameter check before the popup is touched.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.popup.dismiss();
        return Unit.INSTANCE;
    }
}
