/*
 * Kotlin function object that dismisses the given bottom popup when invoked and returns Unit, so
 * Kotlin code can use it as a (View) -> Unit click lambda.
 */
package app.grade.listener;

import com.solrivan.core.widget.CoreBottomPopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;
import kotlin.jvm.internal.Lambda;

public final class BottomPopupDismissListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final CoreBottomPopupWindow popupWindow;

    public BottomPopupDismissListener(CoreBottomPopupWindow coreBottomPopupWindow) {
        // Arity 1 matches Function1; the View argument passed to invoke is never read.
        super(1);
        this.popupWindow = coreBottomPopupWindow;
    }

    @Override
    public Unit invoke(View obj) {
        popupWindow.dismiss();
        return Unit.INSTANCE;
    }
}
