/*
 * Full-screen popup for a class, with a title line and two actions reported through
 * OnClassOperateListener. The constructor inflates dialog_bottom_class_operate through
 * onCreateContentView, keeps the binding, then writes the title into tvCountSign. onViewCreated
 * makes a tap on the root dismiss. It maps tvCountAbsenteeism to onDelete and tvCountAskForLeave
 * to onEdit. Each action dismisses first, then calls the listener if one is set.
 */
package com.solrivan.grade.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ItemCountBindingBase;

import app.base.util.ClickUtils;

import com.solrivan.teacher.R;
import com.solrivan.utils.ScreenUtil;

import razerdp.basepopup.BasePopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 页面名称：PopClassOperateDialog
 * 页面功能：班级编辑操作
 */
public final class PopClassOperateDialog extends BasePopupWindow {
    /**
     * Callbacks for the two actions. Both are optional, since listener may be null.
     */
    public interface OnClassOperateListener {
        void onEdit();

        void onDelete();
    }

    /**
     * Uses the real screen width, unlike the choice dialogs. binding must be set during super,
     * since only onCreateContentView() assigns it.
     */
    public PopClassOperateDialog(Context context, String title) {
        super(context, ScreenUtil.getRealScreenWidth(context), ScreenUtil.getRealScreenHeight(context));
        setContentView(onCreateContentView());
        Intrinsics.checkNotNullParameter(context, "context");
        // title goes straight to setText, so null shows empty text.
        binding.tvCountSign.setText(title);
    }

    /**
     * Set by the caller after construction and read again on every click.
     */
    public OnClassOperateListener listener;

    public ItemCountBindingBase binding;

    public View onCreateContentView() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_bottom_class_operate, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            LayoutInflater.from(context),\n            R.layout.dialog_bottom_class_operate,\n            null,\n            false\n        )");
        this.binding = (ItemCountBindingBase) binding;
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }


    @Override
    public void onViewCreated(View contentView) {
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        View rootView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
        // A tap on the root itself, outside the action views, closes the popup with no callback.
        ClickUtils.click(rootView, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                dismiss();
                return Unit.INSTANCE;
            }
        }, 1);
        TextView deleteView = binding.tvCountAbsenteeism;
        Intrinsics.checkNotNullExpressionValue(deleteView, "binding.tvDelete");
        // tvCountAbsenteeism acts as the delete action here, and its check message calls it
        // tvDelete.
        ClickUtils.click(deleteView, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                dismiss();
                OnClassOperateListener listener = PopClassOperateDialog.this.listener;
                if (listener != null)
                    listener.onDelete();
                return Unit.INSTANCE;
            }
        }, 1);
        TextView editView = binding.tvCountAskForLeave;
        Intrinsics.checkNotNullExpressionValue(editView, "binding.tvEditor");
        // tvCountAskForLeave acts as the edit action. As with delete, dismiss runs before onEdit
        // is called.
        ClickUtils.click(editView, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                dismiss();
                OnClassOperateListener listener = PopClassOperateDialog.this.listener;
                if (listener != null)
                    listener.onEdit();
                return Unit.INSTANCE;
            }
        }, 1);
    }
}
