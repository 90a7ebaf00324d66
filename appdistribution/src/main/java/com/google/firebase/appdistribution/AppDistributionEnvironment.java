package com.google.firebase.appdistribution;

/** The environment the plugin reads. */
public class AppDistributionEnvironment {
  /** Holds the refresh token that appDistributionLogin prints. */
  public static final String ENV_FIREBASE_TOKEN = "FIREBASE_TOKEN";
}
