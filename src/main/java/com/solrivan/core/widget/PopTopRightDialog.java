package com.solrivan.core.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ShareMenuBaseBinding;
import app.base.listener.DeleteListener;
import app.base.listener.EditorListener;
import app.base.listener.ShareListener;

import com.hyphenate.easeui.R;

import razerdp.basepopup.BasePopupWindow;

import s.u.c.Intrinsics;

/**
 * Small menu, 110 dp by 130 dp, with share, edit and delete entries.
 */
public final class PopTopRightDialog extends BasePopupWindow {

	public ShareMenuBaseBinding binding;
	public TopRightCallback callback;

	public PopTopRightDialog(Context context) {
		// The dimensions are cast to int, so any fractional pixel is dropped.
		super(context, (int) (context.getResources().getDimension(R.dimen.dp_110)), (int) (context.getResources().getDimension(R.dimen.dp_130)));
		Intrinsics.e(context, "context");
	}

	@Override
	public void A(final View contentView) {
		Intrinsics.e(contentView, "contentView");
		// binding is assigned in l(), so l() must have run before A.
		binding.tvShare.setOnClickListener(new ShareListener(this));
		binding.tvEditor.setOnClickListener(new EditorListener(this));
		binding.tvDelete.setOnClickListener(new DeleteListener(this));
	}

	@Override
	public View l() {
		ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(n),
				R.layout.pop_share_editor,
				null,
				false);
		// The cast requires pop_share_editor to produce a ShareMenuBaseBinding.
		this.binding = (ShareMenuBaseBinding) binding;
		E(ContextCompat.getColor(n, android.R.color.transparent));
		return this.binding.getRoot();
	}

	public static interface TopRightCallback {

		public void onFirstClick();

		public void onSecondClick();

		public void onThirdClick();
	}
}
