/*
 * Paints a white status bar with dark icons in onCreate, so a subclass that calls super.onCreate
 * first can repaint it afterwards, as ColorStatusActivity does, and cancels ToastUtil's toast on
 * stop and destroy.
 */
package app.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.notchtools.StatusBarTool;
import com.solrivan.teacher.R;
import com.solrivan.utils.ToastUtil;

/**
 * Base activity: white status bar with dark icons; cancels the shared toast when leaving.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int i = R.color.white;
        StatusBarTool.setStatusBarColor(this, ContextCompat.getColor(this, i));
        StatusBarTool.setStatusBarDarkTheme(this, true);
    }

    @Override
    public void onStop() {
        // Null when no toast has been stored. The same cancel runs again in onDestroy, which
        // covers a toast shown after onStop.
        Toast toast = ToastUtil.INSTANCE.getToast();
        if (toast != null) {
            toast.cancel();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Toast toast = ToastUtil.INSTANCE.getToast();
        if (toast != null) {
            toast.cancel();
        }
        super.onDestroy();
    }

}
