package com.google.firebase.appdistribution;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.googleapis.auth.oauth2.GoogleRefreshTokenRequest;
import com.google.api.client.googleapis.auth.oauth2.GoogleTokenResponse;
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
   * Each call sends a refresh request to the token endpoint. A rejected or revoked refresh token
   * surfaces as an IOException.
   */
  public Credential generateNewCredential() throws IOException {
    GoogleTokenResponse response = new GoogleRefreshTokenRequest(
        transport,
        JacksonFactory.getDefaultInstance(),
        refreshToken, AuthenticationFlow.CLIENT_ID, AuthenticationFlow.CLIENT_SECRET)
        .execute();

    // The builder gets no transport or client secrets, so the credential only carries the tokens
    // copied from the response.
    GoogleCredential credential = new GoogleCredential.Builder()
        .build();
    credential.setFromTokenResponse(response);
    return credential;
  }
}
