/*
 * Adapts the AppDistributionLogger interface to a Gradle Logger by formatting each message with
 * String.format and passing the resulting string to a Gradle log method.
 */
package com.google.firebase.appdistribution.gradle;

import com.google.firebase.appdistribution.AppDistributionLogger;

import org.gradle.api.logging.Logger;

public class GradleLogger implements AppDistributionLogger {
  private Logger logger;

  public GradleLogger(Logger logger) {
    this.logger = logger;
  }

  @Override
  public void debug(String format, Object... args) {
    // The message is formatted before Gradle checks the log level, so it is built even when debug
    // output is off.
    logger.debug(String.format(format, args));
  }

  @Override
  public void info(String format, Object... args) {
    logger.warn(String.format(format, args));
  }

  @Override
  public void warn(String format, Object... args) {
    logger.warn(String.format(format, args));
  }
}
