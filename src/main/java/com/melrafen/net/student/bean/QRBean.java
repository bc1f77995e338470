package com.melrafen.net.student.bean;

/**
 * 加入班级二维码的内容（扫码得到的 JSON）。字段名即 JSON 键名。
 */
public class QRBean {

    /**
     * date : {"code":"班级码","content":"...","timestamp":"1614556800","cktype":"..."}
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
