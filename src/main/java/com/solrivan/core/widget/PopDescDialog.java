package com.solrivan.core.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.DialogContentBinding;
import app.base.listener.DescCloseListener;

import com.hyphenate.easeui.R;
import com.solrivan.utils.ScreenUtil;

import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.internal.Intrinsics;

/**
 * Popup sized to the screen width and the real screen height, showing a title and a description.
 */
public final class PopDescDialog extends BasePopupWindow {

	public DialogContentBinding binding;

	public PopDescDialog(Context context, String title, String desc) {
		super(context, ScreenUtil.getScreenWidth(context), ScreenUtil.getRealScreenHeight(context));
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(desc, "desc");
		setContentView(onCreateContentView());
		// binding is assigned only in onCreateContentView(), so it must have run before this line.
		binding.titleText.setText(title);
		binding.descText.setText(desc);
	}

	@Override
	public void onViewCreated(final View contentView) {
		Intrinsics.checkNotNullParameter(contentView, "contentView");
		binding.iconView.setOnClickListener(new DescCloseListener(this));
	}

	public View onCreateContentView() {
		// Inflated without a parent. The binding created here is also used by onViewCreated and the
		// constructor.
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
				R.layout.dialog_desc,
				null,
				false);
		return binding.getRoot();
	}
}
