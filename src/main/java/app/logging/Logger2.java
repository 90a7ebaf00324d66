/*
 * Logger2 is a lazily created singleton that owns one background thread running an Android message
 * loop, and every file operation happens on that thread in queue order. Callers post messages to
 * its handler: 0 opens or reopens the log file in the configured directory, 1 appends one line and
 * flushes, and 2 quits the loop. After the loop ends, the thread closes the file writer and clears
 * ready.
 */
package app.logging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bokecc.sdk.mobile.push.logging.LogConfig;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class Logger2 {
  /**
   * Volatile lets the double-checked lock in getInstance skip the lock once the instance is fully
   * constructed.
   */
  public static volatile Logger2 instance;
  public WriterThread writerThread;

  public Logger2() {
    this.writerThread = new WriterThread("com.bokecc.loggerWriter");
    this.writerThread.start();

    // The loop re-checks ready after each wakeup. The handler is assigned before ready becomes
    // true, so it is usable once this wait ends.
    synchronized(this.writerThread.lock) {
      while (!this.writerThread.ready) {
        try {
          this.writerThread.lock.wait();
        } catch (InterruptedException e) {
        }
      }
    }

    // The file open is queued first, so lines posted by log afterwards are handled only after the
    // writers exist.
    this.writerThread.handler.sendMessage(
        this.writerThread.handler.obtainMessage(0));
  }

  // 获取实例
  public static Logger2 getInstance() {
    if (Logger2.instance == null) {
      synchronized(Logger2.class) {
        if (Logger2.instance == null) {
          Logger2.instance = new Logger2();
        }
      }
    }
    return Logger2.instance;
  }

  // 写一行日志
  public static void log(String msg) {
    WriterThread writerThread = getInstance().writerThread;
    // If the open failed, bufferedWriter stays null and case 1 drops the line silently.
    writerThread.handler.sendMessage(writerThread.handler.obtainMessage(1, msg));
  }

  public static class WriterHandler extends Handler {
    /**
     * Messages are ignored once the referenced thread object has been collected.
     */
    public WeakReference<WriterThread> writerRef;

    public WriterHandler(WriterThread writerThread) {
      this.writerRef = new WeakReference<>(writerThread);
    }

    @Override
    public void handleMessage(Message msg) {
      WriterThread writerThread = this.writerRef.get();
      if (writerThread == null) return;
      switch (msg.what) {
        case 0 :
          try {
            File folder = new File(LogConfig.getInstance().getLogDir());
            if (!folder.exists()) {
              folder.mkdirs();
            }
            if (folder.exists()) {
              File file = new File(folder, "bokecc_push.log");
              if (!file.exists()) {
                file.createNewFile();
              } else {
                // 大于5MB时将文件清空
                if (1024 * 1024 * 5 < file.length()) {
                  file.delete();
                  file.createNewFile();
                }
              }
              writerThread.fileWriter
                  = new FileWriter(file, true);
              writerThread.bufferedWriter
                  = new BufferedWriter(writerThread.fileWriter);
            }
          } catch (IOException e) {
            e.printStackTrace();
            writerThread.fileWriter = null;
          }
          break;
        case 1 :
          String object = (String) msg.obj;
          try {
            if (null != writerThread.bufferedWriter) {
              writerThread.bufferedWriter.write(object);
              writerThread.bufferedWriter.newLine();
              writerThread.bufferedWriter.flush();
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
          break;
        case 2 :
          // Quitting makes Looper.loop in run return, which starts the cleanup.
          Looper myLooper = Looper.myLooper();
          if (null != myLooper) {
            myLooper.quit();
          }
          break;
      }
    }
  }

  public static class WriterThread extends Thread {
    public final Object lock;
    public WriterHandler handler;
    public FileWriter fileWriter;
    public BufferedWriter bufferedWriter;
    public boolean ready;

    public WriterThread(String name) {
      super(name);
      this.lock = new Object();
      this.ready = false;
    }

    @Override
    public void run() {
      Looper.prepare();
      this.handler = new WriterHandler(this);
      synchronized (this.lock) {
        this.ready = true;
        this.lock.notify();
      }

      Looper.loop(); // 阻塞线程

      // A null handler makes ensureStarted return false instead of posting a reopen.
      this.handler = null;

      try {
        if (this.fileWriter != null) {
          this.fileWriter.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }

      this.ready = false;
    }
  }
}
