package com.melrafen.net.student.bean;

/**
 * 版本检查（api/all/get_update_version）。字段名即 JSON 键名。
 */
public class UpdateVersionBean {

    /**
     * state : 0 有新版本可选更新，1 已是最新版本，2 必须更新
     * msg : 提示文字
     * result : {"url":"http://.../app.apk","notes":"更新内容","version":"1.0.1"}
     */
    private int state;
    private String msg;
    private ResultBean result;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * url : 安装包下载地址
         * notes : 更新说明
         * version : 版本号，显示时前面加 "V"
         */
        private String url;
        private String notes;
        private String version;

        public String getUrl() {
            return url;
        }

        public String getNotes() {
            return notes;
        }

        public String getVersion() {
            return version;
        }
    }
}
