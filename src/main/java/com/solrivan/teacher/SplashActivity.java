/*
 * Launch screen: it may finish at once on a duplicate launch; otherwise it logs an analytics
 * event, stores the version name and starts a one-second Timer. When the timer fires it opens the
 * guide, the login route or the main route, based on MMKV values, and finishes. onDestroy cancels
 * the timer so the routing does not run after the activity is gone.
 */
package com.solrivan.teacher;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.base.BaseActivity;
import app.model.AnalysisViewModel;
import app.teacher.binding.SplashBindingBase;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.solrivan.utils.AppInfoUtil;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SplashActivity extends BaseActivity {

    public final Lazy viewModel$delegate;

    private Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTheme(R.style.ThemeArtSplash);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, R.layout.activity_splash)");
        SplashBindingBase binding = (SplashBindingBase) viewDataBinding;
        // When this activity is not the task root but was started by a launcher MAIN intent, it
        // finishes immediately instead of starting the routing again on top of the existing task.
        if (!this.isTaskRoot()) {
            Intent intent = this.getIntent();
            String action = intent.getAction();
            if (intent.hasCategory("android.intent.category.LAUNCHER") && Intrinsics.areEqual("android.intent.action.MAIN", action)) {
                this.finish();
                return;
            }
        }

        ((AnalysisViewModel) this.viewModel$delegate.getValue()).analysisEvent(1, 1, null, 0);
        MMKV.defaultMMKV().encode("version", AppInfoUtil.getVersionName(this));
        // After a short delay open the guide, the main page or the login page
        this.timer = new Timer();
        // The TimerTask runs on the Timer's own background thread rather than the main thread, and
        // it calls startActivity and finish from there.
        this.timer.schedule(new TimerTask() {
            public void run() {
                MMKV.mmkvWithID("sp_device").encode("client_type", 2);

                boolean show;

                // Defaults to true, so a first launch with no stored value shows the guide until
                // GuideActivity writes false.
                show = MMKV.mmkvWithID("sp_device").decodeBool("show_guide", true);

                CharSequence userToken;
                CharSequence userCardId;
                if (show) {
                    Intent mainIntent = new Intent(SplashActivity.this, GuideActivity.class);
                    startActivity(mainIntent);
                } else {
                    userToken = MMKV.defaultMMKV().decodeString("user_token");
                    userCardId = MMKV.defaultMMKV().decodeString("user_card_id");
                    int client = MMKV.mmkvWithID("sp_device").decodeInt("client_type");
                    boolean emptyTeacher;
                    if (client == 1) {
                        // For client type 1 both the token and the card id must be non-empty;
                        // otherwise only the token matters. For example, token "abc" with an empty
                        // card id goes to login for type 1 and to main for any other type.
                        emptyTeacher = userToken == null || userToken.length() == 0 || userCardId == null || userCardId.length() == 0;
                    } else {
                        emptyTeacher = userToken == null || userToken.length() == 0;
                    }

                    if (emptyTeacher) {
                        ARouter.getInstance().build("/user/loginTeacher").navigation();
                    } else {
                        ARouter.getInstance().build("/app/main").navigation();
                    }
                }

                // Reached on every branch, so the splash never stays in the back stack.
                finish();
            }
        }, 1000L);
    }

    @Override
    public void onDestroy() {
        // Timer.cancel discards the pending task if the activity is destroyed within the
        // one-second delay; a task that is already running is not interrupted.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        super.onDestroy();
    }

    /**
     * Neither provider runs until the first getValue in onCreate, by which time the activity is
     * attached and its store and factory are available.
     */
    public SplashActivity() {
        Function0 factoryProducer = (Function0) (new SplashViewModelFactoryProvider(this));

        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AnalysisViewModel.class), (Function0) (new SplashViewModelStoreProvider(this)), factoryProducer);
    }

}
