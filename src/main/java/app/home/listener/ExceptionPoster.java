/*
 * Posts the held exception to the LiveEventBus "exception_request" channel when run, letting it be
 * delivered through any Runnable queue.
 */
package app.home.listener;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ExceptionPoster implements Runnable {
    public final Exception exception;

    public ExceptionPoster(Exception exc) {
        this.exception = exc;
    }

    @Override
    public final void run() {
        Exception exc = this.exception;
        LiveEventBus.get("exception_request").post(exc);
    }
}
