/*
 * Plain data holder with two public string fields, id and type, both null until set.
 */
package com.solrivan.living.bean;

public class LiveJoinOrOutRequestModel {

    public String id;
    public String type;
}
