package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 班级表扬排行榜（api/classc/get_class_nice_ranking）
 */
public class Honor {

    /**
     * result : [{"id":12,"nice_count":5,"user_nicename":"张三","avatar":"http://..."}]
     */
    @SerializedName("result")
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * id : 学生的用户 id，和登录用户的 id 相同时该行高亮
         * nice_count : 获得表扬的次数
         */
        @SerializedName("id")
        private int id;
        @SerializedName("nice_count")
        private int niceCount;
        @SerializedName("user_nicename")
        private String userNicename;
        @SerializedName("avatar")
        private String avatar;

        public int getId() {
            return id;
        }

        public int getNiceCount() {
            return niceCount;
        }

        public String getUserNicename() {
            return userNicename;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
