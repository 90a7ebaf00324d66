/*
 * Maps each of three constants to a fixed integer code from 1 to 3, returned by getType.
 */
package com.solrivan.core.bean;

public enum EnumImageType {
    
  CATEGORY_SINGLE_IMAGE_SINGLE(1),

  CATEGORY_SINGLE_IMAGE_MORE(2),
  
  CATEGORY_MORE_IMAGE_MORE(3);
  
  private final int type;

  public final int getType() {
    return this.type;
  }

  EnumImageType(int type) {
    this.type = type;
  }
 }
