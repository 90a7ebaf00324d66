/*
 * Holds one entry with a boxed id, a name, a url and a list of CommonData items, forming the
 * middle level between ResourceDetail and CommonData.
 */
package com.solrivan.core.bean;

import java.util.List;

public final class ResourceList {
  private Integer id;

  private String name;

  private List<CommonData> resourcesImageClassifyResponses;

  private String url;

  public final Integer getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final List<CommonData> getResourcesImageClassifyResponses() {
    return this.resourcesImageClassifyResponses;
  }

  public final String getUrl() {
    return this.url;
  }

  public final void setId(Integer id) {
    this.id = id;
  }

  public final void setName(String name) {
    this.name = name;
  }

  /**
   * Stores the caller's list reference as-is, so the caller and this object share one list.
   */
  public final void setResourcesImageClassifyResponses(List<CommonData> resourcesImageClassifyResponses) {
    this.resourcesImageClassifyResponses = resourcesImageClassifyResponses;
  }

  public final void setUrl(String url) {
    this.url = url;
  }
}
