/*
 * Holds one decoded JSON reply: a message string, an integer state and a list of user records,
 * each a flat ResultBean. Gson's @SerializedName annotation on every field ties it to its JSON
 * key, so Java names can differ from wire names, as class_id becoming classId. Nothing here parses
 * or checks values; a caller passes the JSON to Gson with WTJList.class and then reads state, msg
 * and result. Getters hand back fields as stored, with getAvatar the one exception.
 */
package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WTJList {

    /**
     * The annotation string, not the field name, decides which JSON key is read, so renaming the
     * Java field is harmless while editing the string changes the binding.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Primitive int: if the key is missing Gson leaves it at 0, so a state of 0 cannot be told
     * apart from no state at all.
     */
    @SerializedName("state")
    private int state;
    /**
     * Null when the reply has no result key or carries JSON null there; an empty JSON array yields
     * an empty list, so callers must null-check before iterating.
     */
    @SerializedName("result")
    private List<ResultBean> result;

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    /**
     * Returns the list object itself rather than a copy, so changes a caller makes to it are
     * visible through every other reference to this WTJList.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One element of the result array, static so Gson can instantiate it without an enclosing
     * WTJList.
     */
    public static class ResultBean {

        /**
         * Typed as Object, so Gson picks the Java type from the JSON value at runtime: an object
         * becomes a map, an array a list, a number a Double, a string a String; callers must check
         * the type before casting.
         */
        @SerializedName("adminplate")
        private Object adminplate;
        @SerializedName("avatar")
        private String avatar;
        /**
         * Object-typed like adminplate, so a value here arrives as whatever JSON value the server
         * sent, not as a parsed date.
         */
        @SerializedName("birthday")
        private Object birthday;
        @SerializedName("chatstate")
        private int chatstate;
        @SerializedName("city")
        private String city;
        /**
         * Key class_id feeds classId; the same snake_case to camelCase mapping is used for
         * create_time, hxuser_id, last_login_ip and the other underscore keys below.
         */
        @SerializedName("class_id")
        private int classId;
        @SerializedName("coin")
        private int coin;
        /**
         * Timestamp kept as the raw string; no parsing happens here, so any conversion is up to
         * the caller.
         */
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("dist")
        private String dist;
        @SerializedName("folderid")
        private Object folderid;
        @SerializedName("hxuser_id")
        private String hxuserId;
        @SerializedName("id")
        private int id;
        @SerializedName("last_login_ip")
        private String lastLoginIp;
        @SerializedName("last_login_time")
        private String lastLoginTime;
        @SerializedName("mobile")
        private String mobile;
        /**
         * An int, so with Gson a JSON number with a fraction such as 12.5 makes parsing fail
         * instead of being rounded; coin, score and time_coin behave the same.
         */
        @SerializedName("money")
        private int money;
        @SerializedName("parent_id")
        private int parentId;
        @SerializedName("prov")
        private String prov;
        @SerializedName("qq")
        private Object qq;
        @SerializedName("score")
        private int score;
        @SerializedName("sex")
        private String sex;
        @SerializedName("signature")
        private String signature;
        @SerializedName("tcProfile")
        private Object tcProfile;
        @SerializedName("teacstate")
        private int teacstate;
        @SerializedName("time_coin")
        private int timeCoin;
        @SerializedName("token")
        private String token;
        @SerializedName("user_activation_key")
        private String userActivationKey;
        @SerializedName("user_email")
        private String userEmail;
        @SerializedName("user_login")
        private String userLogin;
        @SerializedName("user_nicename")
        private String userNicename;
        @SerializedName("user_pass")
        private String userPass;
        @SerializedName("user_status")
        private int userStatus;
        @SerializedName("user_type")
        private int userType;
        @SerializedName("user_url")
        private String userUrl;
        /**
         * Field and key share the spelling weiixn; because of the annotation the field can be
         * renamed, but the key string must stay as the server sends it.
         */
        @SerializedName("weiixn")
        private String weiixn;
        /**
         * Last of the Object-typed fields; like adminplate, its runtime type depends on the JSON
         * value.
         */
        @SerializedName("zhicheng")
        private Object zhicheng;

        public Object getAdminplate() {
            return adminplate;
        }

        public String getAvatar() {
            // The only getter in this file that guards against null: a missing or JSON null avatar
            // comes back as an empty string, while every other String getter can return null.
            return avatar==null?"":avatar;
        }

        public Object getBirthday() {
            return birthday;
        }

        public int getChatstate() {
            return chatstate;
        }

        public String getCity() {
            return city;
        }

        public int getClassId() {
            return classId;
        }

        public int getCoin() {
            return coin;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDist() {
            return dist;
        }

        public Object getFolderid() {
            return folderid;
        }

        public String getHxuserId() {
            return hxuserId;
        }

        public int getId() {
            return id;
        }

        public String getLastLoginIp() {
            return lastLoginIp;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getMobile() {
            return mobile;
        }

        public int getMoney() {
            return money;
        }

        public int getParentId() {
            return parentId;
        }

        public String getProv() {
            return prov;
        }

        public Object getQq() {
            return qq;
        }

        public int getScore() {
            return score;
        }

        public String getSex() {
            return sex;
        }

        public String getSignature() {
            return signature;
        }

        public Object getTcProfile() {
            return tcProfile;
        }

        public int getTeacstate() {
            return teacstate;
        }

        public int getTimeCoin() {
            return timeCoin;
        }

        public String getToken() {
            return token;
        }

        public String getUserActivationKey() {
            return userActivationKey;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserLogin() {
            return userLogin;
        }

        public String getUserNicename() {
            return userNicename;
        }

        public String getUserPass() {
            return userPass;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public int getUserType() {
            return userType;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public String getWeiixn() {
            return weiixn;
        }

        public Object getZhicheng() {
            return zhicheng;
        }

        public void setAdminplate(Object adminplate) {
            this.adminplate = adminplate;
        }

        /**
         * A null passed here is stored as is and only masked later by getAvatar.
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setChatstate(int chatstate) {
            this.chatstate = chatstate;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDist(String dist) {
            this.dist = dist;
        }

        public void setFolderid(Object folderid) {
            this.folderid = folderid;
        }

        public void setHxuserId(String hxuserId) {
            this.hxuserId = hxuserId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastLoginIp(String lastLoginIp) {
            this.lastLoginIp = lastLoginIp;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setProv(String prov) {
            this.prov = prov;
        }

        public void setQq(Object qq) {
            this.qq = qq;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setTcProfile(Object tcProfile) {
            this.tcProfile = tcProfile;
        }

        public void setTeacstate(int teacstate) {
            this.teacstate = teacstate;
        }

        public void setTimeCoin(int timeCoin) {
            this.timeCoin = timeCoin;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserActivationKey(String userActivationKey) {
            this.userActivationKey = userActivationKey;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setUserLogin(String userLogin) {
            this.userLogin = userLogin;
        }

        public void setUserNicename(String userNicename) {
            this.userNicename = userNicename;
        }

        public void setUserPass(String userPass) {
            this.userPass = userPass;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public void setWeiixn(String weiixn) {
            this.weiixn = weiixn;
        }

        /**
         * Takes any Object; if this bean is later serialized with Gson, a map is written as a JSON
         * object and a list as an array.
         */
        public void setZhicheng(Object zhicheng) {
            this.zhicheng = zhicheng;
        }
    }
}
