/*
 * Reads the version and title recorded for the package of AppDistributionPlugin; either is null
 * when none is recorded.
 */
package com.google.firebase.appdistribution.gradle;

public class ManifestReader {
  public static String getVersionFromManifest() {
    return AppDistributionPlugin.class.getPackage().getImplementationVersion();
  }

  public static String getTitleFromManifest() {
    return AppDistributionPlugin.class.getPackage().getImplementationTitle();
  }
}
