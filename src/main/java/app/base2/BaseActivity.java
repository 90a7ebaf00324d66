/*
 * Base activity with helpers for an orientation check, full-screen setup and toasts that may be
 * requested from any thread. Toasts asked for off the main thread are posted to the main looper
 * before they are shown.
 */
package app.base2;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import util.ToastUtil;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 是否是竖屏
     * @return 是/否
     */
    public boolean isPortrait() {
        // Reads the application context's configuration, so any value other than landscape,
        // undefined included, counts as portrait.
        int orientation = getApplicationContext().getResources().getConfiguration().orientation;
        return orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 设置全屏
     */
    public void setupFullScreen(FragmentActivity activity) {
        // Colors the status bar of the activity passed in, but requests no-title and hides the
        // action bar on this activity; the window feature request must run before the content view
        // is set.
        activity.getWindow().setStatusBarColor(Color.BLACK);
        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * 支持子线程弹出提示信息
     */
    public void showMessage(String message) {
        // Posting to a Handler on the main looper lets background threads show a toast; empty or
        // null messages are skipped on both paths.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper() ? true : false;
        if (!isMainThread) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Objects.requireNonNull(BaseActivity.this);
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showToast(BaseActivity.this, message, Toast.LENGTH_SHORT);
                    }
                }
            });
        } else {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showToast(this, message, Toast.LENGTH_SHORT);
            }
        }
    }
}
