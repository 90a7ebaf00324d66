/*
 * Abstract callback that registers as a binder death recipient and reaches itself only through
 * weak references. The constructor wraps the instance in a CallbackRef and hands that to a
 * CallbackProxy. WeakCallbackStub is a MediaControllerCallback.Stub that receives session events
 * and dereferences its weak reference in each override. The binder field is public and is not
 * assigned in this file.
 */
package app.media.session;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class ControllerCallback implements IBinder.DeathRecipient {

    public MediaControllerCallback binder;

    /**
     * The CallbackProxy instance is built from the reference but is not kept in a field here.
     */
    public ControllerCallback() {
        CallbackRef ref = new CallbackRef(this);
        new CallbackProxy<>(ref);
    }

    public static class CallbackRef implements SessionCallback {
        /**
         * A weak reference, so holding the CallbackRef does not keep the callback from being
         * garbage collected.
         */
        public final WeakReference<ControllerCallback> callbackRef;
        public CallbackRef(ControllerCallback callback) {
            callbackRef = new WeakReference<ControllerCallback>(callback);
        }
    }

    @Override
    public void binderDied() {

    }

    public static class WeakCallbackStub extends MediaControllerCallback.Stub {

        /**
         * The remote session can keep this stub alive through binder, so the weak reference stops
         * the stub from pinning the callback; get() returns null once the callback has been
         * collected.
         */
        public final WeakReference<ControllerCallback> callbackRef;

        public WeakCallbackStub(ControllerCallback callback) {
            callbackRef = new WeakReference<ControllerCallback>(callback);
        }

        @Override
        public void onExtrasChanged(Bundle extras) throws RemoteException {
            ControllerCallback callback = callbackRef.get();
        }

        @Override
        public void onQueueTitleChanged(CharSequence title) throws RemoteException {
            ControllerCallback callback = callbackRef.get();
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) throws RemoteException {
            ControllerCallback callback = callbackRef.get();
        }

        @Override
        public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) throws RemoteException {
            ControllerCallback callback = callbackRef.get();
        }

        @Override
        public void onSessionDestroyed() throws RemoteException {
            ControllerCallback callback = callbackRef.get();
        }

        @Override
        public void onVolumeInfoChanged(ParcelableVolumeInfo info) throws RemoteException {
            ControllerCallback callback = callbackRef.get();
        }
    }

}
