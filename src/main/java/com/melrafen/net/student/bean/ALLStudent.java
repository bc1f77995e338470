/*
 * Holds a list response that Gson maps through the SerializedName keys: an error string, a number
 * and a list of ResultBean entries, each with avatar, id, name and zhuang_tai. Only the avatar
 * getter guards against null; the other getters return what was parsed.
 */
package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ALLStudent {


    /**
     * error :
     * result : [{"avatar":"http://127.0.0.1","id":0,"name":"student_a","zhuang_tai":"正常"}]
     * number : 2
     */

    @SerializedName("error")
    private String error;
    /**
     * An absent number key leaves this at 0.
     */
    @SerializedName("number")
    private int number;
    /**
     * This is null when the result key is absent, so callers that iterate it need their own check.
     */
    @SerializedName("result")
    private List<ResultBean> result;

    public String getError() {
        return error;
    }

    public int getNumber() {
        return number;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * avatar : http://127.0.0.1
         * id : 0
         * name : student_a
         * zhuang_tai : 正常
         */

        @SerializedName("avatar")
        private String avatar;
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("zhuang_tai")
        private String zhuangTai;

        /**
         * Returns an empty string for a missing avatar, so callers can pass it to string APIs
         * without a null check.
         */
        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getZhuangTai() {
            return zhuangTai;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setZhuangTai(String zhuangTai) {
            this.zhuangTai = zhuangTai;
        }
    }
}
