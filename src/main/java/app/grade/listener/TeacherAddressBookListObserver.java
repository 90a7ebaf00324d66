/*
 * Applies one page of teachers to TeacherAddressBookActivity. It dismisses the loading dialog,
 * appends the page to teacherList and stops the refresh indicator. It then sets the load-more
 * state from the page size and either shows the empty view or tells the adapter to redraw. Pages
 * are appended, not replaced, so teacherList grows across calls.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractAddressBookBinding;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherAddressBookActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherAddressBookListObserver implements Observer {
    public final TeacherAddressBookActivity activity;

    public TeacherAddressBookListObserver(TeacherAddressBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherAddressBookActivity teacherAddressBookActivity = this.activity;
        List it = (List) obj;
        int i = TeacherAddressBookActivity.NO_FLAG;
        Intrinsics.checkNotNullParameter(teacherAddressBookActivity, "this$0");
        LoadingDialog loadingDialog = teacherAddressBookActivity.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.dismiss();
        // Appending means a page of 18 followed by a page of 5 leaves 23 entries in teacherList.
        teacherAddressBookActivity.teacherList.addAll(it);
        AbstractAddressBookBinding abstractAddressBookBinding = teacherAddressBookActivity.binding;
        if (abstractAddressBookBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        abstractAddressBookBinding.refreshLayout.finishRefresh();
        // A page shorter than 18 is treated as the last one. For example, 12 items calls
        // finishLoadMoreWithNoMoreData, and so does an empty page. A page of 18 or more first
        // clears the no-more-data flag with setNoMoreData(false), then finishes the current
        // load-more.
        if (it.size() < 18) {
            AbstractAddressBookBinding abstractAddressBookBinding2 = teacherAddressBookActivity.binding;
            if (abstractAddressBookBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractAddressBookBinding2.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            AbstractAddressBookBinding abstractAddressBookBinding3 = teacherAddressBookActivity.binding;
            if (abstractAddressBookBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractAddressBookBinding3.refreshLayout.setNoMoreData(false);
            AbstractAddressBookBinding abstractAddressBookBinding4 = teacherAddressBookActivity.binding;
            if (abstractAddressBookBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            abstractAddressBookBinding4.refreshLayout.finishLoadMore();
        }
        // The empty check looks at the accumulated teacherList, not this page, so an empty later
        // page keeps earlier rows and only notifies the adapter.
        if (teacherAddressBookActivity.teacherList.isEmpty()) {
            teacherAddressBookActivity.showEmptyView();
        } else {
            RecyclerView.Adapter adapter = teacherAddressBookActivity.adapter;
            // notifyDataSetChanged rebinds all rows, since no inserted range is tracked here.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}
