/*
 * Holds one exam's id, name and total score, together with the topics listed under it.
 */
package com.solrivan.common.bean;

import java.util.List;

/**
 * 学生查询自己的考试题目
 */
public class QueryUserTopicListModel {
    
    public Integer examId;
    public String examName;
    public String sumScore;
    public List<QueryUserTopicModel> topics;
}
