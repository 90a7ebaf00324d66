/*
 * Observer that, whenever a value is emitted, asks the activity's permissionLauncher to request
 * external storage read and write permissions in one request; the emitted value is not read.
 */
package app.teacher.main;

import androidx.lifecycle.Observer;

import com.solrivan.teacher.MainActivity;

public final class PermissionRequestObserver implements Observer {
    public final MainActivity mainActivity;

    public PermissionRequestObserver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.mainActivity;
        mainActivity.permissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }
}
