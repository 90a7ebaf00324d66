/*
 * Gson model of an error reply whose details sit under the JSON key error.
 */
package com.google.firebase.appdistribution.models;

import com.google.gson.annotations.SerializedName;

public class WrappedErrorResponse {
  @SerializedName("error")
  private ErrorPayload error;

  public ErrorPayload getError() {
    return error;
  }
}
