package unnamed;

import android.view.View;

import app.adapter.ImageSelectAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Click handlers that pass the item index to the adapter's callbacks; id selects the callback. */
public final class IndexClickListener extends Lambda implements Function1 {
    public final int id;
    public final int index;
    public final Object adapter;

    public IndexClickListener(int id, int index, Object adapter) {
        super(1);
        this.id = id;
        this.index = index;
        this.adapter = adapter;
    }

    /**
     * The argument is the clicked View. The callbacks receive the captured index, not the view. Id
     * 0 (the add tile) reports add and id 1 (the delete mark) reports delete.
     */
    @Override
    public final Object invoke(Object argument) {
        int id = this.id;
        if (id == 0) {
            Intrinsics.checkNotNullParameter((View) argument, "it");
            Function1 onAddClick = ((ImageSelectAdapter) this.adapter).onAddClick;
            // If the callback is null, the click does nothing.
            if (onAddClick != null) {
                onAddClick.invoke(this.index);
            }
            return Unit.INSTANCE;
        } else if (id == 1) {
            Intrinsics.checkNotNullParameter((View) argument, "it");
            Function1 onDeleteClick = ((ImageSelectAdapter) this.adapter).onDeleteClick;
            if (onDeleteClick != null) {
                onDeleteClick.invoke(this.index);
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
