/*
 * Handles clicks on the update dialog's action button, branching on the button's current text.
 * With the install text, it notifies the callback and starts the package installer for the
 * downloaded file, first sending the user to the unknown-sources settings on API 26+ if this app
 * may not yet install packages. With the confirm text, it begins the download when both storage
 * permissions are granted and otherwise posts a "permission" event on LiveEventBus. Any other text
 * does nothing.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.teacher.R;
import com.solrivan.update.UpdateDialog;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogInstallListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public UpdateDialogInstallListener(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    @Override
    public final void onClick(View v) {
        UpdateDialog dialog = this.dialog;
        String text = ((TextView) v).getText().toString();
        // The branch follows the button label, so the dialog's own code decides the phase by
        // changing that text.
        if (Intrinsics.areEqual(text, dialog.getContext().getString(R.string.install_apk))) {
            new File(dialog.getContext().getCacheDir(), "temp.apk");
            UpdateDialog.UpdateCallback updateCallback = dialog.getCallback();
            if (updateCallback != null) {
                updateCallback.onConfirm();
            }
            File apkFile = dialog.getTempFile();
            // This comparison is false both when getTempFile returns null and when the file does
            // not exist. In that case only the callback runs and nothing is installed.
            if (Intrinsics.areEqual(apkFile == null ? null : Boolean.valueOf(apkFile.exists()), Boolean.TRUE)) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.addFlags(268435456);
                if (Build.VERSION.SDK_INT < 26) {
                    installApk(dialog.getContext(), intent, dialog.getTempFile());
                } else if (Build.VERSION.SDK_INT >= 26) {
                    // On API 26 and above, an install request needs this app to be allowed to
                    // install packages. Without that permission, the user is sent to the settings
                    // screen and no installer is started here.
                    if (dialog.getContext().getPackageManager().canRequestPackageInstalls()) {
                        Context context = dialog.getContext();
                        installApk(context, intent, dialog.getTempFile());
                    } else {
                        // Ask the user to allow installing from this app first.
                        String url = Intrinsics.stringPlus("package:", dialog.getContext().getPackageName());
                        Uri uri = Uri.parse(url);
                        Intent intent2 = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri);
                        Activity activity = dialog.findActivity(dialog.getContext());
                        Intrinsics.checkNotNull(activity);
                        // The activity receives the settings result under request code 1111.
                        // checkNotNull throws if no activity can be found from the dialog's
                        // context.
                        activity.startActivityForResult(intent2, 1111);
                    }
                }
            }
        } else if (Intrinsics.areEqual(text, dialog.getContext().getString(R.string.update_sure))) {
            // During a forced update, the cancel button is hidden before the download starts, so
            // it is not offered while the file is being fetched.
            if (dialog.getForceUpdate()) {
                ImageView imageView = dialog.getCancelButton();
                Intrinsics.checkNotNull(imageView);
                imageView.setVisibility(4);
            }
            // A result of 0 means granted, and both read and write access are required. If either
            // is missing, the download waits for whoever handles the "permission" event.
            if (ContextCompat.checkSelfPermission(dialog.getContext(), "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(dialog.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                dialog.startDownload();
            } else {
                LiveEventBus.get("permission").post("permission");
            }
        }
    }

    // Starts the package installer for the file, through the app's FileProvider from API 24 on.
    private static void installApk(Context context, Intent intent, File file) {
        // From API 24 on, the file is shared as a content URI from the FileProvider, and the
        // installer is given read and write access to it.
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                // The authority is the package name plus ".fileProvider" and has to match the
                // provider declared for this app. checkNotNull throws if the file is null.
                String authority = Intrinsics.stringPlus(context.getPackageName(), ".fileProvider");
                Intrinsics.checkNotNull(file);
                uri = FileProvider.getUriForFile(context, authority, file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
}
