package app.logging;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class LogManager {
  public static LogManager instance;
  public static Logger2 logger;
  public static SimpleDateFormat dateFormat;
  public static ArrayList<String> levels;

  static {
    levels = new ArrayList<>();
    levels.add("N");
    levels.add("F");
    levels.add("E");
    levels.add("W");
    levels.add("I");
    levels.add("D");
    levels.add("V");
  }

  /**
   * Creates the logger once under a class lock and returns false if that throws or the writer
   * thread can no longer take messages. A first call
   * skips the check below, since the constructor already queues the open.
   */
  public static boolean ensureStarted() {
    if (logger == null) {
      synchronized (LogManager.class) {
        if (logger == null) {
          try {
            logger = Logger2.getInstance();
            return true;
          } catch (Exception e) {
            e.printStackTrace();
            return false;
          }
        }
      }
    }

    // Reopen the log file when the writer thread has no open writers
    boolean ready = logger.writerThread != null
        && logger.writerThread.ready
        && logger.writerThread.fileWriter != null
        && logger.writerThread.bufferedWriter != null;
    // Message 0 makes the writer thread reopen the log file.
    if (!ready) {
      if (logger.writerThread == null || logger.writerThread.handler == null) {
        return false;
      }
      logger.writerThread.handler.sendMessage(
          logger.writerThread.handler.obtainMessage(0)
      );
    }
    return true;
  }
}
