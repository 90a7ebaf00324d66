/*
 * Holds one ranking row: a rank, a student's name and a score, all as strings.
 */
package com.solrivan.common.bean;

public class SelectRanksBean {

    public String rank;

    //学生名字
    public String studentName;

    public String score;
}
