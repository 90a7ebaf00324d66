/*
 * Click callback for one UserScoreAdapter row. It keeps the adapter and the row position given at
 * construction. When invoked with the clicked View, it passes that position, boxed as an Integer,
 * to the adapter's onItemClickListener if one is set.
 */
package app.adapter;

import android.view.View;

public final class ItemPositionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int $position;
    public final UserScoreAdapter this$0;

    public ItemPositionCallback(UserScoreAdapter userScoreAdapter, int position) {
        super(1);
        this.this$0 = userScoreAdapter;
        this.$position = position;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        kotlin.jvm.functions.Function1 function1 = this.this$0.onItemClickListener;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(this.$position));
        }
        return kotlin.Unit.INSTANCE;
    }
}
