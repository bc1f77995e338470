package com.melrafen.net.student.bean;

/**
 * 课程订单详情（get_order_info），购买确认框里显示课程名。字段名即 JSON 键名。
 */
public class CourseOrder {

    /**
     * result : {"cs_name":"课程名"}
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
