/*
 * Single-argument click function that dismisses the guide popup it was created with and returns
 * Unit; the clicked view is only checked for null.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.core.widget.CoreGuidePopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuideWindowCloseLambda extends Lambda implements Function1
{
    public final CoreGuidePopupWindow window;

    public GuideWindowCloseLambda(CoreGuidePopupWindow window) {
        // super(1) declares that the function takes one argument.
        super(1);
        this.window = window;
    }

    @Override
    public final Object invoke(Object obj)
    {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        window.dismiss();
        return Unit.INSTANCE;
    }
}
