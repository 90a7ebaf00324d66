/*
 * Click handler that opens the /living/createLiving route through ARouter, starting it from the
 * activity's getContent() context.
 */
package living.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivan.living.MyLivingTabActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateLivingClickListener implements View.OnClickListener {
    public final /* synthetic */ MyLivingTabActivity this$0;

    public /* synthetic */ CreateLivingClickListener(MyLivingTabActivity myLivingTabActivity) {
        this.this$0 = myLivingTabActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyLivingTabActivity myLivingTabActivity = this.this$0;
        int i = MyLivingTabActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(myLivingTabActivity, "this$0");
        // The second argument, 512, is the request code, so a result returned by the launched page
        // can be matched against that number.
        ARouter.getInstance().build("/living/createLiving").navigation(myLivingTabActivity.getContent(), 512);
    }
}
