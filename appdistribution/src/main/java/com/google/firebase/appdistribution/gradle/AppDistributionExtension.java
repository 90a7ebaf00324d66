/*
 * Holds one level of firebaseAppDistribution settings as strings, where null means not set at that
 * level. getMergedProperties starts from these values, folds in the build type's block, then each
 * product flavor's in turn, through mergeWith. Each mergeWith step builds a new object, so no
 * level's own settings change. Later levels win field by field, so a flavor that sets only groups
 * keeps the testers that came from the build type or the project.
 */
package com.google.firebase.appdistribution.gradle;

import groovy.lang.GroovyObjectSupport;

import org.codehaus.groovy.runtime.InvokerHelper;

/**
 * The firebaseAppDistribution block, on the project, on each build type and on each product flavor.
 * Paths are relative to the project; testers and groups are comma separated.
 */
public class AppDistributionExtension extends GroovyObjectSupport {
  /**
   * Every field stays null until its setter runs, and null lets a lower level's value through when
   * merging.
   */
  private String appId;
  private String apkPath;
  private String artifactPath;
  private String artifactType;
  private String serviceCredentialsFile;
  private String releaseNotes;
  private String releaseNotesFile;
  private String testers;
  private String testersFile;
  private String groups;
  private String groupsFile;

  /**
   * These values, overridden by those the build type (parent) sets, then by those each product
   * flavor (override) sets.
   */
  public AppDistributionExtension getMergedProperties(Object parent, Object override) {
    // parent is read dynamically through its firebaseAppDistribution property; the value must be
    // an AppDistributionExtension, or mergeWith's cast fails.
    AppDistributionExtension merged = mergeWith(InvokerHelper.getProperty(parent, "firebaseAppDistribution"));
    // override must be Iterable. Flavors are merged in iteration order, so a later flavor wins
    // over an earlier one on the same field. An empty iterable leaves the project and build type
    // result.
    for (Object flavor : (Iterable<?>) override) {
      merged = merged.mergeWith(InvokerHelper.getProperty(flavor, "firebaseAppDistribution"));
    }
    return merged;
  }

  /** A copy of these values in which each value that the override sets wins. */
  public AppDistributionExtension mergeWith(Object override) {
    // The argument must be a non-null AppDistributionExtension; this object and the argument are
    // left unchanged.
    AppDistributionExtension other = (AppDistributionExtension) override;
    AppDistributionExtension merged = new AppDistributionExtension();
    // Each field follows the same rule: any non-null value wins, an empty string included. For
    // example, testers "a@x" here and null in other gives "a@x", while "" in other gives "".
    merged.appId = other.appId != null ? other.appId : appId;
    merged.apkPath = other.apkPath != null ? other.apkPath : apkPath;
    merged.artifactPath = other.artifactPath != null ? other.artifactPath : artifactPath;
    merged.artifactType = other.artifactType != null ? other.artifactType : artifactType;
    merged.serviceCredentialsFile = other.serviceCredentialsFile != null ? other.serviceCredentialsFile : serviceCredentialsFile;
    merged.releaseNotes = other.releaseNotes != null ? other.releaseNotes : releaseNotes;
    merged.releaseNotesFile = other.releaseNotesFile != null ? other.releaseNotesFile : releaseNotesFile;
    merged.testers = other.testers != null ? other.testers : testers;
    merged.testersFile = other.testersFile != null ? other.testersFile : testersFile;
    merged.groups = other.groups != null ? other.groups : groups;
    merged.groupsFile = other.groupsFile != null ? other.groupsFile : groupsFile;
    return merged;
  }

  /**
   * The Groovy DSL reads and writes these properties through the getters and setters below.
   */
  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public String getApkPath() {
    return apkPath;
  }

  public void setApkPath(String apkPath) {
    this.apkPath = apkPath;
  }

  public String getArtifactPath() {
    return artifactPath;
  }

  public void setArtifactPath(String artifactPath) {
    this.artifactPath = artifactPath;
  }

  public String getArtifactType() {
    return artifactType;
  }

  public void setArtifactType(String artifactType) {
    this.artifactType = artifactType;
  }

  public String getServiceCredentialsFile() {
    return serviceCredentialsFile;
  }

  public void setServiceCredentialsFile(String serviceCredentialsFile) {
    this.serviceCredentialsFile = serviceCredentialsFile;
  }

  public String getReleaseNotes() {
    return releaseNotes;
  }

  public void setReleaseNotes(String releaseNotes) {
    this.releaseNotes = releaseNotes;
  }

  public String getReleaseNotesFile() {
    return releaseNotesFile;
  }

  public void setReleaseNotesFile(String releaseNotesFile) {
    this.releaseNotesFile = releaseNotesFile;
  }

  public String getTesters() {
    return testers;
  }

  public void setTesters(String testers) {
    this.testers = testers;
  }

  public String getTestersFile() {
    return testersFile;
  }

  public void setTestersFile(String testersFile) {
    this.testersFile = testersFile;
  }

  public String getGroups() {
    return groups;
  }

  public void setGroups(String groups) {
    this.groups = groups;
  }

  public String getGroupsFile() {
    return groupsFile;
  }

  public void setGroupsFile(String groupsFile) {
    this.groupsFile = groupsFile;
  }
}
