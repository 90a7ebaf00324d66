package unnamed;

import android.view.View;

import app.adapter.ImageSelectAdapter;

import s.Unit;
import s.u.b.Function1;
import s.u.c.Intrinsics;
import s.u.c.Lambda;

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
     * 0 reports delete and id 1 reports add.
     */
    @Override
    public final Object invoke(Object argument) {
        int id = this.id;
        if (id == 0) {
            Intrinsics.e((View) argument, "it");
            Function1 onDeleteClick = ((ImageSelectAdapter) this.adapter).onDeleteClick;
            // If the callback is null, the click does nothing.
            if (onDeleteClick != null) {
                onDeleteClick.invoke(this.index);
            }
            return Unit.INSTANCE;
        } else if (id == 1) {
            Intrinsics.e((View) argument, "it");
            Function1 onAddClick = ((ImageSelectAdapter) this.adapter).onAddClick;
            if (onAddClick != null) {
                onAddClick.invoke(this.index);
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
