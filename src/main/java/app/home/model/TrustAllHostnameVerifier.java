/*
 * Hostname check that hands each call to the platform's default HttpsURLConnection verifier.
 */
package app.home.model;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// 交由系统默认的主机名校验
public final class TrustAllHostnameVerifier implements HostnameVerifier {
   /**
    * Holds no state, so one shared instance serves every connection.
    */
   public static final TrustAllHostnameVerifier INSTANCE = new TrustAllHostnameVerifier();

   @Override
   public final boolean verify(String hostname, SSLSession session) {
       return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
   }
}
