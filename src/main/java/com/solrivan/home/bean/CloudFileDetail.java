/*
 * Mutable holder for a cloud file's name, cover, description, id and a list of URL strings. No
 * field has a default, so each getter returns null until its setter runs.
 */
package com.solrivan.home.bean;

import java.util.ArrayList;

public final class CloudFileDetail {
    /**
     * The setter stores the caller's list and the getter returns that same object, so later edits
     * through either reference show up here.
     */
    private ArrayList<String> url;
    private String name;
    private String cover;
    private String describe;
    private String id;

    public final String getCover() {
        return this.cover;
    }

    public final String getDescribe() {
        return describe;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final ArrayList<String> getUrl() {
        return url;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setDescribe(String describe) {
        this.describe = describe;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUrl(ArrayList<String> url) {
        this.url = url;
    }
}
