/*
 * Gson model of a configuration file from which only the refresh_token entry inside a tokens
 * object is read.
 */
package com.google.firebase.appdistribution.models;

import com.google.gson.annotations.SerializedName;

public class FirebaseCliConfig {
  /**
   * Null when the JSON has no tokens object, so check it before calling getRefreshToken.
   */
  private Tokens tokens;

  public Tokens getTokens() {
    return this.tokens;
  }

  public class Tokens {
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getRefreshToken() {
      return this.refreshToken;
    }
  }
}
