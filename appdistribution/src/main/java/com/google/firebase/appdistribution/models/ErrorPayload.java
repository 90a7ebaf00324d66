package com.google.firebase.appdistribution.models;

import com.google.gson.annotations.SerializedName;

/**
 * The body of an error reply, under the JSON key "error": a message and a status name.
 */
public class ErrorPayload {
  @SerializedName("message")
  private String message;

  @SerializedName("status")
  private String status;

  public String getMessage() {
    return message;
  }

  public String getStatus() {
    return status;
  }
}
