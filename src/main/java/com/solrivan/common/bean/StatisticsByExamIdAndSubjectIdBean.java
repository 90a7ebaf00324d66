/*
 * Holds average, highest and lowest scores with a name and exam month, plus a list of the same
 * three scores for each month.
 */
package com.solrivan.common.bean;

import java.util.List;

public class StatisticsByExamIdAndSubjectIdBean {

    public String avgScore;

    public String maxScore;

    public String minScore;

    public String name;

    //考试月日期
    public String monthExam;

    public List<MapStringResponseBean> monthScoreList;

    public class MapStringResponseBean {

        public String avgScore;

        public String maxScore;

        public String minScore;

        public String month;
    }
}
