/*
 * Receives one page of teachers for the address book. It appends the page to the activity's
 * teacherList, closes the loading dialog and ends the refresh. The page size decides whether
 * load-more stays enabled. It then either shows the empty view or redraws the adapter.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractAddressBookBinding;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherAddressBookActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddressBookListObserver2 implements Observer {
    public final TeacherAddressBookActivity activity;

    public AddressBookListObserver2(TeacherAddressBookActivity teacherAddressBookActivity) {
        this.activity = teacherAddressBookActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherAddressBookActivity teacherAddressBookActivity = this.activity;
        // The emitted value must be a List; any other type fails this cast with a
        // ClassCastException.
        List list = (List) obj;
        int i = TeacherAddressBookActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(teacherAddressBookActivity, "this$0");
        LoadingDialog loadingDialog = teacherAddressBookActivity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Nothing here clears teacherList, so each emitted page is appended after the rows
            // already held. The adapter sees the whole accumulated list.
            teacherAddressBookActivity.teacherList.addAll(list);
            AbstractAddressBookBinding abstractAddressBookBinding = teacherAddressBookActivity.binding;
            if (abstractAddressBookBinding != null) {
                abstractAddressBookBinding.refreshLayout.finishRefresh();
                // Pages shorter than 18 items are taken as the last page. For example, 12 items
                // calls finishLoadMoreWithNoMoreData, so the footer stops offering more. 18 or
                // more items calls setNoMoreData(false) and then finishLoadMore, which re-enables
                // paging after a refresh.
                if (list.size() < 18) {
                    AbstractAddressBookBinding abstractAddressBookBinding2 = teacherAddressBookActivity.binding;
                    if (abstractAddressBookBinding2 != null) {
                        abstractAddressBookBinding2.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    AbstractAddressBookBinding abstractAddressBookBinding3 = teacherAddressBookActivity.binding;
                    if (abstractAddressBookBinding3 != null) {
                        abstractAddressBookBinding3.refreshLayout.setNoMoreData(false);
                        AbstractAddressBookBinding abstractAddressBookBinding4 = teacherAddressBookActivity.binding;
                        if (abstractAddressBookBinding4 != null) {
                            abstractAddressBookBinding4.refreshLayout.finishLoadMore();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The check is on the accumulated list, not on this page. An empty later page that
            // follows loaded data therefore still shows the existing rows. The empty view appears
            // only when nothing has ever arrived.
            if (teacherAddressBookActivity.teacherList.isEmpty()) {
                teacherAddressBookActivity.showEmptyView();
                return;
            }
            // Both refreshing the adapter and showing the empty view return early, so exactly one
            // of the two happens per emission.
            RecyclerView.Adapter adapter = teacherAddressBookActivity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
