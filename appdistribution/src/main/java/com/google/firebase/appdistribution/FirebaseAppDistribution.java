/*
 * Talks to the distribution service over one shared transport. The static login runs the browser
 * sign-in and logs a refresh token, and the static credential picks the sign-in to use. An
 * instance built from that credential then calls upload, which returns the release id that
 * setReleaseNotes and distribute both need, so those two come after it. Every request passes
 * through send, which parses the JSON reply with the one Gson and turns an HTTP error reply into
 * an IOException that carries the service's status and message.
 */
package com.google.firebase.appdistribution;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.firebase.appdistribution.models.AabState;
import com.google.firebase.appdistribution.models.App;
import com.google.firebase.appdistribution.models.FirebaseCliConfig;
import com.google.firebase.appdistribution.models.ServiceAccountCredentials;
import com.google.firebase.appdistribution.models.UploadResponse;
import com.google.firebase.appdistribution.models.UploadStatusResponse;
import com.google.firebase.appdistribution.models.WrappedErrorResponse;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** Signs in, and uploads a binary to the distribution service, then gives its release notes and testers. */
public class FirebaseAppDistribution {
  /**
   * Shared by login, credential and every instance's request factory.
   */
  private static final HttpTransport TRANSPORT = new NetHttpTransport();
  private static final Gson GSON = new Gson();
  /**
   * Between polls upload sleeps POLL_INTERVAL_MS. With MAX_POLLS that allows about 300 × 1000 ms,
   * some five minutes of waiting plus request time, before it gives up.
   */
  private static final long POLL_INTERVAL_MS = 1000;
  private static final int MAX_POLLS = 300;

  /**
   * Built from the credential, so every request it makes carries that sign-in.
   */
  private final HttpRequestFactory requests;
  private final AppDistributionLogger logger;
  /**
   * Pauses upload between status polls.
   */
  private final ThreadSleeper sleeper = new ThreadSleeper();

  public FirebaseAppDistribution(Credential credential, AppDistributionLogger logger) {
    this.requests = TRANSPORT.createRequestFactory(credential);
    this.logger = logger;
  }

