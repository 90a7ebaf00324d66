/*
 * Small popup with two text actions, tvJoinGrade and tvCreateGrade, reported to
 * OnGradeDialogListener. Unlike the full-screen popups, its size comes from the dp_88 and dp_72
 * dimension resources. The constructor inflates dialog_grade_pop through onCreateContentView,
 * which stores binding. onViewCreated clears the popup background and wires both clicks. Neither
 * click dismisses, so the popup stays open unless the listener closes it.
 */
package com.solrivan.grade.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.GradeActionBindingBase;

import app.base.util.ClickUtils;

import com.hyphenate.easeui.R;

import razerdp.basepopup.BasePopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 页面名称：PopGradeDialog
 * 页面功能：创建班级加入班级弹出框
 */
public final class PopGradeDialog extends BasePopupWindow {

    public interface OnGradeDialogListener {
        void onCreateGrade();

        void onJoinGrade();
    }

    public PopGradeDialog(Context context) {
        // Width comes from dp_88 and height from dp_72, each cast to int, which truncates the
        // float dimension to whole pixels.
        super(context, (int) context.getResources().getDimension(R.dimen.dp_88), (int) context.getResources().getDimension(R.dimen.dp_72));
        setContentView(onCreateContentView());
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public GradeActionBindingBase binding;

    public OnGradeDialogListener listener;

    /**
     * Plain accessor that the class uses for every binding read after inflation.
     */
    public final GradeActionBindingBase getBinding() {
        return binding;
    }

    public View onCreateContentView() {
        ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.solrivan.teacher.R.layout.dialog_grade_pop, null, false);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(\n            LayoutInflater.from(context), R.layout.dialog_grade_pop, null, false\n        )");
        binding = (GradeActionBindingBase) bind;
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View contentView) {
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        // Makes the popup's own background transparent, so only what the inflated layout draws is
        // visible.
        setBackgroundColor(ContextCompat.getColor(contentView.getContext(), com.solrivan.teacher.R.color.transparent));
        TextView joinGradeView = getBinding().tvJoinGrade;
        Intrinsics.checkNotNullExpressionValue(joinGradeView, "binding.tvJoinGrade");
        // With no listener, the tap does nothing and the popup stays open.
        ClickUtils.click(joinGradeView, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                OnGradeDialogListener listener = PopGradeDialog.this.listener;
                if (listener != null) {
                    listener.onJoinGrade();
                }
                return Unit.INSTANCE;
            }
        }, 1);
        TextView createGradeView = getBinding().tvCreateGrade;
        Intrinsics.checkNotNullExpressionValue(createGradeView, "binding.tvCreateGrade");
        // Same pattern as join: no dismiss, and the callback runs only if a listener is set.
        ClickUtils.click(createGradeView, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                OnGradeDialogListener listener = PopGradeDialog.this.listener;
                if (listener != null) {
                    listener.onCreateGrade();
                }
                return Unit.INSTANCE;
            }
        }, 1);
    }
}
