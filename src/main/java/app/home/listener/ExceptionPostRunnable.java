/*
 * Wraps an exception so that running it, on any thread or handler, posts it to the LiveEventBus
 * exception_request channel.
 */
package app.home.listener;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ExceptionPostRunnable implements Runnable {

    public final Exception exception;

    public ExceptionPostRunnable(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final void run() {
        LiveEventBus.get("exception_request").post(this.exception);
    }
}
