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

import s.u.c.Intrinsics;

/**
 * Popup sized to the screen width and the real screen height, showing a title and a description.
 */
public final class PopDescDialog extends BasePopupWindow {

	public DialogContentBinding binding;

	public PopDescDialog(Context context, String title, String desc) {
		super(context, ScreenUtil.getScreenWidth(context), ScreenUtil.getRealScreenHeight(context));
		Intrinsics.e(title, "title");
		Intrinsics.e(desc, "desc");
		// binding is assigned only in l(), so l() must have run inside super(...) before this
		// line.
		binding.titleText.setText(title);
		binding.descText.setText(desc);
	}

	@Override
	public void A(final View contentView) {
		Intrinsics.e(contentView, "contentView");
		binding.iconView.setOnClickListener(new DescCloseListener(this));
	}

	@Override
	public View l() {
		// Inflated without a parent. The binding created here is also used by A and by the
		// constructor.
		binding = DataBindingUtil.inflate(LayoutInflater.from(n),
				R.layout.dialog_desc,
				null,
				false);
		return binding.getRoot();
	}
}
