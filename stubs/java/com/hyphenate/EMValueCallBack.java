// Stand-in for the Easemob IM SDK's EMValueCallBack (hyphenate-chat): a value from an IM call, on a worker thread.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);
}
