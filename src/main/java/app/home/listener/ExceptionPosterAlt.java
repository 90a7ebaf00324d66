/*
 * Posts the held exception to the LiveEventBus "exception_request" channel when run, so a Runnable
 * queue can deliver it.
 */
package app.home.listener;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ExceptionPosterAlt implements Runnable {
    public final Exception exception;

    public ExceptionPosterAlt(Exception exc) {
        this.exception = exc;
    }

    @Override
    public final void run() {
        Exception exc = this.exception;
        LiveEventBus.get("exception_request").post(exc);
    }
}
