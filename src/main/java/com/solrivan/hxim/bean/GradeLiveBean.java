/*
 * Holds a class name and class id. Both start null and change only through the setters, which
 * accept any value without checks.
 */
package com.solrivan.hxim.bean;

public final class GradeLiveBean {
    private String className;
    private String classId;

    public final String getClassName() {
        return className;
    }

    public final void setClassName(String className) {
        this.className = className;
    }

    public final String getClassId() {
        return classId;
    }

    public final void setClassId(String classId) {
        this.classId = classId;
    }
}