  /** Signs the user in through a browser and prints the refresh token. */
  public static void login(AppDistributionLogger logger) {
    // login declares no checked exceptions, so a failed or timed-out sign-in is rethrown unchecked
    // with the same message.
    try {
      String refreshToken = new AuthenticationFlow(TRANSPORT, logger).authorize();
      logger.info("Signed in. Refresh token: %s", refreshToken);
    } catch (IOException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /**
   * The service account's credential when a credentials file is given; else a refresh token's, from
   * the environment or from the Firebase CLI's sign-in.
   */
  public static Credential credential(File serviceCredentialsFile) throws IOException {
    // A credentials file wins outright; neither the environment nor the CLI config is read then.
    if (serviceCredentialsFile != null) {
      return ServiceAccountCredentials.fromFile(serviceCredentialsFile).getGoogleCredential();
    }
    // FIREBASE_TOKEN wins over the CLI config. The config path is under user.home, so changing
    // that property changes which file is read.
    String refreshToken = System.getenv(AppDistributionEnvironment.ENV_FIREBASE_TOKEN);
    File cliConfig = new File(System.getProperty("user.home"), ".config/configstore/firebase-tools.json");
    if (refreshToken == null && cliConfig.isFile()) {
      FirebaseCliConfig config = GSON.fromJson(Files.readString(cliConfig.toPath()), FirebaseCliConfig.class);
      // A config without a "tokens" object leaves the token null, which leads to the IOException
      // below.
      refreshToken = config.getTokens() == null ? null : config.getTokens().getRefreshToken();
    }
    if (refreshToken == null) {
      throw new IOException("No credentials: set serviceCredentialsFile, or set "
          + AppDistributionEnvironment.ENV_FIREBASE_TOKEN + " to the refresh token appDistributionLogin prints");
    }
    return new RefreshToken(refreshToken, TRANSPORT).generateNewCredential();
  }

  /** Uploads the binary, waits until the service has processed it and returns the release id. */
  public String upload(String appId, File binary, String artifactType) throws IOException, InterruptedException {
    // The app is fetched before the binary is sent, so a wrong app id or an App Bundle the app
    // can't take fails before any upload.
    App app = send(new RequestBuilder(requests.buildGetRequest(new GenericUrl(ApiEndpoints.app(appId)))), App.class);
    // The type is compared ignoring case, and anything but "AAB" (null included) skips the check.
    // An APK is therefore sent whatever the aabState is.
    if ("AAB".equalsIgnoreCase(artifactType) && app.getAabState() != AabState.ACTIVE) {
      throw new IOException("This app can't take App Bundles yet: " + app.getAabState());
    }
    logger.info("Uploading %s", binary);
    // The POST is built empty and setContent supplies the file. The token in the reply names this
    // upload for the status polls.
    UploadResponse upload = send(new RequestBuilder(requests.buildPostRequest(new GenericUrl(ApiEndpoints.upload(appId)), null))
        .setContent(new FileContent("application/octet-stream", binary))
        .setHeader("X-APP-DISTRO-API-FILE-NAME", binary.getName()), UploadResponse.class);
    // Each pass sends one status request. IN_PROGRESS falls to default, sleeps, and polls again.
    for (int poll = 0; poll < MAX_POLLS; poll++) {
      UploadStatusResponse status = send(new RequestBuilder(requests.buildGetRequest(
          new GenericUrl(ApiEndpoints.uploadStatus(appId, upload.getToken())))), UploadStatusResponse.class);
      switch (status.getStatus()) {
        case SUCCESS:
          logger.info("Uploaded: release %s", status.getRelease().getId());
          return status.getRelease().getId();
        // The earlier release's id is returned, so notes and testers go to that release.
        case ALREADY_UPLOADED:
          logger.warn("This binary was uploaded before: release %s", status.getRelease().getId());
          return status.getRelease().getId();
        case ERROR:
          throw new IOException("Upload failed (" + status.getErrorCode() + "): " + status.getMessage());
        default:
          logger.debug("Processing the upload");
          sleeper.sleep(POLL_INTERVAL_MS);
      }
    }
    // Reached after MAX_POLLS polls without SUCCESS, ALREADY_UPLOADED or ERROR.
    throw new IOException("The service is still processing the upload; try again later");
  }

  public void setReleaseNotes(String appId, String releaseId, String releaseNotes) throws IOException {
    // Null or blank notes (for example "  \n") send no request.
    if (releaseNotes == null || releaseNotes.isBlank()) {
      return;
    }
    post(ApiEndpoints.releaseNotes(appId, releaseId), Map.of("releaseNotes", releaseNotes));
    logger.info("Added release notes");
  }

  /** Gives the testers (emails) and groups (aliases) access to the release. */
  public void distribute(String appId, String releaseId, List<String> testers, List<String> groups) throws IOException {
    // Both lists must be non-null; when both are empty no request is sent.
    if (testers.isEmpty() && groups.isEmpty()) {
      return;
    }
    // The body carries the two lists under "emails" and "groupIds".
    post(ApiEndpoints.enableAccess(appId, releaseId), Map.of("emails", testers, "groupIds", groups));
    logger.info("Distributed to %d testers and %d groups", testers.size(), groups.size());
  }

  /**
   * The reply is parsed as a Map only to run send's error handling; its content is dropped.
   */
  private void post(String url, Object body) throws IOException {
    send(new RequestBuilder(requests.buildPostRequest(new GenericUrl(url), null))
        .setContent(new ByteArrayContent("application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8))), Map.class);
  }

  /**
   * The body is read as a string and parsed into type. On an error reply,
   * {"error":{"status":"NOT_FOUND","message":"App not found"}} becomes "NOT_FOUND: App not found".
   * A body with no error object falls back to the HTTP exception's own message.
   */
  private <T> T send(RequestBuilder request, Class<T> type) throws IOException {
    try {
      return GSON.fromJson(request.execute().parseAsString(), type);
    } catch (HttpResponseException e) {
      WrappedErrorResponse error = GSON.fromJson(e.getContent(), WrappedErrorResponse.class);
      throw new IOException(error == null || error.getError() == null ? e.getMessage()
          : error.getError().getStatus() + ": " + error.getError().getMessage(), e);
    }
  }
}
