package app.network.socket;

import java.net.URI;
import java.util.Collections;

import w.c.f.b;

/**
 * All client setup happens in the constructor, including the values passed to b.
 */
public class SocketClient extends w.c.e.a_2{

    public SocketClient(URI uri) {
        super(uri, new b(Collections.emptyList(),
                Collections.singletonList(new w.c.l.b("")), Integer.MAX_VALUE));
    }

    /**
     * The body is empty, so every call to n is ignored.
     */
    @Override
    public void n(String s) {

    }
}
