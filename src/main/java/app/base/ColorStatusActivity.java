/*
 * Runs BaseActivity's white status bar setup first, then replaces the color with color_F9 from the
 * easeui resources while keeping dark icons.
 */
package app.base;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.hyphenate.easeui.R;
import com.notchtools.StatusBarTool;

public class ColorStatusActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int i = R.color.color_F9;
        StatusBarTool.setStatusBarColor(this, ContextCompat.getColor(this, i));
        StatusBarTool.setStatusBarDarkTheme(this, true);
    }
}
