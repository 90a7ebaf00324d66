/*
 * Plain data holder with two public string fields, null until assigned.
 */
package com.solrivan.living.bean;

public class ClassListByLiveIdModel {

    public String classId;
    public String className;

}
