package com.google.firebase.appdistribution;

import com.google.api.client.googleapis.auth.oauth2.GoogleAuthorizationCodeRequestUrl;
import com.google.api.client.googleapis.auth.oauth2.GoogleAuthorizationCodeTokenRequest;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Signs the user in through a browser (the installed-app flow): the user opens the printed address,
 * the sign-in sends the browser back to a receiver on this machine with a code, and the code is
 * exchanged for a refresh token.
 */
public class AuthenticationFlow {
  /** The installed-app client the plugin signs in as; its secret is not confidential. */
  public static final String CLIENT_ID = "appdistribution-gradle-plugin";
  public static final String CLIENT_SECRET = "appdistribution-gradle-plugin-secret";

  private final HttpTransport transport;
  private final AppDistributionLogger logger;

  public AuthenticationFlow(HttpTransport transport, AppDistributionLogger logger) {
    this.transport = transport;
    this.logger = logger;
  }

  /** Waits up to five minutes for the user to sign in and returns the refresh token. */
  public String authorize() throws IOException {
    HttpServer receiver =
        HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    String redirectUri = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
        + receiver.getAddress().getPort() + "/";
    String state = UUID.randomUUID().toString();
    CompletableFuture<GenericUrl> reply = new CompletableFuture<>();
    receiver.createContext("/", exchange -> {
      GenericUrl url = new GenericUrl(redirectUri + exchange.getRequestURI().toString().substring(1));
      byte[] page = (url.getFirst("code") != null ? "Signed in. You may close this window."
          : "Sign-in failed: " + url.getFirst("error")).getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, page.length);
      try (OutputStream body = exchange.getResponseBody()) {
        body.write(page);
      }
      reply.complete(url);
    });
    receiver.start();
    try {
      logger.info("Open this address in a browser to sign in:%n%s", new GoogleAuthorizationCodeRequestUrl(
          ApiEndpoints.authUrl(), CLIENT_ID, redirectUri, ApiEndpoints.SCOPES)
          .setState(state).setAccessType("offline").build());
      GenericUrl url = reply.get(5, TimeUnit.MINUTES);
      if (!state.equals(url.getFirst("state")) || url.getFirst("code") == null) {
        throw new IOException("Sign-in failed: " + url.getFirst("error"));
      }
      return new GoogleAuthorizationCodeTokenRequest(transport, JacksonFactory.getDefaultInstance(),
          ApiEndpoints.tokenUrl(), CLIENT_ID, CLIENT_SECRET, (String) url.getFirst("code"), redirectUri)
          .execute().getRefreshToken();
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new IOException("Sign-in did not complete", e);
    } finally {
      receiver.stop(0);
    }
  }
}
