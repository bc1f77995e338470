package com.melrafen.net.student.bean;

/**
 * 班级智慧课堂老师端的局域网 IP（api/smartclass/selAicalssLocalip 的 result）。字段名即 JSON 键名。
 */
public class ClassIPBean {

    public static class ResultBean {
        /**
         * ip : 老师端 IP，未上课时为空
         */
        private String ip;

        public String getIp() {
            return ip;
        }
    }
}
