/*
 * Shows the class grade list in ClassGradeFragment when its LiveData emits a list. The loading
 * dialog is closed and the fragment's gradeList is refilled. Then either the RecyclerView with a
 * new GradeListAdapter or an empty view is shown. The empty view comes from a ViewStub that is
 * inflated on the first empty result and only toggled afterwards.
 */
package app.grade.listener;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.adapter.GradeListAdapter;
import app.databinding.ImageListBinding;

import com.hyphenate.easeui.R;
import com.solrivan.core.widget.LoadingDialog;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GradeListObserver implements Observer {
    public final ClassGradeFragment fragment;

    public GradeListObserver(ClassGradeFragment gradeDetailActivity) {
        this.fragment = gradeDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TextView textView;
        ImageView imageView;
        ClassGradeFragment gradeDetailActivity = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(gradeDetailActivity, "this$0");
        LoadingDialog loadingDialog = gradeDetailActivity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // gradeList is cleared and refilled in place rather than replaced, so the adapter
            // created below holds the same list object the fragment keeps.
            gradeDetailActivity.gradeList.clear();
            gradeDetailActivity.gradeList.addAll(list);
            if (!gradeDetailActivity.gradeList.isEmpty()) {
                ImageListBinding imageListBinding = gradeDetailActivity.binding;
                if (imageListBinding != null) {
                    imageListBinding.recyclerView.setVisibility(0);
                    // emptyView is null until an empty result has inflated it, so a non-empty
                    // first result has nothing to hide.
                    View view = gradeDetailActivity.emptyView;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    // A new adapter is created for each non-empty emission. It is wired to
                    // GradeClassOperateListener before being set on the RecyclerView, replacing
                    // any earlier adapter.
                    GradeListAdapter gradeAdapter = new GradeListAdapter(gradeDetailActivity.gradeList);
                    gradeDetailActivity.adapter = gradeAdapter;
                    gradeAdapter.listener = new GradeClassOperateListener(gradeDetailActivity);
                    ImageListBinding imageListBinding2 = gradeDetailActivity.binding;
                    if (imageListBinding2 != null) {
                        imageListBinding2.recyclerView.setAdapter(gradeAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                ImageListBinding imageListBinding3 = gradeDetailActivity.binding;
                if (imageListBinding3 != null) {
                    imageListBinding3.recyclerView.setVisibility(8);
                    // A ViewStub can be inflated only once. The stub is therefore inflated only
                    // while emptyView is still null, and the view is reused for later empty
                    // results.
                    if (gradeDetailActivity.emptyView == null) {
                        ImageListBinding imageListBinding4 = gradeDetailActivity.binding;
                        if (imageListBinding4 != null) {
                            // getViewStub returns null once the stub has been inflated. In that
                            // case emptyView stays null and the following steps do nothing.
                            ViewStub viewStub = imageListBinding4.stubView.getViewStub();
                            gradeDetailActivity.emptyView = viewStub == null ? null : viewStub.inflate();
                            View view2 = gradeDetailActivity.emptyView;
                            // The icon and text are set only at inflation, with the ic_empty_grade
                            // drawable and the empty_no_grade string.
                            if (!(view2 == null || (imageView = (ImageView) view2.findViewById(R.id.iv_empty)) == null)) {
                                imageView.setImageResource(R.drawable.ic_empty_grade);
                            }
                            View view3 = gradeDetailActivity.emptyView;
                            if (!(view3 == null || (textView = (TextView) view3.findViewById(R.id.tv_empty)) == null)) {
                                textView.setText(gradeDetailActivity.getString(R.string.empty_no_grade));
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // The empty view is made visible on every empty result, including after a
                    // non-empty result has hidden it.
                    View view4 = gradeDetailActivity.emptyView;
                    if (view4 != null) {
                        view4.setVisibility(0);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
