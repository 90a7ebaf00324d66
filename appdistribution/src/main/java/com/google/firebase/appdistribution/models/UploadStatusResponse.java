/*
 * Gson model of an upload status reply: a status value, a message, an error code and a nested
 * release object.
 */
package com.google.firebase.appdistribution.models;

import com.google.gson.annotations.SerializedName;

public class UploadStatusResponse {
  @SerializedName("status")
  private UploadStatus status;

  @SerializedName("message")
  private String message;

  @SerializedName("errorCode")
  private String errorCode;

  @SerializedName("release")
  private Release release;

  public UploadStatusResponse(
      UploadStatus status, String message, String errorCode, String releaseId) {
    this.status = status;
    this.message = message;
    this.errorCode = errorCode;
    // Wraps the bare id in a new Release, so even a null releaseId yields a non-null Release whose
    // getId returns null.
    release = new Release(releaseId);
  }

  public String getErrorCode() {
    return errorCode;
  }

  public String getMessage() {
    return message;
  }

  public Release getRelease() {
    return release;
  }

  public UploadStatus getStatus() {
    return status;
  }
}
