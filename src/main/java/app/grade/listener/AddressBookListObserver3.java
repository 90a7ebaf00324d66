/*
 * Observer that applies each loaded page of address-book students to the activity. It hides the
 * loading dialog and ends the refresh and load-more animations. It then appends the page to the
 * activity's students list, switches between the list and the empty view, and redraws the adapter.
 */
package app.grade.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solrivan.grade.StudentAddressBookActivity;

import java.util.List;

public final class AddressBookListObserver3 implements Observer {
    public final StudentAddressBookActivity activity;

    public AddressBookListObserver3(StudentAddressBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        StudentAddressBookActivity activity = this.activity;
        List list = (List) obj;
        activity.loadingDialog.dismiss();
        activity.binding.refreshLayout.finishRefresh();
        // fewer items than a full page means there is nothing more to load
        if (list.size() < 18) {
            activity.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Clears any earlier no-more-data state, so load-more works again after a full page;
            // e.g. a first page of 18 keeps loading open, and a later page of 5 closes it.
            activity.binding.refreshLayout.setNoMoreData(false);
            activity.binding.refreshLayout.finishLoadMore();
        }
        activity.students.addAll(list);
        // Checked after appending, so the empty view shows only when no page so far has held any
        // items.
        if (activity.students.size() == 0) {
            activity.showEmptyView();
        } else {
            // The refresh layout is made visible again in case an earlier empty result hid it
            // behind the empty view; emptyView may not exist yet, hence the null check.
            activity.binding.refreshLayout.setVisibility(View.VISIBLE);
            View emptyView = activity.emptyView;
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        }
        activity.adapter.notifyDataSetChanged();
    }
}
