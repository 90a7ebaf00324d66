/*
 * Click handler for ClassGradeFragment's retry view. When NetUtil reports a connection, it hides
 * the empty view and shows the list and the loading dialog. It then asks the fragment's view model
 * to load the grade list again.
 */
package app.grade.listener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.ImageListBinding;

import com.solrivan.utils.NetUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * Retry handler for ClassGradeFragment. It does nothing while NetUtil reports no connection.
 */
public final class NetworkRetryClickListener implements View.OnClickListener {
    @NonNull
    public final ClassGradeFragment adapterHost;

    public NetworkRetryClickListener(@NonNull ClassGradeFragment adapterHost) {
        this.adapterHost = adapterHost;
    }

    @Override
    public final void onClick(View view) {
        NetUtil util = NetUtil.INSTANCE;
        Context context = view.getContext();
        // Reload only once the network is back
        if (util.iConnected(context)) {
            // The empty view field is nullable on the host, so it is hidden only when present.
            View emptyView = adapterHost.emptyView;
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            ImageListBinding binding = adapterHost.binding;
            binding.recyclerView.setVisibility(View.VISIBLE);
            BasePopupWindow loadingDialog = adapterHost.loadingDialog;
            loadingDialog.showPopupWindow();
            // The request is sent only after the loading dialog is shown, so the dialog is up
            // while the list loads.
            adapterHost.getViewModel().getGradeList();
        }
    }
}
