/*
 * Stores its fixed row position as the adapter's selectedPosition and calls notifyDataSetChanged,
 * so every row rebinds and the previously selected row can redraw as unselected.
 */
package app.adapter;

import android.view.View;

/**
 * 点击后更新选中位置并刷新列表
 */
public final class IndexClickListener implements View.OnClickListener {

    public final TeacherChoiceListAdapter adapter;

    public final int position;

    public IndexClickListener(TeacherChoiceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }

}
