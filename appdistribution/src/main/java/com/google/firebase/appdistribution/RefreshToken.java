/*
 * Exchanges a stored OAuth refresh token for a Google credential that can call the App
 * Distribution API. The constructor only keeps the token and transport, and each call to
 * generateNewCredential makes a fresh request to the token server at ApiEndpoints.tokenUrl(),
 * using the client id and secret from AuthenticationFlow.
 */
package com.google.firebase.appdistribution;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.googleapis.auth.oauth2.GoogleRefreshTokenRequest;
import com.google.api.client.googleapis.auth.oauth2.GoogleTokenResponse;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;

import java.io.IOException;

public class RefreshToken {

  private final String refreshToken;
  private final HttpTransport transport;

  public RefreshToken(String refreshToken, HttpTransport transport) {
    this.refreshToken = refreshToken;
    this.transport = transport;
  }

  /**
   * Fails with an IOException if the token server rejects the refresh token or cannot be reached.
   * No credential is returned in that case.
   */
  public Credential generateNewCredential() throws IOException {
    GoogleTokenResponse response = new GoogleRefreshTokenRequest(
        transport,
        JacksonFactory.getDefaultInstance(),
        refreshToken, AuthenticationFlow.CLIENT_ID, AuthenticationFlow.CLIENT_SECRET)
        .setTokenServerUrl(new GenericUrl(ApiEndpoints.tokenUrl()))
        .execute();

    // The credential keeps the refresh token and what it needs to use it, so it renews the access
    // token once that expires (e.g. during a long upload poll).
    GoogleCredential credential = new GoogleCredential.Builder()
        .setTransport(transport)
        .setJsonFactory(JacksonFactory.getDefaultInstance())
        .setClientSecrets(AuthenticationFlow.CLIENT_ID, AuthenticationFlow.CLIENT_SECRET)
        .setTokenServerEncodedUrl(ApiEndpoints.tokenUrl())
        .build();
    credential.setFromTokenResponse(response);
    // Set explicitly so the credential holds the refresh token even when the token response
    // carries none.
    credential.setRefreshToken(refreshToken);
    return credential;
  }
}
