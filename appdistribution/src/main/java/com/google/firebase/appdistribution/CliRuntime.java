package com.google.firebase.appdistribution;

import com.google.firebase.appdistribution.gradle.ManifestReader;

/** Who the client is, as RequestBuilder tells the service: the plugin jar's title and version. */
public class CliRuntime {
  private static final CliRuntime INSTANCE = new CliRuntime();

  public static CliRuntime getInstance() {
    return INSTANCE;
  }

  public String getClientId() {
    return ManifestReader.getTitleFromManifest();
  }

  public String getClientType() {
    return "GRADLE";
  }

  public String getClientVersion() {
    return ManifestReader.getVersionFromManifest();
  }
}
