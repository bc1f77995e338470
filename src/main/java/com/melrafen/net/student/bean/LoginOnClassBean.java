package com.melrafen.net.student.bean;

/**
 * 登录课堂二维码的内容（扫码得到的 JSON）。字段名即 JSON 键名。
 */
public class LoginOnClassBean {

    /**
     * data : {"url":"http://192.168.1.10:9977"} 老师端的地址和端口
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
