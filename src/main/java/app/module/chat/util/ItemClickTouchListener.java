package app.module.chat.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a single tap on a row of the list into a call of the callback with that row's holder.
 * Touches are never consumed, so the list still scrolls.
 */
public class ItemClickTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    public final RecyclerView recyclerView;
    public final OnItemClickCallback callback;
    public final GestureDetector gestureDetector;

    public ItemClickTouchListener(RecyclerView recyclerView, OnItemClickCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        this.gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = ItemClickTouchListener.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    ItemClickTouchListener.this.callback.onItemClick(ItemClickTouchListener.this.recyclerView.getChildViewHolder(child));
                }
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return false;
    }
}
