/*
 * Runs when a folder title is clicked. If the adapter is expandable, it reports the clicked index
 * to the listener and then removes every name after the clicked one. Removal is announced as a
 * range change, and the clicked row is rebound so it now shows as the last entry.
 */
package app.home.adapter;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FolderTitleClickAction extends Lambda implements Function1 {
    public final FolderTitleAdapter adapter;
    public final int position;

    public FolderTitleClickAction(FolderTitleAdapter folderTitleAdapter, int i) {
        super(1);
        this.adapter = folderTitleAdapter;
        this.position = i;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        FolderTitleAdapter folderTitleAdapter = this.adapter;
        // When expandable is false, nothing happens and Unit is still returned.
        if (folderTitleAdapter.expandable) {
            // The listener is called before the truncation, so it still sees the full list.
            FolderTitleAdapter.OnFolderSelectedListener onFolderSelectedListener = folderTitleAdapter.listener;
            if (onFolderSelectedListener != null) {
                onFolderSelectedListener.onFolderSelected(this.position);
            }
            // collect every entry after the clicked one
            ArrayList list = new ArrayList<>();
            // Example: with 5 names and position 1, the loop copies indexes 2, 3 and 4, so the
            // list size is 3. Clicking the last entry copies nothing.
            int i = this.position + 1;
            int size = this.adapter.folderNames.size();
            if (i < size) {
                while (true) {
                    int i1 = i + 1;
                    list.add(this.adapter.folderNames.get(i));
                    if (i1 >= size) {
                        break;
                    }
                    i = i1;
                }
            }
            // remove by range so equal names before the clicked entry stay
            if (!list.isEmpty()) {
                // For the example above this is subList(2, 5), which clears indexes 2 to 4 and
                // leaves 2 names.
                this.adapter.folderNames.subList(this.position + 1, this.position + 1 + list.size()).clear();
            }
            // This is called even when the count is 0, which announces an empty range.
            this.adapter.notifyItemRangeRemoved(this.position + 1, list.size());
            if (!list.isEmpty()) {
                // Rebinding the clicked row is needed because it is now the last entry and its
                // arrow must be hidden.
                this.adapter.notifyItemChanged(this.position);
            }
        }
        return Unit.INSTANCE;
    }
}
