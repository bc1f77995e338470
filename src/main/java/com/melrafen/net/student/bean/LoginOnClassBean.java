package com.melrafen.net.student.bean;

/**
 * Content of the classroom login QR code (the JSON read by the scan). Field names are the JSON keys.
 */
public class LoginOnClassBean {

    /**
     * data : {"url":"http://192.168.1.10:9977"} address and port of the teacher's app
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
