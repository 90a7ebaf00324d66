/*
 * Holds one socket connection per process and drives it through connect, open and release. connect
 * builds the socket and must come before open, because open does nothing while the socket is null.
 * open hooks the transport's request and response headers so cookies are replayed, then registers
 * the connection event handlers and calls the listener's onOpen. A disconnect, timeout or error
 * starts a Timer that polls network availability and calls open again when the network returns.
 * The fields closed, routeFlag, cookies and reconnectTimer are shared by the caller, the socket
 * callbacks and the Timer thread.
 */
package com.bokecc.sdk.mobile.push.socket;

import a.a.d.b.b;
import a.a.d.b.e;
import a.a.d.d.a.d;

import com.bokecc.sdk.mobile.push.DWPushEngine;
import com.bokecc.sdk.mobile.push.core.PushSessionBase;
import com.bokecc.sdk.mobile.push.http.NetworkUtil;
import com.bokecc.sdk.mobile.push.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class PushSocketClient extends PushSessionBase {
    private static final String TAG = "a";
    private boolean closed = false;
    private boolean routeFlag = false;
    private List<String> cookies = new ArrayList<>();
    private e socket;
    private Timer reconnectTimer;
    private ConnectionListener listener;

    private PushSocketClient() {}

    public static PushSocketClient getInstance() {
        return Holder.INSTANCE;
    }

    public e connect(String serverAddress, boolean isTls) {
        try {
            LogUtil.i(TAG, serverAddress);
            // Clears the flag that release set, so reconnection works again after an earlier
            // release.
            closed = false;
            b.a opt = new b.a();
            opt.z = isTls;
            socket = b.a(serverAddress, opt);
            return socket;
        } catch (Exception e) {
            // On any exception the method returns null and the socket field keeps its previous
            // value.
            e.printStackTrace();
        }
        return null;
    }

    public void open(ConnectionListener conn) {
        // Cancels any pending reconnect timer before the new attach.
        releaseSocket();
        this.listener = conn;
        if (null != socket) {
            socket.d().b("transport", new a.a.d.c.a.a() {
                @Override
                public void a(Object... objects) {
                    d transport = (d) objects[0];
                    transport.b("requestHeaders", new a.a.d.c.a.a() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public void a(Object... objects) {
                            Map<String, List<String>> requestHeaders = (Map<String, List<String>>) objects[0];
                            // Sends the current cookie list on every request; it stays empty until
                            // a response carries Set-Cookie.
                            requestHeaders.put("Cookie", cookies);
                        }
                    });
                    transport.b("responseHeaders", new a.a.d.c.a.a() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public void a(Object... objects) {
                            Map<String, List<String>> responseHeaders = (Map<String, List<String>>) objects[0];
                            if (null != responseHeaders.get("Set-Cookie")) {
                                // Cookies are replaced on each response until one list contains
                                // "route"; after that routeFlag stays true and later Set-Cookie
                                // headers are ignored.
                                if (!routeFlag) {
                                    cookies = responseHeaders.get("Set-Cookie");
                                }
                                // 获取路由
                                if (null != cookies && cookies.toString().contains("route") && !routeFlag) {
                                    routeFlag = true;
                                }
                            }
                        }
                    });
                }
            });
            socket.c();
            registerSocketListeners();
            if (null != listener) {
                listener.onOpen();
            }
        }
    }

    private void registerSocketListeners() {
        socket.b("connect", new a.a.d.c.a.a() {
            @Override
            public void a(Object... objects) {
                LogUtil.i(TAG, "---- connect ----");
                // A successful connection stops the polling so that no second open is triggered.
                if (null != reconnectTimer) {
                    reconnectTimer.cancel();
                    reconnectTimer = null;
                }
                if (null != listener) {
                    listener.onConnect();
                }
            }
        });

        socket.b("disconnect", new a.a.d.c.a.a() {
            @Override
            public void a(Object... objects) {
                LogUtil.i(TAG, "---- disconnect ----");
                // Cancelling first keeps just one reconnect timer referenced at a time.
                if (null != reconnectTimer) {
                    reconnectTimer.cancel();
                    reconnectTimer = null;
                }
                // Starts polling even after release, but the task sees closed and cancels itself
                // on its first tick.
                startReconnectTimer();
            }
        });

        socket.b("connect_timeout", new a.a.d.c.a.a() {
            @Override
            public void a(Object... args) {
                LogUtil.i(TAG, "---- timeout ----");
                if (null != reconnectTimer) {
                    reconnectTimer.cancel();
                    reconnectTimer = null;
                }
                startReconnectTimer();
            }
        });
        socket.b("connect_error", new a.a.d.c.a.a() {
            @Override
            public void a(Object... objects) {
                LogUtil.d(TAG, "---- error ----");
                if (null != reconnectTimer) {
                    reconnectTimer.cancel();
                    reconnectTimer = null;
                }
                // Unlike disconnect and timeout, an error retries only while the client is still
                // open.
                if (!closed) {
                    startReconnectTimer();
                }
            }
        });
    }

    // Polls the network state and reopens the socket once it is available again
    private void startReconnectTimer() {
        reconnectTimer = new Timer();
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                // The reconnectTimer check matters because another thread may have cancelled and
                // cleared the timer between ticks.
                if (!closed && null != reconnectTimer) {
                    LogUtil.d(TAG, "loop for reconnect pusher");
                    boolean isConnected = NetworkUtil.isNetworkAvailable(DWPushEngine.getInstance().getContext());
                    if (isConnected) {
                        LogUtil.i(TAG, "network back to normal, reconnect pusher");
                        if (null != reconnectTimer) {
                            reconnectTimer.cancel();
                            reconnectTimer = null;
                        }
                        // This runs on the Timer thread: the timer is cancelled before open, so
                        // the poll stops once open is called.
                        open(listener);
                    }
                } else {
                    if (null != reconnectTimer) {
                        reconnectTimer.cancel();
                        reconnectTimer = null;
                    }
                }
            }
        };
        // The first check comes 500 ms after the event and then every 1500 ms, at 2000, 3500 and
        // so on.
        reconnectTimer.schedule(tt, 500, 1500);
    }

    public void release() {
        // closed is set before teardown so that any timer task still running exits on its next
        // tick.
        closed = true;
        releaseSocket();
        // After release, open is a no-op until connect is called again.
        socket = null;
    }

    private void releaseSocket() {
        if (null != reconnectTimer) {
            reconnectTimer.cancel();
            reconnectTimer = null;
        }
        if (null != socket) {
            socket.b();
            socket.a();
        }
    }

    public interface ConnectionListener {
        void onOpen();

        void onConnect();
    }

    /**
     * The JVM creates the instance on the first getInstance call, and class initialization makes
     * this thread-safe.
     */
    public static final class Holder {
        public static final PushSocketClient INSTANCE = new PushSocketClient();
    }

}
