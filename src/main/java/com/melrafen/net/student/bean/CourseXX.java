package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Course details (the result of api/course/get_course_info): cover, price, whether bought,
 * whether favorited, and the video of each section
 */
public class CourseXX {

    public static class ResultBean {
        /**
         * id : 6
         * cs_picture : cover image
         * cs_price : 1000 (in R点)
         * isbuy : 0 can be bought, any other value means already bought
         * favorite : "1" favorited, "0" not favorited
         * section : [{"sc_name":"Section 1","yun_url":"http://..."}]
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
             * Address of this section's video
             */
            @SerializedName("yun_url")
            private String yunUrl;
            /**
             * Local state: the section being played in the list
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
