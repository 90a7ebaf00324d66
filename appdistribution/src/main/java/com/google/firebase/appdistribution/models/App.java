/*
 * Gson-mapped model of an app record, with seven fields read from JSON keys of the same names.
 * Instances expose only getters, so values are fixed at construction, either directly through the
 * constructor or through the nested Builder, whose build passes its collected fields straight to
 * that constructor in the same order.
 */
package com.google.firebase.appdistribution.models;

import com.google.gson.annotations.SerializedName;

public class App {

  /**
   * Held as a long, so a JSON number outside int range still fits.
   */
  @SerializedName("projectNumber")
  private long projectNumber;

  @SerializedName("appId")
  private String appId;

  @SerializedName("platform")
  private String platform;

  @SerializedName("bundleId")
  private String bundleId;

  @SerializedName("contactEmail")
  private String contactEmail;

  @SerializedName("aabState")
  private AabState aabState;

  @SerializedName("aabCertificate")
  private AabCertificate aabCertificate;

  public App(
      long projectNumber,
      String appId,
      String platform,
      String bundleId,
      String contactEmail,
      AabState aabState,
      AabCertificate aabCertificate) {

    this.projectNumber = projectNumber;
    this.appId = appId;
    this.platform = platform;
    this.bundleId = bundleId;
    this.contactEmail = contactEmail;
    this.aabState = aabState;
    this.aabCertificate = aabCertificate;
  }

  public AabCertificate getAabCertificate() {
    return aabCertificate;
  }

  public AabState getAabState() {
    return aabState;
  }

  public String getAppId() {
    return appId;
  }

  public String getBundleId() {
    return bundleId;
  }

  public String getContactEmail() {
    return contactEmail;
  }

  public String getPlatform() {
    return platform;
  }

  public long getProjectNumber() {
    return projectNumber;
  }

  /**
   * Each call returns a fresh Builder with every field unset.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Setters return this so calls can be chained, for example
   * newBuilder().setAppId(id).setPlatform(p).build(). Setting a field twice keeps the last value.
   */
  public static class Builder {

    private long projectNumber;
    private String appId;
    private String platform;
    private String bundleId;
    private String contactEmail;
    private AabState aabState;
    private AabCertificate aabCertificate;

    public Builder setProjectNumber(long projectNumber) {
      this.projectNumber = projectNumber;
      return this;
    }

    public Builder setAppId(String appId) {
      this.appId = appId;
      return this;
    }

    public Builder setPlatform(String platform) {
      this.platform = platform;
      return this;
    }

    public Builder setBundleId(String bundleId) {
      this.bundleId = bundleId;
      return this;
    }

    public Builder setContactEmail(String contactEmail) {
      this.contactEmail = contactEmail;
      return this;
    }

    public Builder setAabState(AabState aabState) {
      this.aabState = aabState;
      return this;
    }

    public Builder setAabCertificate(AabCertificate aabCertificate) {
      this.aabCertificate = aabCertificate;
      return this;
    }

    /**
     * Fields never set keep their defaults, projectNumber 0 and every other field null, and build
     * checks none of them. The builder can be reused, and each call yields a new App holding the
     * same object references the builder holds.
     */
    public App build() {
      return new App(
          projectNumber, appId, platform, bundleId, contactEmail, aabState, aabCertificate);
    }
  }
}
