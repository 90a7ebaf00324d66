package com.google.firebase.appdistribution.models;

/**
 * Whether the app can take Android App Bundle uploads (the service's "aabState"). Only ACTIVE can;
 * the others name what is missing.
 */
public enum AabState {
  ACTIVE,
  PLAY_ACCOUNT_NOT_LINKED,
  NO_APP_WITH_GIVEN_BUNDLE_ID_IN_PLAY_ACCOUNT,
  APP_NOT_PUBLISHED,
  AAB_STATE_UNAVAILABLE
}
