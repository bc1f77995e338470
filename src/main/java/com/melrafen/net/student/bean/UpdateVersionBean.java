package com.melrafen.net.student.bean;

/**
 * Version check (api/all/get_update_version). Field names are the JSON keys.
 */
public class UpdateVersionBean {

    /**
     * state : 0 a new version is available (optional update), 1 already up to date, 2 update required
     * msg : message text
     * result : {"url":"http://.../app.apk","notes":"<what's new>","version":"1.0.1"}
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
         * url : download address of the package
         * notes : release notes
         * version : version number, shown with a "V" in front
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
