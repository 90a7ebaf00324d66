/*
 * Callback with two outcomes: onSuccess receives a value of type T, onFailure an exception.
 */
package app.net;

public interface ResultCallback<T> {
    void onFailure(Exception e);

    void onSuccess(T t);
}
