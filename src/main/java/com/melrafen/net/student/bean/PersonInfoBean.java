/*
 * Maps a Gson reply for one user profile into an int state, a msg string and a single ResultBean
 * rather than a list. ResultBean binds each JSON key to a camelCase field through SerializedName,
 * and its getters and setters read and write those fields with no checks or conversion. Callers
 * obtain the profile through getResult, which is null when the key is absent, and then read its
 * fields. Most fields are Strings or ints; qq and adminplate are Object, so their runtime type
 * depends on the JSON received.
 */
package com.melrafen.net.student.bean;

import com.google.gson.annotations.SerializedName;

public class PersonInfoBean {

    @SerializedName("state")
    private int state;
    @SerializedName("msg")
    private String msg;
    /**
     * A single object: a JSON array under result makes Gson fail the parse, and a missing or null
     * result leaves this null, so check it before calling ResultBean getters.
     */
    @SerializedName("result")
    private ResultBean result;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Gson writes these fields directly by reflection, so the setters below are not called during
     * parsing, and any logic added to them would not run on a parse.
     */
    public static class ResultBean {

        /**
         * Each SerializedName string must match the reply's key exactly, case included, while the
         * Java field name may differ, as with user_status mapping to userStatus.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("last_login_ip")
        private String lastLoginIp;
        /**
         * last_login_time and create_time are kept as raw strings with no date parsing, so their
         * format is whatever the reply carries.
         */
        @SerializedName("last_login_time")
        private String lastLoginTime;
        @SerializedName("create_time")
        private String createTime;
        /**
         * userStatus, userType and teacstate are int codes; a missing key reads as 0, which cannot
         * be told apart from an explicit 0.
         */
        @SerializedName("user_status")
        private int userStatus;
        @SerializedName("user_type")
        private int userType;
        @SerializedName("teacstate")
        private int teacstate;
        @SerializedName("school")
        private String school;
        @SerializedName("user_login")
        private String userLogin;
        /**
         * Holds the user_pass value exactly as received, and getUserPass returns it unaltered like
         * the other strings.
         */
        @SerializedName("user_pass")
        private String userPass;
        @SerializedName("user_nicename")
        private String userNicename;
        @SerializedName("user_url")
        private String userUrl;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("livephoto")
        private String livephoto;
        /**
         * A String, not an int code, so any text the reply carries is kept as is.
         */
        @SerializedName("sex")
        private String sex;
        /**
         * Stored as received text; no date parsing happens here.
         */
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("signature")
        private String signature;
        @SerializedName("last_terminal")
        private String lastTerminal;
        /**
         * coin, time_coin, money, score, answer_grade and answer_time are ints, so a fractional
         * JSON value such as 1.5, or any number above 2147483647, makes Gson fail the whole parse
         * rather than round or truncate.
         */
        @SerializedName("coin")
        private int coin;
        @SerializedName("time_coin")
        private int timeCoin;
        @SerializedName("money")
        private int money;
        @SerializedName("score")
        private int score;
        @SerializedName("answer_grade")
        private int answerGrade;
        @SerializedName("answer_time")
        private int answerTime;
        @SerializedName("user_email")
        private String userEmail;
        /**
         * A String, so leading zeros and a leading plus sign survive.
         */
        @SerializedName("mobile")
        private String mobile;
        /**
         * from_uid and from_id are Strings, unlike id, which is an int.
         */
        @SerializedName("from_uid")
        private String fromUid;
        @SerializedName("from_id")
        private String fromId;
        @SerializedName("gains")
        private String gains;
        @SerializedName("user_activation_key")
        private String userActivationKey;
        /**
         * An int like the other state codes; its values carry no meaning defined in this class.
         */
        @SerializedName("chatstate")
        private int chatstate;
        /**
         * android, ios, pad and web are four separate int fields, each 0 when its key is missing.
         */
        @SerializedName("android")
        private int android;
        @SerializedName("ios")
        private int ios;
        @SerializedName("pad")
        private int pad;
        @SerializedName("web")
        private int web;
        /**
         * Declared as Object, so Gson picks the type from the JSON: a string stays a String, a
         * number becomes a Double, an object becomes a map and an array becomes a list; check the
         * type before casting.
         */
        @SerializedName("qq")
        private Object qq;
        /**
         * The key and the field are both spelled weiixn, so a reply using any other spelling
         * leaves this null.
         */
        @SerializedName("weiixn")
        private String weiixn;
        @SerializedName("is_card")
        private int isCard;
        @SerializedName("profile")
        private String profile;
        @SerializedName("myclass")
        private String myclass;
        @SerializedName("zhicheng")
        private String zhicheng;
        /**
         * city_code, prov, city and dist are four independent strings; nothing here checks that
         * they agree.
         */
        @SerializedName("city_code")
        private String cityCode;
        @SerializedName("prov")
        private String prov;
        @SerializedName("city")
        private String city;
        @SerializedName("dist")
        private String dist;
        /**
         * acctoken, accid and token are three distinct keys held separately; nothing here links or
         * compares them.
         */
        @SerializedName("acctoken")
        private String acctoken;
        /**
         * Also an Object and handled the same way as qq, so its runtime class follows the JSON
         * value.
         */
        @SerializedName("adminplate")
        private Object adminplate;
        /**
         * folderid is an int while accid is a String.
         */
        @SerializedName("folderid")
        private int folderid;
        @SerializedName("accid")
        private String accid;
        @SerializedName("token")
        private String token;

