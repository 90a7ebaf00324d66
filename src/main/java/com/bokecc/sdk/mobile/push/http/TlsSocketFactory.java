/*
 * Wraps the socket factory of a TLS SSLContext and restricts the protocols enabled on each
 * SSLSocket it creates. The constructor builds the context with the given trust manager. Every
 * createSocket overload delegates to that factory and then applies the static protocols list,
 * which is computed once at class load. The public static protocols and cipherSuites arrays are
 * shared by all instances, so changing them affects later sockets from every factory.
 */
package com.bokecc.sdk.mobile.push.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class TlsSocketFactory extends SSLSocketFactory {
    /**
     * Filled by the static block; while null, sockets keep the delegate's enabled protocols.
     */
    public static String[] protocols;
    /**
     * Only read in this class; while null, both cipher suite getters return the delegate's lists.
     */
    public static String[] cipherSuites;
    private SSLSocketFactory delegate;

    public TlsSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            X509TrustManager[] trusts = null;
            // A null trust manager leaves the array null, and SSLContext.init then uses the
            // platform's default trust managers.
            if (trustManager != null) {
                trusts = new X509TrustManager[]{trustManager};
            }

            sslContext.init(null, trusts, (SecureRandom)null);
            this.delegate = sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // A GeneralSecurityException is turned into an AssertionError, which is an Error
            // rather than an Exception.
            throw new AssertionError();
        }
    }

    /**
     * Applies only the protocol list; cipherSuites is reported by the getters but never set on
     * sockets here.
     */
    private void applyProtocols(SSLSocket sslSocket) {
        if (protocols != null) {
            sslSocket.setEnabledProtocols(protocols);
        }

    }

    /**
     * Layers TLS over the existing socket s with autoClose passed through; a result that is not an
     * SSLSocket is returned without protocol changes.
     */
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        Socket socket = this.delegate.createSocket(s, host, port, autoClose);
        if (socket instanceof SSLSocket) {
            this.applyProtocols((SSLSocket)socket);
        }

        return socket;
    }

    /**
     * Returns the shared static cipherSuites array when set, otherwise the delegate's list.
     */
    public String[] getDefaultCipherSuites() {
        return cipherSuites != null ? cipherSuites : this.delegate.getDefaultCipherSuites();
    }

    public String[] getSupportedCipherSuites() {
        return cipherSuites != null ? cipherSuites : this.delegate.getSupportedCipherSuites();
    }

    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket socket = this.delegate.createSocket(host, port);
        if (socket instanceof SSLSocket) {
            this.applyProtocols((SSLSocket)socket);
        }

        return socket;
    }

    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        Socket socket = this.delegate.createSocket(host, port, localHost, localPort);
        if (socket instanceof SSLSocket) {
            this.applyProtocols((SSLSocket)socket);
        }

        return socket;
    }

    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = this.delegate.createSocket(host, port);
        if (socket instanceof SSLSocket) {
            this.applyProtocols((SSLSocket)socket);
        }

        return socket;
    }

    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = this.delegate.createSocket(address, port, localAddress, localPort);
        if (socket instanceof SSLSocket) {
            this.applyProtocols((SSLSocket)socket);
        }

        return socket;
    }

    // Enable every supported protocol except the SSL ones
    static {
        try {
            // An unconnected socket from the default factory is used only to read the supported
            // protocol names.
            SSLSocket socket = (SSLSocket)SSLSocketFactory.getDefault().createSocket();
            if (socket != null) {
                List protocolList = new LinkedList();
                String[] supported = socket.getSupportedProtocols();
                int count = supported.length;

                for(int i = 0; i < count; ++i) {
                    String p = supported[i];
                    // The test is case-insensitive. For example, supported {SSLv3, TLSv1.2,
                    // TLSv1.3} leaves {TLSv1.2, TLSv1.3}.
                    if (!p.toUpperCase().contains("SSL")) {
                        protocolList.add(p);
                    }
                }

                protocols = (String[])protocolList.toArray(new String[protocolList.size()]);
            }

        } catch (IOException e) {
            // Rethrown unchecked, so class initialization fails and the class cannot be used.
            throw new RuntimeException(e);
        }
    }
}
