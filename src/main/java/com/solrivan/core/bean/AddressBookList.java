/*
 * Holds three string values, header, id and name, each read and written through a plain getter and
 * setter with no checks, so every field stays null until set.
 */
package com.solrivan.core.bean;

public final class AddressBookList {
  private String header;

  private String id;

  private String name;

  public final String getHeader() {
    return this.header;
  }

  public final String getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final void setHeader(String header) {
    this.header = header;
  }

  public final void setId(String id) {
    this.id = id;
  }

  public final void setName(String name) {
    this.name = name;
  }
}
