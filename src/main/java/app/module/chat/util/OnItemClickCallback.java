package app.module.chat.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives the row an ItemClickTouchListener saw tapped.
 */
public abstract class OnItemClickCallback {
    public abstract void onItemClick(RecyclerView.ViewHolder vh);
}
