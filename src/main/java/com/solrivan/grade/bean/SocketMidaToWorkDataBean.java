package com.solrivan.grade.bean;

public class SocketMidaToWorkDataBean {

    public DataBean data;
    public String type;

    /**
     * This class is not static, so every DataBean needs an enclosing
     * SocketMidaToWorkDataBean instance to be created.
     */
    public class DataBean {

        public String accountId;
        public String classId;
        public Long createTime;
        public String id;
        public String liveId;
        public String status;
        public String type;
        public String url;
        public String userType;

        public DataBean() {
        }
    }
}
