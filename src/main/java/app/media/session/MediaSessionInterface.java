/*
 * Binder interface for a media session, with only callback registration exposed. Stub.asInterface
 * returns the local implementation when the binder lives in this process and otherwise wraps the
 * binder in a Proxy. Proxy.registerCallback marshals the descriptor token and the callback binder
 * into a parcel and sends a synchronous transaction.
 */
package app.media.session;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MediaSessionInterface extends IInterface {

    public abstract void registerCallback(MediaControllerCallback cb) throws RemoteException;

    abstract class Stub extends Binder implements MediaSessionInterface {

        /**
         * Written as the interface token, so it must match the descriptor the receiving service
         * checks.
         */
        private static final String DESCRIPTOR = "android.support.v4.media.session.IMediaSession";

        /**
         * Cast an IBinder object into this interface, generating a proxy if needed.
         */
        public static MediaSessionInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result means the binder is in this process, so calls can skip
            // marshalling.
            IInterface iin = (IInterface) obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null) {
                if (iin instanceof MediaSessionInterface)
                    return ((MediaSessionInterface)iin);
            }
            // Remote or foreign binder: calls go through parcels.
            return new Proxy(obj);
        }

        public static class Proxy implements MediaSessionInterface {

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerCallback(MediaControllerCallback cb) throws RemoteException {
                // Parcels come from a pool and are recycled in the finally block, even when
                // transact throws.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The cast throws ClassCastException unless cb is a
                    // MediaControllerCallback.Stub.
                    data.writeStrongBinder((MediaControllerCallback.Stub) cb);
                    // Flag 0 makes this a blocking two-way call that waits for the reply.
                    remote.transact(TRANSACTION_registerCallbackListener, data, reply, 0);
                    // Rethrows on this side any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction code FIRST_CALL_TRANSACTION + 2, which must match the numbering the
             * service dispatches on.
             */
            private static final int TRANSACTION_registerCallbackListener = (IBinder.FIRST_CALL_TRANSACTION + 2);

        }
    }
}
