/*
 * Wraps a GoogleCredential used for service account authentication; fromFile builds one from a
 * JSON key file and limits it to the scopes in ApiEndpoints.SCOPES.
 */
package com.google.firebase.appdistribution.models;

import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.firebase.appdistribution.ApiEndpoints;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ServiceAccountCredentials {
  private GoogleCredential googleCredential;

  public ServiceAccountCredentials(GoogleCredential googleCredential) {
    this.googleCredential = googleCredential;
  }

  public static ServiceAccountCredentials fromFile(File jsonFile) throws IOException {
    // createScoped returns a new credential, and that scoped copy is what gets stored; a missing
    // or unreadable file raises IOException to the caller.
    return new ServiceAccountCredentials(
        GoogleCredential.fromStream(new FileInputStream(jsonFile)).createScoped(ApiEndpoints.SCOPES)
    );
  }

  public GoogleCredential getGoogleCredential() {
    return googleCredential;
  }
}
