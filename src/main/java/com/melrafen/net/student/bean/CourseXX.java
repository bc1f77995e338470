package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 课程详情（api/course/get_course_info 的 result）：封面、价格、是否已买、是否收藏和各节视频
 */
public class CourseXX {

    public static class ResultBean {
        /**
         * id : 6
         * cs_picture : 封面图片
         * cs_price : 1000 （R点）
         * isbuy : 0 可以购买，其他值为已购买
         * favorite : "1" 已收藏，"0" 未收藏
         * section : [{"sc_name":"第一节","yun_url":"http://..."}]
         */
        @SerializedName("id")
        private int id;
        @SerializedName("cs_picture")
        private String csPicture;
        @SerializedName("cs_price")
        private int csPrice;
        @SerializedName("isbuy")
        private int isbuy;
        @SerializedName("favorite")
        private String favorite;
        @SerializedName("section")
        private List<SectionBean> section;

        public int getId() {
            return id;
        }

        public String getCsPicture() {
            return csPicture;
        }

        public int getCsPrice() {
            return csPrice;
        }

        public int getIsbuy() {
            return isbuy;
        }

        public String getFavorite() {
            return favorite;
        }

        public List<SectionBean> getSection() {
            return section;
        }

        public static class SectionBean {
            @SerializedName("sc_name")
            private String scName;
            /**
             * 该节视频的地址
             */
            @SerializedName("yun_url")
            private String yunUrl;
            /**
             * 本地状态：列表中正在播放的一节
             */
            private boolean select;

            public String getScName() {
                return scName;
            }

            public String getYunUrl() {
                return yunUrl;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
