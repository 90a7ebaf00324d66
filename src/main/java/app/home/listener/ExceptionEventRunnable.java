/*
 * When run, posts the held exception to the LiveEventBus channel exception_request, where that
 * channel's observers receive it.
 */
package app.home.listener;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ExceptionEventRunnable implements Runnable {

    public final Exception exception;

    public ExceptionEventRunnable(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final void run() {
        LiveEventBus.get("exception_request").post(this.exception);
    }
}
