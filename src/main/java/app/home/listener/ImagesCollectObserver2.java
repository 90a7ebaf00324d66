/*
 * Observes the collect state on the image detail screen. After the loading dialog is dismissed,
 * true marks the activity as collected with the selected icon, and false marks it as not collected
 * with the default icon. Both loadingDialog and binding must be set before a value arrives, or an
 * uninitialized-property exception is thrown.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import app.databinding3.ImageDetailBaseBinding;

import com.hyphenate.easeui.R;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.ImagesDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ImagesCollectObserver2 implements Observer {

    public final ImagesDetailActivity activity;

    public ImagesCollectObserver2(ImagesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ImagesDetailActivity this_ = activity;
        int DEFAULT_VALUE = ImagesDetailActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        LoadingDialog loadingDialog = this_.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            Boolean it = (Boolean) o;
            // A null Boolean fails this check and throws, so the observed value must be true or
            // false.
            Intrinsics.checkNotNullExpressionValue(it, "it");
            if (it) {
                this_.isCollected = true;
                ImageDetailBaseBinding imageDetailBaseBinding = this_.binding;
                if (imageDetailBaseBinding != null) {
                    imageDetailBaseBinding.collectIcon.setImageResource(R.drawable.ic_collect_select);
                    // Returning here stops the not-collected branch below from overwriting the
                    // state just set.
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // isCollected is updated before the icon, so it changes even if binding turns out to
            // be unset.
            this_.isCollected = false;
            ImageDetailBaseBinding imageDetailBaseBinding2 = this_.binding;
            if (imageDetailBaseBinding2 != null) {
                imageDetailBaseBinding2.collectIcon.setImageResource(R.drawable.ic_collect_default);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
