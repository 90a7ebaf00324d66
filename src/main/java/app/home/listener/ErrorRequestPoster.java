/*
 * Posts the stored error message on the LiveEventBus channel "error_request" when run, for
 * observers of that key.
 */
package app.home.listener;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class ErrorRequestPoster implements Runnable {

    public final String errorMessage;

    public ErrorRequestPoster(String str) {
        this.errorMessage = str;
    }

    @Override
    public final void run() {
        String str = this.errorMessage;
        LiveEventBus.get("error_request").post(str);
    }
}
