/*
 * Pairs each of thirteen constants with a position from 1 to 13 and a text label, read through
 * getPosition and getDesc. Positions match declaration order, so position equals ordinal() plus
 * one.
 */
package com.solrivan.core.bean;

public enum EnumPath {
  BOOK(1, "书库"),

  TEACHING(2, "教学"),

  VIDEOS(3, "视频"),

  ARTS(4, "艺术鉴赏"),

  TIPS(5, "锦囊"),

  NEWS(6, "资讯"),

  EXAM(7, "考试"),

  LIVING(8, "直播"),

  CLOUD(9, "云盘"),

  IM(10, "IM照片"),

  WORK(11, "作业"),

  COURSE(12, "课程"),

  COLLECT(13, "收藏");

  public final String getDesc() {
    return this.desc; 
  }

  public final int getPosition() {
    return this.position;
  }

  private final int position;

  private final String desc;

  EnumPath(int position, String desc) {
    this.position = position;
    this.desc = desc;
  }
}
