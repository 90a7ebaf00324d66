/*
 * A full-screen popup that lists strings under a title and reports which one the user taps,
 * closing itself first. The constructor inflates the layout, which sets binding, then passes data
 * to a SimpleTextAdapter and wires its item clicks to the public listener field. The cancel text,
 * hooked up in onViewCreated, only dismisses the popup.
 */
package com.solrivan.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter2.SimpleTextAdapter;
import app.databinding.ChoiceTeacherBaseBinding;
import app.base.util.ClickUtils;

import com.solrivan.utils.ScreenUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import razerdp.basepopup.BasePopupWindow;

public final class PopChoiceDialog extends BasePopupWindow {
    public SimpleTextAdapter adapter;
    public final List<String> data;
    public OnChoiceSelectedListener listener;
    public ChoiceTeacherBaseBinding binding;

    public PopChoiceDialog(Context context, String title, List<String> data) {
        // Sized to the screen width and the real screen height, so the popup covers the whole
        // display.
        super(context, ScreenUtil.getScreenWidth(context), ScreenUtil.getRealScreenHeight(context));
        // Must run before binding is read below, because onCreateContentView is what assigns it;
        // moving this later would throw NullPointerException at the setAdapter call.
        setContentView(onCreateContentView());
        this.data = data;
        adapter = new SimpleTextAdapter(this.data);
        binding.choiceList.setAdapter(adapter);
        SimpleTextAdapter textAdapter = adapter;
        if (textAdapter != null) {
            textAdapter.listener = new SimpleTextAdapter.ItemClickListener() {
                @Override
                public void onItemClick(String titleString, int position) {
                    // Dismisses first, then calls the listener only if one was set, so a choice
                    // made with no listener just closes the popup.
                    dismiss();
                    if (listener != null)
                        listener.onChoiceSelected(titleString, position);
                }
            };
        }
        binding.titleText.setText(title);
    }

    public interface OnChoiceSelectedListener {

        /**
         * 用户选择了某一项
         *
         * @param titleString 标题
         * @param index       选项下标
         */
        void onChoiceSelected(String titleString, int index);
    }

    public View onCreateContentView() {
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                com.solrivan.teacher.R.layout.pop_bottom_rv_choice, null, false);
        binding = (ChoiceTeacherBaseBinding) inflate;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View contentView) {
        TextView tvCancel = binding.cancelText;
        // Tapping the cancel text closes the popup without calling the listener.
        ClickUtils.click(tvCancel, 0L, new DismissAction(), 1);
    }

    private final class DismissAction extends Lambda<Unit> implements Function1<View, Unit> {
        @Override
        public Unit invoke(View view) {
            PopChoiceDialog.this.dismiss();
            return Unit.INSTANCE;
        }

        public DismissAction() {
            super(1);
        }
    }
}
