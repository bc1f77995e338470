/*
 * Holds a server reply that Gson maps from JSON: a message, a numeric state and a nested result
 * object with the account's identity, tokens, profile and class details. Each JSON key is bound to
 * a field by its @SerializedName value or, where there is no annotation, by the field's own name.
 * Both classes implement Serializable and expose plain getters and setters. An instance can
 * therefore be built by Gson, read or changed by callers, and stored with Java serialization.
 */
package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Register implements Serializable {

    /**
     * Text sent with the reply; stays null when the JSON has no "msg" key.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Nested payload; stays null if "result" is absent or null in the JSON, so callers must check
     * it before reading from it.
     */
    @SerializedName("result")
    private ResultBean result;
    /**
     * As a primitive this reads 0 when the key is missing, so a missing state cannot be told apart
     * from an explicit 0.
     */
    @SerializedName("state")
    private int state;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Must also be Serializable because Register holds it in result; otherwise serializing a
     * Register with a non-null result would fail with NotSerializableException.
     */
    public static class ResultBean implements Serializable {

        /**
         * Its accessors are named getUser_id and setUser_id; Gson binds by field and annotation,
         * not by those method names.
         */
        @SerializedName("user_id")
        private int userId;
        @SerializedName("user_type")
        private int userType;
        @SerializedName("acctoken")
        private String acctoken;
        @SerializedName("accid")
        private String accid;
        @SerializedName("token")
        private String token;
        @SerializedName("user_pass")
        private String userPass;
        @SerializedName("user_nicename")
        private String userNicename;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("signature")
        private String signature;
        /**
         * This and the other unannotated fields (type, myclass, book, school, pwd, qdTime) are
         * matched by their exact Java names, so renaming one changes the JSON key it reads.
         */
        private String phone;
        private String type;
        @SerializedName("space_id")
        private String space_id;
        @SerializedName("level")
        private String level;
        @SerializedName("id")
        private int id;
        private String myclass;
        private String book;
        @SerializedName("class_id")
        private int classId;
        /**
         * The Java name iscard differs from the JSON key is_card, and only the annotation links
         * them.
         */
        @SerializedName("is_card")
        private int iscard;
        @SerializedName("terminal")
        private String terminal;
        private String school;
        private String pwd;
        /**
         * Read from the key "qdTime" and left at 0 when it is absent.
         */
        private int qdTime;

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getQdTime() {
            return qdTime;
        }

        public void setQdTime(int qdTime) {
            this.qdTime = qdTime;
        }

        public int getUser_id() {
            return userId;
        }

        public void setUser_id(int user_id) {
            this.userId = user_id;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getAcctoken() {
            return acctoken;
        }

        public void setAcctoken(String acctoken) {
            this.acctoken = acctoken;
        }

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserPass() {
            return userPass;
        }

        public void setUserPass(String userPass) {
            this.userPass = userPass;
        }

        public String getUserNicename() {
            return userNicename;
        }

        public void setUserNicename(String userNicename) {
            this.userNicename = userNicename;
        }

        /**
         * This is the only getter that replaces null: a missing avatar comes back as an empty
         * string, while the other String getters can return null.
         */
        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSpace_id() {
            return space_id;
        }

        public void setSpace_id(String space_id) {
            this.space_id = space_id;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getMyclass() {
            return myclass;
        }

        public void setMyclass(String myclass) {
            this.myclass = myclass;
        }

        public String getBook() {
            return book;
        }

        public void setBook(String book) {
            this.book = book;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public int getIscard() {
            return iscard;
        }

        public void setIscard(int iscard) {
            this.iscard = iscard;
        }

        public String getTerminal() {
            return terminal;
        }

        public void setTerminal(String terminal) {
            this.terminal = terminal;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }
    }
}
