package com.melrafen.net.student.bean;

/**
 * The user's honor titles (check-in page, generated locally)
 */
public class UserHonorListBean {

    public static class ResultBean {
        /**
         * name : title name
         * temp : icon
         * url : address opened on tap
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
