/*
 * Wraps one list of student response beans, held by reference and null until setList assigns it.
 */
package com.solrivan.grade.bean;

import com.solrivan.common.bean.ExamTopicStudentResponsesBean;

import java.util.List;

public final class EvaluateStudentListBean {

    private List<ExamTopicStudentResponsesBean> list;

    public final List<ExamTopicStudentResponsesBean> getList() {
        return this.list;
    }

    public final void setList(List<ExamTopicStudentResponsesBean> list) {
        this.list = list;
    }
}
