package com.melrafen.net.student.bean;

/**
 * 用户的荣誉称号（签到页，本地生成）
 */
public class UserHonorListBean {

    public static class ResultBean {
        /**
         * name : 称号名称
         * temp : 图标
         * url : 点开后的网址
         */
        private String name;
        private String temp;
        private String url;

        public void setName(String name) {
            this.name = name;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
