/*
 * Holds two string lists, indexes and resources, that start empty. Getters return the held lists,
 * so callers can add to them in place, and setters replace them whole.
 */
package com.bokecc.sdk.mobile.live.replay.meta;

import app.helper.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class ReplayResources {
    private List<String> indexes = new ArrayList<>();
    private List<String> resources = new ArrayList<>();

    public List<String> getIndexes() {
        return indexes;
    }

    public List<String> getResources() {
        return resources;
    }

    @Override
    public String toString() {
        return CommonHelper.newBuilderFromString("CCReplayMetaDataRule{")
                .append("indexes=").append(indexes)
                .append(", resources=").append(resources)
                .append('}').toString();
    }

    /**
     * A null argument is stored as is, and toString then prints "null" for that list.
     */
    public void setIndexes(List<String> indexes) {
        this.indexes = indexes;
    }

    public void setResources(List<String> resources) {
        this.resources = resources;
    }
}
