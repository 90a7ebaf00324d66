/*
 * Full-screen popup that lists strings and reports the tapped item. The constructor builds the
 * layout through onCreateContentView, which fills binding, then sets the optional title and an
 * adapter. The adapter's click callback forwards the title and position to listener. onViewCreated
 * wires the cancel text to dismiss. Picking an item does not close the popup.
 */
package com.solrivan.grade.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter2.SimpleTextAdapter;
import app.databinding.ChoiceTeacherBaseBinding;

import app.base.util.ClickUtils;

import com.solrivan.teacher.R;
import com.solrivan.utils.ScreenUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 页面名称：PopChoiceImageDialog
 * 页面功能：考试图片弹出框
 */
public final class PopChoiceImageDialog extends BasePopupWindow {

    public ChoiceTeacherBaseBinding binding;

    public PopChoiceImageDialog(Context context, List<String> data, String title) {
        super(context, ScreenUtil.getScreenWidth(context), ScreenUtil.getRealScreenHeight(context));
        // Must come before any binding access, because binding is assigned only inside
        // onCreateContentView.
        setContentView(onCreateContentView());
        // A null or empty title leaves the layout's own title text as it is.
        if (!(title == null || title.length() == 0)) {
            binding.titleText.setText(title);
        }
        final SimpleTextAdapter adapter = new SimpleTextAdapter(data);
        this.adapter = adapter;
        binding.choiceList.setAdapter(adapter);
        adapter.listener = new SimpleTextAdapter.ItemClickListener() {
            @Override
            public void onItemClick(String title, int position) {
                // The listener is read at click time, so one set after construction is still used.
                // With none set, the tap does nothing.
                OnImageChosenListener listener = PopChoiceImageDialog.this.listener;
                if (listener != null)
                    listener.onImageChosen(title, position);
            }
        };
    }

    public interface OnImageChosenListener {
        void onImageChosen(String title, int position);
    }

    public PopChoiceImageDialog.OnImageChosenListener listener;

    public SimpleTextAdapter adapter;

    public View onCreateContentView() {
        ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pop_bottom_rv_choice, null, false);
        // Throws NullPointerException with this text as the message if inflation returns null. The
        // cast below expects the layout to produce a ChoiceTeacherBaseBinding.
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(\n            LayoutInflater.from(context),\n            R.layout.pop_bottom_rv_choice, null, false\n        )");
        binding = (ChoiceTeacherBaseBinding) bind;
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }


    @Override
    public void onViewCreated(View contentView) {
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        TextView cancelView = binding.cancelText;
        Intrinsics.checkNotNullExpressionValue(cancelView, "binding.tvCancel");
        // Cancel only dismisses, and listener is not told.
        ClickUtils.click(cancelView, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                dismiss();
                return Unit.INSTANCE;
            }
        }, 1);
    }

}
