package com.melrafen.net.student.bean;

/**
 * 积分记录（/api/score/getMyScoreLists 的 result 元素）。字段名即 JSON 键名。
 */
public class ScoreHisListBean {

    public static class ResultBean {
        /**
         * create_time : 2021-03-01 08:00:00 （前 10 位是日期，同一天的记录归在一个日期下）
         * content : 签到
         * number : 50 （获得的积分）
         */
        private String create_time;
        private String content;
        private int number;

        public String getCreate_time() {
            return create_time;
        }

        public String getContent() {
            return content;
        }

        public int getNumber() {
            return number;
        }
    }
}
