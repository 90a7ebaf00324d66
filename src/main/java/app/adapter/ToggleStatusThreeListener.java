/*
 * Toggles status 3 for one student in a StudentSignAdapter. A click adds the id to thirdStatusIds
 * and statusById with value 3, or removes it from both if it is already there. It then drops the
 * id from the maps for statuses 1 and 2, so a student holds one status at most. Finally it stores
 * the result on the bean, redraws that row and reports the counts.
 */
package app.adapter;

import android.view.View;

import com.solrivan.grade.bean.AddressBookStudent;

public final class ToggleStatusThreeListener implements View.OnClickListener {
    public final StudentSignAdapter adapter;
    public final int position;
    public final AddressBookStudent bean;

    public ToggleStatusThreeListener(StudentSignAdapter adapter, AddressBookStudent bean, int position) {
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
        // Example: a student already marked 3 is removed from thirdStatusIds and statusById, so
        // the bean gets status 0 and the third count passed on falls by one.
        if (adapter.thirdStatusIds.containsKey(bean.getId())) {
            adapter.statusById.remove(bean.getId());
            adapter.thirdStatusIds.remove(bean.getId());
        } else {
            adapter.statusById.put(bean.getId(), 3);
            adapter.thirdStatusIds.put(bean.getId(), 3);
        }
        if (adapter.secondStatusIds.containsKey(bean.getId())) {
            adapter.secondStatusIds.remove(bean.getId());
        }
        if (adapter.firstStatusIds.containsKey(bean.getId())) {
            adapter.firstStatusIds.remove(bean.getId());
        }
        // the row keeps the choice: bind reads the status back from it
        bean.setStatus(adapter.thirdStatusIds.containsKey(bean.getId()) ? 3 : 0);
        adapter.notifyItemChanged(position);
        StudentSignAdapter.StatusListener statusListener = adapter.listener;
        if (statusListener != null) {
            // Sizes are passed as third, second, first to match StatusListener's parameter order.
            statusListener.onStatusChanged(adapter.thirdStatusIds.size(), adapter.secondStatusIds.size(), adapter.firstStatusIds.size());
        }
    }
}
