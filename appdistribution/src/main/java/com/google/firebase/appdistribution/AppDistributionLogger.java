package com.google.firebase.appdistribution;

/** Where the plugin reports its progress; each message is a String.format pattern and its arguments. */
public interface AppDistributionLogger {
  void debug(String format, Object... args);

  void info(String format, Object... args);

  void warn(String format, Object... args);
}
