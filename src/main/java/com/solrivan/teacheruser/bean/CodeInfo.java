/*
 * Mutable holder of a duplicateSending flag and a leftDelaySeconds count, each read and written
 * through a plain getter and setter; they default to false and 0.
 */
package com.solrivan.teacheruser.bean;

public final class CodeInfo {

    private boolean duplicateSending;
    private int leftDelaySeconds;

    public final boolean getDuplicateSending() {
        return this.duplicateSending;
    }

    public final int getLeftDelaySeconds() {
        return this.leftDelaySeconds;
    }

    public final void setDuplicateSending(boolean duplicateSending) {
        this.duplicateSending = duplicateSending;
    }

    public final void setLeftDelaySeconds(int leftDelaySeconds) {
        this.leftDelaySeconds = leftDelaySeconds;
    }

}
