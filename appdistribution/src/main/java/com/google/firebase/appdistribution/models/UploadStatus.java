package com.google.firebase.appdistribution.models;

/**
 * State of an uploaded binary while the service processes it. SUCCESS and ALREADY_UPLOADED carry the
 * release id; ERROR carries a message and an error code.
 */
public enum UploadStatus {
  IN_PROGRESS,
  SUCCESS,
  ALREADY_UPLOADED,
  ERROR
}
