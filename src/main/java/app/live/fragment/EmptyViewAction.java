package app.live.fragment;

import android.view.View;

import s.Unit;
import s.u.b.Function1;
import s.u.c.Intrinsics;
import s.u.c.Lambda;

/**
 * Shared no-op click handler. The practice row consumes the tap and does nothing else.
 */
public final class EmptyViewAction extends Lambda implements Function1<View, Unit> {
    public static final EmptyViewAction INSTANCE = new EmptyViewAction();

    public EmptyViewAction() {
        super(1);
    }

    @Override // s.u.b.Function1
    public Unit invoke(View view) {
        Intrinsics.e(view, "it");
        return Unit.a;
    }
}
