/*
 * Applies a page of student applications to the teacher apply-info screen when its LiveData emits
 * a list. The loading dialog is closed and the refresh spinner is stopped. An empty page then
 * either marks the end of paging or hides the student section. A non-empty page is appended to
 * applies, and load-more is finished according to the page's size.
 */
package app.grade.listener;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ApplyListBinding;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherApplyInfoActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherApplyListObserver implements Observer {
    public final TeacherApplyInfoActivity activity;

    public TeacherApplyListObserver(TeacherApplyInfoActivity teacherApplyInfoActivity) {
        this.activity = teacherApplyInfoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherApplyInfoActivity teacherApplyInfoActivity = this.activity;
        // The value is cast to a List. A null list fails at isEmpty, after the dialog has been
        // closed and the refresh finished.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(teacherApplyInfoActivity, "this$0");
        LoadingDialog loadingDialog = teacherApplyInfoActivity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            ApplyListBinding applyListBinding = teacherApplyInfoActivity.binding;
            if (applyListBinding != null) {
                // finishRefresh runs for every emission, before the empty check, so a
                // pull-to-refresh spinner stops whether or not anything came back.
                applyListBinding.refreshLayout.finishRefresh();
                // An empty page hides the student section when no entries were loaded before. The
                // empty view is shown only when masterApplies is also empty, so master entries keep
                // the screen from showing as empty.
                if (list.isEmpty()) {
                    ApplyListBinding applyListBinding2 = teacherApplyInfoActivity.binding;
                    if (applyListBinding2 != null) {
                        // When applies already holds entries, an empty page only tells the refresh
                        // layout that no more data exists, and the list is left as it is.
                        if (teacherApplyInfoActivity.applies.size() != 0) {
                            applyListBinding2.refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        applyListBinding2.studentLayout.setVisibility(8);
                        if (teacherApplyInfoActivity.masterApplies.size() == 0) {
                            teacherApplyInfoActivity.showEmptyView();
                            return;
                        }
                        // With master entries present, the method returns with the student section
                        // hidden and the rest of the screen unchanged.
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ApplyListBinding applyListBinding3 = teacherApplyInfoActivity.binding;
                if (applyListBinding3 != null) {
                    // A non-empty page shows both the student section and the refresh layout, and
                    // hides emptyView if it exists, undoing an earlier empty state.
                    applyListBinding3.studentLayout.setVisibility(0);
                    ApplyListBinding applyListBinding4 = teacherApplyInfoActivity.binding;
                    if (applyListBinding4 != null) {
                        applyListBinding4.refreshLayout.setVisibility(0);
                        View view = teacherApplyInfoActivity.emptyView;
                        if (view != null) {
                            view.setVisibility(8);
                        }
                        // A page with fewer than 18 entries ends paging. For example, 12 entries
                        // call finishLoadMoreWithNoMoreData, while 18 or more call finishLoadMore
                        // so that another load can start.
                        if (list.size() < 18) {
                            ApplyListBinding applyListBinding5 = teacherApplyInfoActivity.binding;
                            if (applyListBinding5 != null) {
                                applyListBinding5.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            ApplyListBinding applyListBinding6 = teacherApplyInfoActivity.binding;
                            if (applyListBinding6 != null) {
                                applyListBinding6.refreshLayout.finishLoadMore();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Entries are appended rather than replaced, so pages add up in applies;
                        // this observer never clears it.
                        teacherApplyInfoActivity.applies.addAll(list);
                        // With no adapter set, the list still grows but nothing is redrawn.
                        RecyclerView.Adapter adapter = teacherApplyInfoActivity.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached when loadingDialog was never assigned. The method throws
        // UninitializedPropertyAccessException before touching the list.
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
