/*
 * Maps five constants to integer codes 0 to 3, with UNKNOWN set apart as -1.
 */
package com.solrivan.core.bean;

public enum EnumResourceType {
  FOLDER(0),

  IMAGE(1),

  VIDEO(2),

  HTML(3),

  UNKNOWN(-1);

  private final int type;

  public final int getType() {
    return this.type;
  }

  EnumResourceType(int type) {
    this.type = type;
  }
 }
