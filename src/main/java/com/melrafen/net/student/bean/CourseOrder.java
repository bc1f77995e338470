package com.melrafen.net.student.bean;

/**
 * Course order details (get_order_info); the purchase confirmation dialog shows the course name.
 * Field names are the JSON keys.
 */
public class CourseOrder {

    /**
     * result : {"cs_name":"<course name>"}
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String cs_name;

        public String getCs_name() {
            return cs_name;
        }
    }
}
