package app.grade.listener;

import android.view.View;

import com.solrivan.core.widget.CoreBottomPopupWindow;

import s.Unit;
import s.u.b.Function1;
import s.u.c.Intrinsics;
import s.u.c.Lambda;

/**
 * @Description 点击后关闭底部弹窗
 */
public final class BottomPopupDismissListener2 extends Lambda implements Function1 {
    public final CoreBottomPopupWindow popup;

    public BottomPopupDismissListener2(CoreBottomPopupWindow coreBottomPopupWindow) {
        super(1);
        this.popup = coreBottomPopupWindow;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.e((View) obj, "it");
        this.popup.e();
        return Unit.a;
    }
}
