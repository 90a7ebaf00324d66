/*
 * Puts Thread.sleep behind an instance method, so another instance can replace the pause.
 */
package com.google.firebase.appdistribution;

public class ThreadSleeper {

  public ThreadSleeper() {
  }

  public void sleep(Long milliseconds) throws InterruptedException {
    Thread.sleep(milliseconds);
  }
}
