/*
 * Ends both the load-more and the refresh animation of the art video screen's refresh view each
 * time the observed value changes, and ignores the value itself. The activity's binding is read
 * when the call runs, so it must be assigned before the first emission or Kotlin's
 * uninitialized-property exception is thrown.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import app.databinding3.ArtVideoBindingBase;
import com.solrivan.home.ArtAppreciationVideoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ArtAppreciationVideoObserver implements Observer {

    public final ArtAppreciationVideoActivity activity;

    public ArtAppreciationVideoObserver(ArtAppreciationVideoActivity obj) {
        this.activity = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        ArtAppreciationVideoActivity activity = this.activity;
        int i = ArtAppreciationVideoActivity.MODE_DEFAULT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ArtVideoBindingBase artVideoBindingBase2 = activity.binding;
        if (artVideoBindingBase2 != null) {
            // Both calls always run, so whichever gesture started the request is ended.
            artVideoBindingBase2.refresh.finishLoadMore();
            ArtVideoBindingBase artVideoBindingBase3 = activity.binding;
            if (artVideoBindingBase3 != null) {
                artVideoBindingBase3.refresh.finishRefresh();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
