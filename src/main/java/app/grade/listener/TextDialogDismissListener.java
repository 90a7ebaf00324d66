/*
 * Dismisses the bottom popup passed at construction whenever the bound view is clicked.
 */
package app.grade.listener;

import android.view.View;

import com.solrivan.core.widget.CoreBottomPopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class TextDialogDismissListener implements View.OnClickListener {
	public final CoreBottomPopupWindow
			dialog;

	public TextDialogDismissListener(CoreBottomPopupWindow
									  dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View it) {
		CoreBottomPopupWindow
				dialog = this.dialog;
		// A null popup throws here instead of the click being ignored.
		Intrinsics.checkNotNullParameter(dialog, "$textDialog");
		dialog.dismiss();
	}
}
