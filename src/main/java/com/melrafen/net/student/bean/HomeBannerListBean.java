package com.melrafen.net.student.bean;

/**
 * 首页轮播图
 */
public class HomeBannerListBean {

    public static class ResultBean {
        /**
         * banner : 图片地址
         */
        public String banner;
    }
}
