package com.melrafen.net.student.bean;

/**
 * 应用格子（api/all/get_android_apps 的 result 元素，也有本地写死的格子）。
 * 字段名即 JSON 键名。
 */
public class GridBean {

    public static class ResultBean {
        /**
         * name : 应用名
         * title : 所属分组标题
         * url : 打开的网址
         * fromType : "0" 本地格子（图标为 tempLocal），"1" 服务器下发（图标为 tempServer）
         * tempServer : 图标网址
         * show_type : "1" 时用 WebActivity 打开，其他值在 WebFragment 中打开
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
