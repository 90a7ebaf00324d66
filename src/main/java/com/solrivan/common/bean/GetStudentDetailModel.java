/*
 * Public-field holder in which the boxed fullScore may be null and totalScore is text, so both
 * need checks before arithmetic.
 */
package com.solrivan.common.bean;

import java.util.List;

public class GetStudentDetailModel {
    public List<ExamUserScoreResponsesModel> examUserScoreResponses;  // 考试科目信息
    public Double fullScore;  // 总分
    public String studentHeadLogo;  // 头像
    public String studentName;  // 姓名
    public String totalScore;  // 得分
}
