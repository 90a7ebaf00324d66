package com.solrivan.grade.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.AbstractDialogBinding;
import app.popup.listener.WorkCloseClickListener;
import app.popup.listener.WorkOperateFirstClickListener;
import app.popup.listener.WorkOperateSecondClickListener;
import app.popup.listener.WorkOperateThirdClickListener;

import com.solrivan.teacher.R;
import com.solrivan.utils.ScreenUtil;

import razerdp.basepopup.BasePopupWindow;

public final class PopWorkOperateDialog extends BasePopupWindow {
    public static final int DEFAULT_VALUE = 0;
    public AbstractDialogBinding binding;
    public WorkOperateListener listener;

    public PopWorkOperateDialog(@NonNull Context context,
                                String showString,
                                @Nullable Integer type) {
        // binding is read right after this call, so it must already be set by onCreateContentView,
        // or the lines below throw NullPointerException.
        super(context, ScreenUtil.getRealScreenWidth(context),
                ScreenUtil.getRealScreenHeight(context));

        binding.fourthText.setText(showString);
        // Edit and delete are shown only when type is exactly 1; the null test comes first so a
        // null type is not unboxed.
        if (type == null || type != 1) {
            View view = binding.tvEditor;
            view.setVisibility(View.GONE);

            View view2 = binding.tvDelete;
            view2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        // 设置各控件点击事件
        binding.getRoot().setOnClickListener(new WorkCloseClickListener(this));
        binding.thirdText.setOnClickListener(new WorkOperateThirdClickListener(this));
        // tvDelete is wired to the "First" listener and tvEditor to the "Second"; fourthText only
        // shows showString and gets no listener here.
        binding.tvDelete.setOnClickListener(new WorkOperateFirstClickListener(this));
        binding.tvEditor.setOnClickListener(new WorkOperateSecondClickListener(this));
    }

    @Override
    public View onCreateContentView() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(n),
                R.layout.dialog_bottom_work_operate, null, false);
        AbstractDialogBinding realBinding = (AbstractDialogBinding)binding;
        this.binding = realBinding;
        return binding.getRoot();
    }

    public interface WorkOperateListener {
        void onThird();

        void onFirst();

        void onSecond();
    }
}
