package app.live.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A touch listener of a list that leaves every touch to the list; the callback names its owner.
 */
public class RecyclerTouchListener extends RecyclerView.SimpleOnItemTouchListener {

    public interface Callback {
    }

    public final RecyclerView recyclerView;
    public final Callback callback;

    public RecyclerTouchListener(RecyclerView recyclerView, Callback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }
}
