/*
 * Toggles status 2 for one student in a StudentSignAdapter. A click adds the id to secondStatusIds
 * and statusById with value 2, or removes it from both if it is already there. It then drops the
 * id from the maps for statuses 3 and 1, so a student holds one status at most. Finally it stores
 * the result on the bean, redraws that row and reports the counts.
 */
package app.adapter;

import android.view.View;

import com.solrivan.grade.bean.AddressBookStudent;

public final class ToggleStatusTwoListener implements View.OnClickListener {
    public final StudentSignAdapter adapter;
    public final int position;
    public final AddressBookStudent bean;

    public ToggleStatusTwoListener(StudentSignAdapter adapter, AddressBookStudent bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StudentSignAdapter adapter = this.adapter;
        AddressBookStudent bean = this.bean;
        int position = this.position;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "$bean");
        // Example: a student marked 1 who taps this gets 2 written to statusById over the old 1,
        // is removed from firstStatusIds below, and ends with bean status 2.
        if (adapter.secondStatusIds.containsKey(bean.getId())) {
            adapter.secondStatusIds.remove(bean.getId());
            adapter.statusById.remove(bean.getId());
        } else {
            adapter.secondStatusIds.put(bean.getId(), 2);
            adapter.statusById.put(bean.getId(), 2);
        }
        if (adapter.thirdStatusIds.containsKey(bean.getId())) {
            adapter.thirdStatusIds.remove(bean.getId());
        }
        if (adapter.firstStatusIds.containsKey(bean.getId())) {
            adapter.firstStatusIds.remove(bean.getId());
        }
        // the row keeps the choice: bind reads the status back from it
        bean.setStatus(adapter.secondStatusIds.containsKey(bean.getId()) ? 2 : 0);
        adapter.notifyItemChanged(position);
        StudentSignAdapter.StatusListener statusListener = adapter.listener;
        if (statusListener != null) {
            // Sizes are passed as third, second, first to match StatusListener's parameter order.
            statusListener.onStatusChanged(adapter.thirdStatusIds.size(), adapter.secondStatusIds.size(), adapter.firstStatusIds.size());
        }
    }
}
