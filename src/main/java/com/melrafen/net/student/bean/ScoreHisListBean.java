package com.melrafen.net.student.bean;

/**
 * Points record (an element of the result of /api/score/getMyScoreLists). Field names are the
 * JSON keys.
 */
public class ScoreHisListBean {

    public static class ResultBean {
        /**
         * create_time : 2021-03-01 08:00:00 (the first 10 characters are the date; records of one
         *               day are grouped under that date)
         * content : what the points were for, e.g. check-in
         * number : 50 (points earned)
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
