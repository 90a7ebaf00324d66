/*
 * Fixed-size popup menu with share, edit and delete entries from a data-bound layout. The
 * constructor sizes the popup from two dimension resources before setContentView.
 * onCreateContentView inflates the binding, stores it and sets a transparent background.
 * onViewCreated then attaches three listeners, each given this popup. callback is public and not
 * set in the shown code.
 */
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

import kotlin.jvm.internal.Intrinsics;

public final class PopTopRightDialog extends BasePopupWindow {

	public ShareMenuBaseBinding binding;
	public TopRightCallback callback;

	public PopTopRightDialog(Context context) {
		// getDimension returns pixels as a float. The int cast truncates, so 110.6 px becomes 110.
		super(context, (int) (context.getResources().getDimension(R.dimen.dp_110)), (int) (context.getResources().getDimension(R.dimen.dp_130)));
		Intrinsics.checkNotNullParameter(context, "context");
		setContentView(onCreateContentView());
	}

	@Override
	public void onViewCreated(final View contentView) {
		Intrinsics.checkNotNullParameter(contentView, "contentView");
		// binding is assigned in onCreateContentView(), so it must have run before this.
		binding.tvShare.setOnClickListener(new ShareListener(this));
		binding.tvEditor.setOnClickListener(new EditorListener(this));
		binding.tvDelete.setOnClickListener(new DeleteListener(this));
	}

	public View onCreateContentView() {
		// Inflated with no parent and not attached, so the popup owns the root.
		ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
				R.layout.pop_share_editor,
				null,
				false);
		// The cast needs the layout's generated binding to be a ShareMenuBaseBinding, or it throws
		// ClassCastException.
		this.binding = (ShareMenuBaseBinding) binding;
		setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
		return this.binding.getRoot();
	}

	/**
	 * The three methods take no arguments, so the handler must keep its own context.
	 */
	public static interface TopRightCallback {

		public void onFirstClick();

		public void onSecondClick();

		public void onThirdClick();
	}
}
