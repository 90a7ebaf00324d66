/*
 * Uploads one variant's binary and then gives the release its notes, testers and groups. The app
 * id and the binary file are checked before any network call. A credential is built, the binary is
 * uploaded, and the returned release id is then used for the notes and after that for the
 * distribution. IO and interrupt failures become a GradleException with the same message.
 */
package com.google.firebase.appdistribution.gradle;

import com.android.build.gradle.api.ApkVariant;
import com.google.firebase.appdistribution.FirebaseAppDistribution;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.gradle.api.DefaultTask;
import org.gradle.api.GradleException;
import org.gradle.api.provider.Property;
import org.gradle.api.tasks.Internal;
import org.gradle.api.tasks.TaskAction;

/**
 * Gradle task that uploads one variant's binary (artifactPath or apkPath, else the variant's APK) and
 * gives the release its notes, testers and groups.
 */
public abstract class UploadDistributionTask extends DefaultTask {

  @Internal
  public abstract Property<AppDistributionProperties> getAppDistributionProperties();

  @TaskAction
  public void upload() {
    AppDistributionProperties properties = getAppDistributionProperties().get();
    String appId = properties.getAppId();
    // Checked first, so a missing app id fails even when the binary is also missing.
    if (appId == null) {
      throw new GradleException("Could not find the app id: set appId in firebaseAppDistribution,"
          + " or apply the google-services plugin so that it writes google_app_id for this variant.");
    }
    // artifactPath is resolved against the project directory. Otherwise the first output of the
    // variant is used, which requires it to be an ApkVariant.
    File binary = properties.getArtifactPath() != null ? getProject().file(properties.getArtifactPath())
        : ((ApkVariant) properties.getVariant()).getOutputs().iterator().next().getOutputFile();
    // isFile is also false for a directory.
    if (!binary.isFile()) {
      throw new GradleException("Could not find the binary at " + binary + " (" + properties.pathParam() + ")");
    }
    try {
      GradleLogger logger = new GradleLogger(getLogger());
      FirebaseAppDistribution distribution = new FirebaseAppDistribution(
          FirebaseAppDistribution.credential(file(properties.getServiceCredentialsFile())), logger);
      String releaseId = distribution.upload(appId, binary, properties.getArtifactType());
      // Inline notes win over the notes file; when both are null, setReleaseNotes sends nothing.
      distribution.setReleaseNotes(appId, releaseId,
          properties.getReleaseNotes() != null ? properties.getReleaseNotes() : text(properties.getReleaseNotesFile()));
      distribution.distribute(appId, releaseId, list(properties.getTesters(), properties.getTestersFile()),
          list(properties.getGroups(), properties.getGroupsFile()));
    } catch (IOException | InterruptedException e) {
      throw new GradleException(e.getMessage(), e);
    }
  }

  /**
   * A null path gives a null file, so credential falls back to FIREBASE_TOKEN or the CLI config.
   */
  private File file(String path) {
    return path == null ? null : getProject().file(path);
  }

  private String text(String path) throws IOException {
    return path == null ? null : Files.readString(file(path).toPath());
  }

  /** The comma or line separated values, else those of the file. */
  private List<String> list(String values, String path) throws IOException {
    // Inline values win over the file, and both null give an empty list. "ann@x, bo@x" splits to
    // "ann@x" and " bo@x", which trimming cleans. "a,,b\n" gives [a, b], and trim also drops the
    // \r of Windows line ends.
    String text = values != null ? values : text(path);
    List<String> list = new ArrayList<>();
    for (String value : text == null ? new String[0] : text.split("[,\\n]")) {
      if (!value.isBlank()) {
        list.add(value.trim());
      }
    }
    return list;
  }
}
