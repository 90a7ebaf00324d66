package app.home.listener;

import android.view.View;

import com.solrivan.core.widget.CoreGuidePopupWindow;

import s.Unit;
import s.u.b.Function1;
import s.u.c.Intrinsics;
import s.u.c.Lambda;

/**
 * Click handler in function form: invoked with the tapped view and closes the guide popup it was
 * built with. The view is not used.
 */
public final class GuidePopupTapDismisser extends Lambda implements Function1 {
    public final CoreGuidePopupWindow window;

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.e(it, "it");
        this.window.e();
        return Unit.INSTANCE;
    }

    public GuidePopupTapDismisser(CoreGuidePopupWindow coreGuidePopupWindow) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.window = coreGuidePopupWindow;
    }
}
