/*
 * Application subclass that sets up process-wide services once. The constructor registers default
 * refresh header and footer creators, attachBaseContext installs MultiDex, and onCreate runs a
 * fixed sequence: two reflective platform tweaks, crash reporting tagged with the APK channel,
 * chat SDK setup, analytics, recorder configuration and an RSA key factory check. A failure in
 * either reflective block is only logged, but a failed key factory lookup ends onCreate with an
 * exception.
 */
package com.solrivan.teacher;

import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDex;

import app.analysis.AnalysisManager;
import app.base.App;
import app.chat.group.GroupMessageSender;
import app.teacher.main.EmptyLoadMoreListener;
import app.teacher.main.EmptyRefreshListener;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseIM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meituan.android.walle.WalleChannelReader;
import com.tencent.bugly.crashreport.CrashReport;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;

import kotlin.jvm.internal.Intrinsics;

public final class AppContext extends App {
  public static final int DEFAULT_VALUE = 0;

  public AppContext() {
    super();
    // Set in the constructor, so these defaults are in place before any layout of the app is
    // inflated.
    SmartRefreshLayout.setDefaultRefreshHeaderCreator(EmptyRefreshListener.INSTANCE);
    SmartRefreshLayout.setDefaultRefreshFooterCreator(EmptyLoadMoreListener.INSTANCE);
  }

  @Override
  public void attachBaseContext(Context context) {
    super.attachBaseContext(context);
    // Runs after super.attachBaseContext because installing needs the base context; on platforms
    // with native multidex support it does nothing.
    MultiDex.install(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Any failure here, such as the class or constructor being absent on the running platform, is
    // only printed and onCreate continues.
    try {
      Class<?> package$resClass = Class.forName("android.content.pm.PackageParser$Package");
      Constructor<?> constructor = package$resClass.getDeclaredConstructor(String.class);
      constructor.setAccessible(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Mark the hidden API warning as already shown
    try {
      Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
      Method method = activityThreadClass.getDeclaredMethod("currentActivityThread");
      Intrinsics.checkNotNullExpressionValue(method, "cls.getDeclaredMethod(\"currentActivityThread\")");
      method.setAccessible(true);
      // currentActivityThread is static, so it is invoked with a null receiver; the returned
      // object is the instance whose field is set below.
      Object activityThread = method.invoke((Object)null);
      Field field = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
      Intrinsics.checkNotNullExpressionValue(field, "cls.getDeclaredField(\"mHiddenApiWarningShown\")");
      field.setAccessible(true);
      field.setBoolean(activityThread, true);
    } catch (Exception e) {
      e.printStackTrace();
    }
    CrashReport.initCrashReport((Context)this, "YOUR_BUGLY_APP_ID", false);
    CrashReport.setAppChannel((Context)this, WalleChannelReader.getChannel(this.getApplicationContext()));
    GroupMessageSender.companion.getInstance();
    Intrinsics.checkNotNullParameter(this, "applicationContext");
    EMOptions options = new EMOptions();
    options.setAcceptInvitationAlways(false);
    options.setRequireAck(true);
    options.setRequireDeliveryAck(false);
    EaseIM.getInstance().init(this, options);
    EMClient.getInstance().init(this, options);
    EMClient.getInstance().setDebugMode(true);
    EMClient.getInstance().changeAppkey("YOUR_ORG#YOUR_APP");
    boolean empty;

    String channel = WalleChannelReader.getChannel(this.getApplicationContext());
    // A null or zero-length channel counts as empty; for example, a channel of "" leads to
    // analytics being initialized with the name "exampleapp".
    if (channel != null && channel.length() != 0) {
      empty = false;
    } else {
      empty = true;
    }

    if (empty) {
      AnalysisManager.instance.getValue().initAnalytics(this, 2, "exampleapp");
    } else {
      String channelName = WalleChannelReader.getChannel(this.getApplicationContext());
      // The channel is read a second time here, and if that read returns null, analytics is not
      // initialized at all.
      if (channelName != null) {
        AnalysisManager.instance.getValue().initAnalytics(this, 2, channelName);
      }
    }

    // Recorder setup: MP3, 16 kHz, 8-bit PCM encoding (3), recordings in the external cache.
    RecordManager recorder = RecordManager.getInstance();
    // Initialized before the format and config changes below, which all act on this recorder.
    recorder.init(this, false);
    recorder.changeFormat(RecordConfig.RecordFormat.MP3);
    // Each change reads the current config, modifies it and writes it back, so the sample rate set
    // here is kept when the encoding is changed next.
    recorder.changeRecordConfig(recorder.getRecordConfig().setSampleRate(16000));
    recorder.changeRecordConfig(recorder.getRecordConfig().setEncodingConfig(3));
    recorder.changeRecordDir(this.getExternalCacheDir() + "/voice-cache/");
    try {
      // From API 28 the RSA factory is requested from any installed provider, below that
      // explicitly from the "BC" provider; the result is discarded, so the call only checks
      // availability.
      if (Build.VERSION.SDK_INT >= 28) {
        KeyFactory.getInstance("RSA");
      } else {
        KeyFactory.getInstance("RSA", "BC");
      }
    } catch (GeneralSecurityException e) {
      // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow analysis,
      // and the original checked exception propagates out of onCreate.
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so the
    // exception object passes through unchanged and unwrapped.
    throw (T) throwable;
  }
}
