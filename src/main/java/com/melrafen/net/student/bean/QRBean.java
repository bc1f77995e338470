package com.melrafen.net.student.bean;

/**
 * Content of the join-class QR code (the JSON read by the scan). Field names are the JSON keys.
 */
public class QRBean {

    /**
     * date : {"code":"<class code>","content":"...","timestamp":"1614556800","cktype":"..."}
     */
    private DateBean date;

    public DateBean getDate() {
        return date;
    }

    public static class DateBean {
        private String code;
        private String content;
        private String timestamp;
        private String cktype;

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getCktype() {
            return cktype;
        }
    }
}
