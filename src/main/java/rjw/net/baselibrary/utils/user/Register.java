/*
 * Gson-mapped model of a login or registration response: a message, a numeric state and a
 * ResultBean with the user's profile, tokens and school data. SerializedName maps JSON keys to
 * fields, and fields without it use their own names as keys. UserUtils parses its stored user_info
 * JSON into this class, and UploadAppDatasUtil reads the user id and type from ResultBean.
 * ResultBean's getTrace_id reads and fills the app-wide BaseConstants.trace_id rather than its own
 * field.
 */
package rjw.net.baselibrary.utils.user;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import rjw.net.baselibrary.base.BaseConstants;

/**
 * Serializable together with its nested ResultBean, so the whole response can go through Java
 * serialization.
 */
public class Register implements Serializable {
    /**
     * Null when the response JSON has no result key.
     */
    @SerializedName("result")
    private ResultBean result;

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getState() {
        return state;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setState(int state) {
        this.state = state;
    }

    @SerializedName("msg")
    private String msg;
    /**
     * A primitive, so it stays 0 when the JSON has no state key.
     */
    @SerializedName("state")
    private int state;

    /**
     * User data carried in the result object; UploadAppDatasUtil also expects an instance of it as
     * the fourth upload argument.
     */
    public static class ResultBean implements Serializable {
        @SerializedName("signature")
        private String signature;
        /**
         * Without SerializedName, Gson reads and writes this field under the key qdTime.
         */
        private int qdTime;
        public String getBook() {
            return book;
        }

        public void setBook(String book) {
            this.book = book;
        }

        private String book;
        @SerializedName("user_type")
        private int userType;
        @SerializedName("user_nicename")
        private String userNicename;
        @SerializedName("avatar")
        private String avatar;

        public String getSpace_id() {
            return space_id;
        }

        public void setSpace_id(String space_id) {
            this.space_id = space_id;
        }

        @SerializedName("space_id")
        private String space_id;
        @SerializedName("terminal")
        private String terminal;
        @SerializedName("class_id")
        private int classId;
        /**
         * Both are declared on one line; their JSON keys are phone and pwd.
         */
        private String phone, pwd;
        @SerializedName("acctoken")
        private String acctoken;
        @SerializedName("token")
        private String token;
        private String type;
        @SerializedName("id")
        private int id;
        private String level;
        private String myclass;//自己的班级
        private int school_id;  //  学校ID
        private String school_name;//学校名字
        @SerializedName("user_pass")
        private String userPass;
        private String trace_id;//追踪ID
        @SerializedName("accid")
        private String accid;
        @SerializedName("user_id")
        private int user_id;
        /**
         * Mapped from the JSON key is_card and exposed through getIscard and setIscard.
         */
        @SerializedName("is_card")
        private int iscard;

        public int getIscard() {
            return iscard;
        }

        public void setIscard(int iscard) {
            this.iscard = iscard;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public int getQdTime() {
            return qdTime;
        }

        public void setQdTime(int qdTime) {
            this.qdTime = qdTime;
        }

        /**
         * getSchool and setSchool access school_name, which Gson maps to the JSON key school_name.
         */
        public String getSchool() {
            return school_name;
        }

        public int getSchool_id() {
            return school_id;
        }

        public void setSchool_id(int school_id) {
            this.school_id = school_id;
        }

        public void setSchool(String school) {
            this.school_name = school;
        }

        public String getMyclass() {
            return myclass;
        }

        public void setMyclass(String myclass) {
            this.myclass = myclass;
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

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getUserPass() {
            return userPass;
        }

        public void setUserPass(String userPass) {
            this.userPass = userPass;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAcctoken() {
            return acctoken;
        }

        public void setAcctoken(String acctoken) {
            this.acctoken = acctoken;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public String getTerminal() {
            return terminal;
        }

        public void setTerminal(String terminal) {
            this.terminal = terminal;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getUserNicename() {
            return userNicename;
        }

        public void setUserNicename(String userNicename) {
            this.userNicename = userNicename;
        }

        public String getAvatar() {
            // Never returns null: a missing avatar becomes an empty string.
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

        // the trace id is shared app-wide, generated once on first access
        public String getTrace_id() {
            // The value is rebuilt whenever the shared value is empty, by joining the user id, the
            // current milliseconds and a number from 1000 to 2000 as text; with user id 42, time
            // 5000 and Math.random 0.25, round(1.25 * 1000) is 1250, giving "4250001250".
            if (TextUtils.isEmpty(BaseConstants.trace_id)) {
                BaseConstants.trace_id = "" + getUser_id() + System.currentTimeMillis() + Math.round((1 + Math.random()) * 1000);
            }
            // Every ResultBean returns this same shared value, whichever user's id it was built
            // from.
            return BaseConstants.trace_id;
        }

        public void setTrace_id(String trace_id) {
            // Sets only this object's field, which getTrace_id does not read; Gson also fills it
            // from the trace_id key.
            this.trace_id = trace_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
