package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Praise details (api/classc/get_nice_list): who was praised, when, and for what
 */
public class HonorMx {

    /**
     * result : [{"addtime":"2021-03-01 10:20:00","stu_name":"Zhang San","type":"Spoke up",
     *            "stu_avatar":"http://..."}]
     */
    @SerializedName("result")
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        @SerializedName("addtime")
        private String addtime;
        @SerializedName("stu_name")
        private String stuName;
        /**
         * Type of the praise, shown as text
         */
        @SerializedName("type")
        private String type;
        @SerializedName("stu_avatar")
        private String stuAvatar;

        public String getAddtime() {
            return addtime;
        }

        public String getStuName() {
            return stuName;
        }

        public String getType() {
            return type;
        }

        public String getStuAvatar() {
            return stuAvatar;
        }
    }
}
