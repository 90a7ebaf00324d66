/*
 * Toggles status 1 for one student in a StudentSignAdapter. The adapter tracks ids in three maps,
 * one per status, and records the chosen value in statusById. A click sets or clears status 1 and
 * removes the id from the other two maps, so the id stays in at most one of them. It then writes
 * the result to the bean, redraws the row and reports the three map sizes to the adapter's
 * listener.
 */
package app.adapter;

import android.view.View;

import com.solrivan.grade.bean.AddressBookStudent;

public final class ToggleStatusOneListener implements View.OnClickListener {
    public final StudentSignAdapter adapter;
    public final int position;
    public final AddressBookStudent bean;

    public ToggleStatusOneListener(StudentSignAdapter adapter, AddressBookStudent bean, int position) {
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
        // Example: if the id is in secondStatusIds, this puts 1 into firstStatusIds and
        // statusById, overwriting 2, and the check below removes it from secondStatusIds. The
        // listener then sees the second count down by one and the first count up by one. A second
        // click clears it to 0.
        if (adapter.firstStatusIds.containsKey(bean.getId())) {
            adapter.statusById.remove(bean.getId());
            adapter.firstStatusIds.remove(bean.getId());
        } else {
            adapter.firstStatusIds.put(bean.getId(), 1);
            adapter.statusById.put(bean.getId(), 1);
        }
        if (adapter.thirdStatusIds.containsKey(bean.getId())) {
            adapter.thirdStatusIds.remove(bean.getId());
        }
        if (adapter.secondStatusIds.containsKey(bean.getId())) {
            adapter.secondStatusIds.remove(bean.getId());
        }
        // Only this row is redrawn; position is the one captured when the listener was built.
        // the row keeps the choice: bind reads the status back from it
        bean.setStatus(adapter.firstStatusIds.containsKey(bean.getId()) ? 1 : 0);
        adapter.notifyItemChanged(position);
        StudentSignAdapter.StatusListener statusListener = adapter.listener;
        if (statusListener != null) {
            // Counts go in the order third, second, first, the reverse of the status numbers.
            statusListener.onStatusChanged(adapter.thirdStatusIds.size(), adapter.secondStatusIds.size(), adapter.firstStatusIds.size());
        }
    }
}
