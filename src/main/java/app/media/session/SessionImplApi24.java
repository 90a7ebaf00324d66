/*
 * Subclass of SessionImpl, limited to API level 24 and up, that adds no behavior and passes the
 * context and token straight to the superclass constructor, which may throw RemoteException.
 */
package app.media.session;

import android.content.Context;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.RequiresApi;

@RequiresApi(24)
public class SessionImplApi24 extends SessionImpl {

    public SessionImplApi24(Context context, MediaSessionCompat.Token token) throws RemoteException {
        super(context, token);
    }
}
