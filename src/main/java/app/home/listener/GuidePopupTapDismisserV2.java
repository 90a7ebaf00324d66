/*
 * A one-argument Kotlin function that, given the tapped View, dismisses the held
 * CoreGuidePopupWindow and returns Unit; a null View fails the parameter check first.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.core.widget.CoreGuidePopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuidePopupTapDismisserV2 extends Lambda implements Function1 {
    public final CoreGuidePopupWindow window;

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.window.dismiss();
        return Unit.INSTANCE;
    }

    public GuidePopupTapDismisserV2(CoreGuidePopupWindow coreGuidePopupWindow) {
        super(1);
        this.window = coreGuidePopupWindow;
    }
}
