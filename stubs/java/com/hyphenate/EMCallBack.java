// Stand-in for the Easemob IM SDK's EMCallBack (hyphenate-chat): result of an IM call, on a worker thread.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
