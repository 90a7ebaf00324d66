/*
 * Mutable holder for one titled child entry, made of an id, a child title and a list of
 * ResourceData items. It has plain getters and setters with no validation, so all three fields
 * stay null until set.
 */
package com.solrivan.home.bean;

import com.solrivan.core.bean.ResourceData;

import java.util.List;

public final class CategoryChild {
    private String id;
    private String childTitle;
    private List<ResourceData> data;

    public final String getChildTitle() {
        return this.childTitle;
    }

    public final List<ResourceData> getData() {
        return this.data;
    }

    public final String getId() {
        return this.id;
    }

    public final void setChildTitle(String childTitle) {
        this.childTitle = childTitle;
    }

    public final void setData(List<ResourceData> data) {
        this.data = data;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
