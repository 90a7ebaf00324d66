/*
 * Holds one group member's account, name, logo, identity and user type. Every field starts null
 * and the setters store values without validation.
 */
package com.solrivan.hxim.bean;

public final class GroupMember {
    private String account;
    /**
     * identity and userType are boxed Integers that stay null until set, so callers that unbox
     * them must check for null first.
     */
    private Integer identity;
    private String logo;
    private String name;
    private Integer userType;

    public final String getAccount() {
        return account;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final Integer getIdentity() {
        return identity;
    }

    public final void setIdentity(Integer identity) {
        this.identity = identity;
    }

    public final String getLogo() {
        return logo;
    }

    public final void setLogo(String logo) {
        this.logo = logo;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final Integer getUserType() {
        return userType;
    }

    public final void setUserType(Integer userType) {
        this.userType = userType;
    }
}
