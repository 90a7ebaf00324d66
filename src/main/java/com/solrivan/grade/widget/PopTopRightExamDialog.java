/*
 * Small popup with two text items, used as an exam menu: the first item calls the listener's
 * onConfirm and the second calls onCancel, both through ExamClickHandler. The caller sets the
 * public listener field, and it may stay null, in which case clicks do nothing.
 */
package com.solrivan.grade.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.util.ClickUtils;
import app.databinding.TwoTextBaseBinding;

import com.hyphenate.easeui.R;

import razerdp.basepopup.BasePopupWindow;

public final class PopTopRightExamDialog extends BasePopupWindow {
    public ExamActionListener listener;

    public PopTopRightExamDialog(@NonNull Context context) {
        // The width and height come from dimension resources and are truncated to whole pixels.
        super(context, (int)context.getResources().getDimension(R.dimen.dp_80),
                (int)context.getResources().getDimension(R.dimen.dp_72));
        setContentView(onCreateContentView());
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        // No binding field is kept here, so the binding made in onCreateContentView is recovered
        // from the content view. If none is found, no click handlers are attached.
        TwoTextBaseBinding binding = (TwoTextBaseBinding) DataBindingUtil.findBinding(contentView);

        if (binding != null) {
            AppCompatTextView firstText = binding.firstText;
            if (firstText != null) {
                // Index 0 selects the onConfirm branch of ExamClickHandler, and index 1 below
                // selects onCancel.
                ClickUtils.click(firstText, 0L, new ExamClickHandler(0,
                        this), 1);
            }
        }

        if (binding != null) {
            AppCompatTextView secondView = binding.secondText;
            if (secondView != null) {
                ClickUtils.click(secondView, 0L, new ExamClickHandler(1,
                        this), 1);
            }
        }
    }

    public View onCreateContentView() {
        ViewDataBinding  binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                com.solrivan.teacher.R.layout.dialog_exam_top, null, false);
        TwoTextBaseBinding realBinding = (TwoTextBaseBinding)binding;
        // A transparent popup background leaves only the inflated layout visible.
        this.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        return binding.getRoot();
    }

    public interface ExamActionListener {
        void onConfirm();

        void onCancel();
    }
}