        public int getId() {
            return id;
        }

        public String getLastLoginIp() {
            return lastLoginIp;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public int getUserType() {
            return userType;
        }

        public int getTeacstate() {
            return teacstate;
        }

        public String getSchool() {
            return school;
        }

        public String getUserLogin() {
            return userLogin;
        }

        public String getUserPass() {
            return userPass;
        }

        public String getUserNicename() {
            return userNicename;
        }

        public String getUserUrl() {
            return userUrl;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLivephoto() {
            return livephoto;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSignature() {
            return signature;
        }

        public String getLastTerminal() {
            return lastTerminal;
        }

        public int getCoin() {
            return coin;
        }

        public int getTimeCoin() {
            return timeCoin;
        }

        public int getMoney() {
            return money;
        }

        public int getScore() {
            return score;
        }

        public int getAnswerGrade() {
            return answerGrade;
        }

        public int getAnswerTime() {
            return answerTime;
        }


        public String getUserEmail() {
            return userEmail;
        }

        public String getMobile() {
            return mobile;
        }

        public String getFromUid() {
            return fromUid;
        }

        public String getFromId() {
            return fromId;
        }

        public String getGains() {
            return gains;
        }

        public String getUserActivationKey() {
            return userActivationKey;
        }

        public int getChatstate() {
            return chatstate;
        }

        public int getAndroid() {
            return android;
        }

        public int getIos() {
            return ios;
        }

        public int getPad() {
            return pad;
        }

        public int getWeb() {
            return web;
        }

        /**
         * Returns the raw Object; casting it to String fails with ClassCastException when the
         * reply held a number or an object.
         */
        public Object getQq() {
            return qq;
        }

        public String getWeiixn() {
            return weiixn;
        }

        public int getIsCard() {
            return isCard;
        }

        public String getProfile() {
            return profile;
        }

        public String getMyclass() {
            return myclass;
        }

        public String getZhicheng() {
            return zhicheng;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getProv() {
            return prov;
        }

        public String getCity() {
            return city;
        }

        public String getDist() {
            return dist;
        }

        public String getAcctoken() {
            return acctoken;
        }

        public Object getAdminplate() {
            return adminplate;
        }

        public int getFolderid() {
            return folderid;
        }

        public String getAccid() {
            return accid;
        }

        public String getToken() {
            return token;
        }

        /**
         * Setters assign without checks, so a value set here, such as a negative coin count, is
         * stored as given.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setLastLoginIp(String lastLoginIp) {
            this.lastLoginIp = lastLoginIp;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setTeacstate(int teacstate) {
            this.teacstate = teacstate;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setUserLogin(String userLogin) {
            this.userLogin = userLogin;
        }

        public void setUserPass(String userPass) {
            this.userPass = userPass;
        }

        public void setUserNicename(String userNicename) {
            this.userNicename = userNicename;
        }

        public void setUserUrl(String userUrl) {
            this.userUrl = userUrl;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setLivephoto(String livephoto) {
            this.livephoto = livephoto;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setLastTerminal(String lastTerminal) {
            this.lastTerminal = lastTerminal;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setTimeCoin(int timeCoin) {
            this.timeCoin = timeCoin;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setAnswerGrade(int answerGrade) {
            this.answerGrade = answerGrade;
        }

        public void setAnswerTime(int answerTime) {
            this.answerTime = answerTime;
        }


        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setFromUid(String fromUid) {
            this.fromUid = fromUid;
        }

        public void setFromId(String fromId) {
            this.fromId = fromId;
        }

        public void setGains(String gains) {
            this.gains = gains;
        }

        public void setUserActivationKey(String userActivationKey) {
            this.userActivationKey = userActivationKey;
        }

        public void setChatstate(int chatstate) {
            this.chatstate = chatstate;
        }

        public void setAndroid(int android) {
            this.android = android;
        }

        public void setIos(int ios) {
            this.ios = ios;
        }

        public void setPad(int pad) {
            this.pad = pad;
        }

        public void setWeb(int web) {
            this.web = web;
        }

        /**
         * Accepts any object, and whatever type is passed here is what getQq later returns.
         */
        public void setQq(Object qq) {
            this.qq = qq;
        }

        public void setWeiixn(String weiixn) {
            this.weiixn = weiixn;
        }

        public void setIsCard(int isCard) {
            this.isCard = isCard;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setMyclass(String myclass) {
            this.myclass = myclass;
        }

        public void setZhicheng(String zhicheng) {
            this.zhicheng = zhicheng;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setProv(String prov) {
            this.prov = prov;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDist(String dist) {
            this.dist = dist;
        }

        public void setAcctoken(String acctoken) {
            this.acctoken = acctoken;
        }

        /**
         * Same as setQq: the stored value keeps whatever runtime type the caller passes.
         */
        public void setAdminplate(Object adminplate) {
            this.adminplate = adminplate;
        }

        public void setFolderid(int folderid) {
            this.folderid = folderid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
