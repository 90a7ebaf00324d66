/*
 * Model of a release identified only by its id, read from the JSON key id.
 */
package com.google.firebase.appdistribution.models;

import com.google.gson.annotations.SerializedName;

public class Release {
  @SerializedName("id")
  private String id;

  public Release(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
