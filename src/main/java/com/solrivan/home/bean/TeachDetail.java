/*
 * Mutable holder for a teaching item with a cover, a title and a list of ResourceList entries. It
 * has plain getters and setters and no defaults, so each field starts null.
 */
package com.solrivan.home.bean;

import com.solrivan.core.bean.ResourceList;

import java.util.List;

public final class TeachDetail {
    private String cover;
    /**
     * setData keeps the caller's list object itself, so later edits to that list show through
     * getData.
     */
    private List<ResourceList> data;
    private String title;

    public final String getCover() {
        return this.cover;
    }

    public final List<ResourceList> getData() {
        return this.data;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setData(List<ResourceList> data) {
        this.data = data;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
