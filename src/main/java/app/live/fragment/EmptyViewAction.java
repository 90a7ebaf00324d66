/*
 * Single shared click action that only checks its view argument is non-null and returns Unit, used
 * where a row takes clicks but has nothing to do.
 */
package app.live.fragment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyViewAction extends Lambda<Unit> implements Function1<View, Unit> {
    public static final EmptyViewAction INSTANCE = new EmptyViewAction();

    public EmptyViewAction() {
        super(1);
    }

    @Override // Function1
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        return Unit.INSTANCE;
    }
}
