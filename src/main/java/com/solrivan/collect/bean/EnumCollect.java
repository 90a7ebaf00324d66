/*
 * Fixed set of collect categories, each pairing an integer id with a description string; OTHER
 * carries -1 while the rest take 1 to 6.
 */
package com.solrivan.collect.bean;

public enum EnumCollect {
    BOOK(1, "书库"),
    TEACH(2, "教学"),
    VIDEO(3, "视频"),
    WORK(4, "作品"),
    TIPS(5, "锦囊"),
    NEWS(6, "资讯"),
    OTHER(-1, "其他");

    private final String desc;
    private final int id;

    EnumCollect(int id, String desc) {
        this.id = id;
        this.desc = desc;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final int getId() {
        return this.id;
    }
}
