package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 表扬明细（api/classc/get_nice_list）：谁在什么时候因为什么受到表扬
 */
public class HonorMx {

    /**
     * result : [{"addtime":"2021-03-01 10:20:00","stu_name":"张三","type":"积极发言","stu_avatar":"http://..."}]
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
         * 表扬的类型，显示为文字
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
