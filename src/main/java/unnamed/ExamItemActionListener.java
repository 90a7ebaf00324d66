package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.adapter.ExamItemAdapter;

import com.solrivan.common.bean.ExamItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Click handlers of an exam item row; id 3 removes the row, the others call the adapter's listener. */
public final class ExamItemActionListener extends Lambda implements Function1 {
    public final int id;
    public final int position;
    public final Object adapter;

    public ExamItemActionListener(int id, int position, Object adapter) {
        super(1);
        this.id = id;
        this.position = position;
        this.adapter = adapter;
    }

    /**
     * The argument is the clicked View. Ids 0 and 1 also cast it to AppCompatTextView, so those
     * handlers must be attached to such views. The position is fixed when the listener is created.
     */
    @Override
    public final Object invoke(Object argument) {
        int id = this.id;
        if (id == 0) {
            Intrinsics.checkNotNullParameter((View) argument, "it");
            ExamItemAdapter.ExamItemListener listener = ((ExamItemAdapter) this.adapter).listener;
            if (listener != null) {
                listener.onSubjectClicked((AppCompatTextView) argument, this.position);
            }
            return Unit.INSTANCE;
        } else if (id == 1) {
            Intrinsics.checkNotNullParameter((View) argument, "it");
            ExamItemAdapter.ExamItemListener listener = ((ExamItemAdapter) this.adapter).listener;
            if (listener != null) {
                listener.onDateClicked((AppCompatTextView) argument, 1, this.position);
            }
            return Unit.INSTANCE;
        } else if (id == 2) {
            Intrinsics.checkNotNullParameter((View) argument, "it");
            ExamItemAdapter.ExamItemListener listener = ((ExamItemAdapter) this.adapter).listener;
            if (listener != null) {
                listener.onLimitDateClicked(this.position);
            }
            return Unit.INSTANCE;
        } else if (id == 3) {
            Intrinsics.checkNotNullParameter((View) argument, "it");
            // Removes by element, not by index. ArrayList.remove(Object) drops the first equal
            // item, which may be an earlier duplicate. A position outside the list makes get
            // throw, and the list must be an ArrayList for the cast.
            List<ExamItem> items = ((ExamItemAdapter) this.adapter).items;
            ((ArrayList) items).remove(items.get(this.position));
            ((ExamItemAdapter) this.adapter).notifyDataSetChanged();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
