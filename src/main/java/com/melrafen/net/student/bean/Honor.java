package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Class praise leaderboard (api/classc/get_class_nice_ranking)
 */
public class Honor {

    /**
     * result : [{"id":12,"nice_count":5,"user_nicename":"Zhang San","avatar":"http://..."}]
     */
    @SerializedName("result")
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * id : the student's user id; the row is highlighted when it equals the logged-in user's id
         * nice_count : number of praises received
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
