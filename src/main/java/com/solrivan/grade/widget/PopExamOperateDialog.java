/*
 * Full-screen popup for an exam, showing a delete label and an edit action that mode can hide. The
 * constructor inflates dialog_bottom_exam_operate through onCreateContentView, which fills
 * binding. It then sets deleteView's text to deleteName and shows editView only in DEFAULT_MODE.
 * onViewCreated gives click handling to three listener objects, each built with this popup.
 */
package com.solrivan.grade.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ItemTitleActionBaseBinding;

import app.popup.listener.ExamCloseClickListener;
import app.popup.listener.ExamOperateFirstClickListener;
import app.popup.listener.ExamOperateSecondClickListener;

import com.solrivan.teacher.R;
import com.solrivan.utils.ScreenUtil;

import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.internal.Intrinsics;

/**
 * 页面名称：PopExamOperateDialog
 * 页面功能：考试编辑弹出框
 */
public final class PopExamOperateDialog extends BasePopupWindow {

    public interface OnExamOperateListener {
        void onEdit();

        void onDelete();
    }

    public PopExamOperateDialog(Context context, int mode, String deleteName) {
        super(context, ScreenUtil.getRealScreenWidth(context), ScreenUtil.getRealScreenHeight(context));
        setContentView(onCreateContentView());
        Intrinsics.checkNotNullParameter(context, "context");
        binding.deleteView.setText(deleteName);
        View editView = binding.editView;
        Intrinsics.checkNotNullExpressionValue(editView, "binding.tvEditor");
        // Any mode other than 0, such as 1, hides the edit action with GONE, so it takes no space.
        editView.setVisibility(mode == DEFAULT_MODE ? View.VISIBLE : View.GONE);
    }

    /**
     * The only mode value that is compared against. Other values are never checked one by one.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * Not read inside this class. The click handler objects receive the popup instance instead.
     */
    public OnExamOperateListener listener;

    public ItemTitleActionBaseBinding binding;

    public View onCreateContentView() {
        ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_bottom_exam_operate, null, false);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(\n            LayoutInflater.from(context),\n            R.layout.dialog_bottom_exam_operate,\n            null,\n            false\n        )");
        binding = (ItemTitleActionBaseBinding) bind;
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View contentView) {
        Intrinsics.checkNotNullParameter(contentView, "contentView");

        // The root, titleView and editView each get their own handler object. editView keeps its
        // handler even when mode has hidden it.
        binding.getRoot().setOnClickListener(new ExamCloseClickListener(this));
        binding.titleView.setOnClickListener(new ExamOperateFirstClickListener(this));
        binding.editView.setOnClickListener(new ExamOperateSecondClickListener(this));
    }

}
