/*
 * Public-field holder whose fullScore and passScore are boxed Integers, so unboxing either one
 * while null throws NullPointerException.
 */
package com.solrivan.common.bean;

import java.util.List;

public class GetTopicDetailModel {
    public String endTime;  // 结束时间
    public List<ExamTopicStudentResponsesBean> examTopicStudentResponses;  // 学生集合
    public Integer fullScore;  // 总分
    public Integer passScore;  // 及格分数
    public String startTime;  // 开始时间
    public String subjectName;  // 科目名称
    public String uploadResultsImg;  // 测试卷
}
