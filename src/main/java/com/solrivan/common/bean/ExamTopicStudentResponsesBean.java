package com.solrivan.common.bean;

public class ExamTopicStudentResponsesBean {
    public String id;  // 学生考试id
    public String img;  // 图片
    /**
     * score is text and must be parsed before comparing with numeric totals.
     */
    public String score;  // 分数
    public String scoreStatus;  // 阅卷状态
    public String studentAccount;
    public String studentHeadLogo;  // 头像
    public String studentName;  // 名称
    public String teacherComment;  // 老师点评
    public String uploadResultsImg;  // 上传图片
}
