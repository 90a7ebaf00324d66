/*
 * Click handler for the last guide popup. When invoked it records in the sp_device MMKV store that
 * the home guide has been shown, then dismisses the popup window it was created with.
 */
package app.teacher.main;

import com.tencent.mmkv.MMKV;
import com.solrivan.core.widget.CoreGuidePopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GuideDismissAction extends Lambda implements Function1 {
    public final CoreGuidePopupWindow $popupWindow;

    public GuideDismissAction(CoreGuidePopupWindow coreGuidePopupWindow) {
        super(1);
        this.$popupWindow = coreGuidePopupWindow;
    }

    @Override
    public Object invoke(Object view) {
        MMKV.mmkvWithID("sp_device").encode("show_home_guide", true);
        this.$popupWindow.dismiss();
        return Unit.INSTANCE;
    }
}
