package com.google.firebase.appdistribution;

import com.google.api.client.googleapis.auth.oauth2.GoogleOAuthConstants;

import java.util.List;

/**
 * Addresses of the distribution service and its sign-in. The system property {@value #BASE_URL_PROPERTY}
 * points the plugin at another service (a stand-in on this machine); it then serves the sign-in as well,
 * at /auth and /token.
 */
public class ApiEndpoints {
  public static final String BASE_URL_PROPERTY = "appdistribution.api.url";

  public static final List<String> SCOPES = List.of("https://www.googleapis.com/auth/cloud-platform");

  private static String setting() {
    return System.getProperty(BASE_URL_PROPERTY);
  }

  static String baseUrl() {
    return setting() != null ? setting() : "https://firebaseappdistribution.googleapis.com";
  }

  static String authUrl() {
    return setting() != null ? setting() + "/auth" : GoogleOAuthConstants.AUTHORIZATION_SERVER_URL;
  }

  static String tokenUrl() {
    return setting() != null ? setting() + "/token" : GoogleOAuthConstants.TOKEN_SERVER_URL;
  }

  static String app(String appId) {
    return baseUrl() + "/v1alpha/apps/" + appId;
  }

  static String upload(String appId) {
    return baseUrl() + "/app-binary-uploads?app_id=" + appId;
  }

  static String uploadStatus(String appId, String token) {
    return app(appId) + "/upload_status/" + token;
  }

  static String releaseNotes(String appId, String releaseId) {
    return app(appId) + "/releases/" + releaseId + "/notes";
  }

  static String enableAccess(String appId, String releaseId) {
    return app(appId) + "/releases/" + releaseId + "/enable_access";
  }
}
