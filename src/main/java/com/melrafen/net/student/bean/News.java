/*
 * Maps a JSON reply through Gson's SerializedName keys into an int state, a msg string and a list
 * of ResultBean posts. Each ResultBean binds snake_case keys such as term_id and post_date to
 * camelCase fields. A Java field can therefore be renamed without changing the JSON shape, while
 * editing a key string changes which value fills the field.
 */
package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class News {

    @SerializedName("state")
    private int state;
    @SerializedName("msg")
    private String msg;
    /**
     * A missing result key leaves this null, while an empty JSON array gives an empty list, so
     * callers need to handle both cases.
     */
    @SerializedName("result")
    private List<ResultBean> result;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Only id, termId and postHits are ints; a value under one of those keys that has a fraction
     * or lies beyond int range makes Gson fail the whole parse.
     */
    public static class ResultBean {

        @SerializedName("id")
        private int id;
        @SerializedName("term_id")
        private int termId;
        /**
         * post_date arrives as text and is stored unparsed; no date format is checked.
         */
        @SerializedName("post_date")
        private String postDate;
        @SerializedName("post_title")
        private String postTitle;
        @SerializedName("post_excerpt")
        private String postExcerpt;
        @SerializedName("img")
        private String img;
        @SerializedName("yun_url")
        private String yunUrl;
        @SerializedName("post_source")
        private String postSource;
        @SerializedName("post_hits")
        private int postHits;
        /**
         * Kept as a String, so a reply carrying a JSON object under smeta is rejected by Gson
         * rather than nested.
         */
        @SerializedName("smeta")
        private String smeta;

        public int getId() {
            return id;
        }

        public int getTermId() {
            return termId;
        }

        public String getPostDate() {
            return postDate;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public String getPostExcerpt() {
            return postExcerpt;
        }

        public String getImg() {
            return img;
        }

        public String getYunUrl() {
            return yunUrl;
        }

        public String getPostSource() {
            return postSource;
        }

        public int getPostHits() {
            return postHits;
        }

        public String getSmeta() {
            return smeta;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTermId(int termId) {
            this.termId = termId;
        }

        public void setPostDate(String postDate) {
            this.postDate = postDate;
        }

        public void setPostTitle(String postTitle) {
            this.postTitle = postTitle;
        }

        public void setPostExcerpt(String postExcerpt) {
            this.postExcerpt = postExcerpt;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setYunUrl(String yunUrl) {
            this.yunUrl = yunUrl;
        }

        public void setPostSource(String postSource) {
            this.postSource = postSource;
        }

        public void setPostHits(int postHits) {
            this.postHits = postHits;
        }

        public void setSmeta(String smeta) {
            this.smeta = smeta;
        }
    }
}
