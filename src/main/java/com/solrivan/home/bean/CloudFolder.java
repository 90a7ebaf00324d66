/*
 * Mutable holder for a cloud folder's creator, id, name and numeric type, with plain getters and
 * setters.
 */
package com.solrivan.home.bean;

public final class CloudFolder {
    private String createBy;
    private String id;
    private String name;
    /**
     * This is a boxed Integer, so it is null until set, and unboxing getType() into an int before
     * then throws a NullPointerException.
     */
    private Integer type;

    public final String getCreateBy() {
        return this.createBy;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setType(Integer type) {
        this.type = type;
    }
}
