/*
 * Click handler for exam list items that forwards the clicked item to the adapter's
 * ExamActionListener. Id 0 calls onItemClick and id 1 calls onMoreClick, each with the captured
 * ExamList. When the adapter has no listener, the click does nothing. Any other id throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.adapter2.ExamAdapter;

import com.solrivan.common.bean.ExamList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Click handlers of an exam list item; id selects which listener callback is called. */
public final class ExamListClickListener extends Lambda implements Function1 {
    public final int id;
    /**
     * Must be an ExamAdapter; invoke casts it on every click.
     */
    public final Object adapter;
    public final Object item;

    public ExamListClickListener(int id, Object adapter, Object item) {
        super(1);
        this.id = id;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object invoke(Object argument) {
        int id = this.id;
        if (id == 0) {
            Intrinsics.checkNotNullParameter((View) argument, "it");
            // The listener is read at click time, so setting it after the listener is created
            // still works.
            ExamAdapter.ExamActionListener listener = ((ExamAdapter) this.adapter).actionListener;
            if (listener != null) {
                listener.onItemClick((ExamList) this.item);
            }
            return Unit.INSTANCE;
        } else if (id == 1) {
            Intrinsics.checkNotNullParameter((View) argument, "it");
            ExamAdapter.ExamActionListener listener = ((ExamAdapter) this.adapter).actionListener;
            if (listener != null) {
                listener.onMoreClick((ExamList) this.item);
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
