package com.melrafen.net.student.bean;

/**
 * An app tile (an element of the result of api/all/get_android_apps; some tiles are also
 * hard-coded locally).
 * Field names are the JSON keys.
 */
public class GridBean {

    public static class ResultBean {
        /**
         * name : app name
         * title : title of the group it belongs to
         * url : address to open
         * fromType : "0" local tile (icon is tempLocal), "1" sent by the server (icon is tempServer)
         * tempServer : icon address
         * show_type : "1" opens it with WebActivity, any other value opens it in WebFragment
         */
        private String name;
        private String title;
        private String url;
        private String fromType;
        private int tempLocal;
        private String tempServer;
        private String show_type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFromType() {
            return fromType;
        }

        public void setFromType(String fromType) {
            this.fromType = fromType;
        }

        public int getTempLocal() {
            return tempLocal;
        }

        public void setTempLocal(int tempLocal) {
            this.tempLocal = tempLocal;
        }

        public String getTempServer() {
            return tempServer;
        }

        public String getShow_type() {
            return show_type;
        }
    }
}
