/*
 * Gson model of an upload reply carrying a single token; the constructor is marked
 * VisibleForTesting.
 */
package com.google.firebase.appdistribution.models;

import com.google.common.annotations.VisibleForTesting;
import com.google.gson.annotations.SerializedName;

public class UploadResponse {

  @SerializedName("token")
  private String token;

  @VisibleForTesting
  public UploadResponse(String token) {
    this.token = token;
  }

  public String getToken() {
    return token;
  }
}
