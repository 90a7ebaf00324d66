/*
 * Click callback that dismisses the bottom popup captured at construction and returns Unit.
 * ShowMoreMenuAction attaches it to the practice row of the more-actions menu.
 */
package app.live.fragment;

import android.view.View;

import com.solrivan.core.widget.CoreBottomPopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClosePopupClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final CoreBottomPopupWindow $moreActionView;
    
    public ClosePopupClickAction(final CoreBottomPopupWindow $moreActionView) {
        super(1);
        this.$moreActionView = $moreActionView;
    }
    
    @Override
    public final Unit invoke(final View view) {
        // The clicked view is used only for this non-null check; a null view throws here, before
        // the popup is touched.
        Intrinsics.checkNotNullParameter(view, "it");
        this.$moreActionView.dismiss();
        return Unit.INSTANCE;
    }
}
