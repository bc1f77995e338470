package com.melrafen.net.student.bean;

/**
 * LAN IP of the teacher's app of the class's smart classroom (the result of
 * api/smartclass/selAicalssLocalip). Field names are the JSON keys.
 */
public class ClassIPBean {

    public static class ResultBean {
        /**
         * ip : IP of the teacher's app; empty when no class is in session
         */
        private String ip;

        public String getIp() {
            return ip;
        }
    }
}
