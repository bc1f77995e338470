package com.melrafen.net.student.bean;

/**
 * Home page carousel images
 */
public class HomeBannerListBean {

    public static class ResultBean {
        /**
         * banner : image address
         */
        public String banner;
    }
}
