/*
 * Collects request parameters as strings and turns them into maps for three kinds of call.
 * createCommitParams sends student_id and qiang_da_id, getClassS sends token and class_id, and
 * getData sends a wide fixed set of keys. Callers set the fields they need and then call one
 * builder. Each builder makes a new HashMap on every call, so changing a returned map affects
 * neither the bean nor later maps.
 */
package com.melrafen.net.student.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Every field starts as an empty string, so a builder map holds null for a key only when a setter
 * was given null.
 */
public class CommitParam {

    /**
     * student_id : 181
     * qiang_da_id : 479
     */

    private String studentId = "";
    private String qdId = "";
    private String topId = "";
    private String gradeId = "";
    private String subjectId = "";
    private String pressId = "";
    private String page = "";
    private String pageNum = "";
    private String mobile = "";
    private String classpwd = "";
    private String password = "";
    private String newPassword = "";
    private String name = "";//名字
    private String edStr = "";
    private String code = "";
    private String pwd1 = "";
    private String pwd2 = "";
    private String type = "";
    private String userType = "";
    private String personid = "";
    private String terminal = "";
    private String word = "";
    private String loginName = "";
    private String nicename = "";
    private String sex = "";
    private String signature = "";
    private String classPid = "";
    private String rdnum = "";
    private String id = "";
    private String scId = "";
    private String token = "";
    /**
     * Unlike the other fields, this one is capitalised, so setClassId assigns it without this.
     * Both getClassS and getData send it as class_id.
     */
    private String ClassId = "";
    private String object = "";
    private String flag = "";
    private String finish = "";
    private String today = "";

    /**
     * With the sample values above, setStudentId("181") and setQdId("479") produce
     * {student_id=181, qiang_da_id=479}. No other field is read.
     */
    public Map<String, String> createCommitParams() {
        Map<String,String>map = new HashMap<>();
        map.put("student_id",studentId);
        map.put("qiang_da_id",qdId);
        return map;
    }

    /**
     * Each getter returns the stored string, which is empty unless a setter changed it.
     */
    public String getClassId() {
        return ClassId;
    }

    public String getClassPid() {
        return classPid;
    }

    /**
     * Reads only token and ClassId; setting any other field has no effect on this map.
     */
    public Map<String, String> getClassS() {
        Map<String,String>map = new HashMap<>();
        map.put("token",token);
        map.put("class_id",ClassId);
        return map;
    }

    public String getClasspwd() {
        return classpwd;
    }

    public String getCode() {
        return code;
    }

    /**
     * Puts all 33 keys on every call, with empty strings for unset fields, so the receiver gets
     * every key whether or not the call uses it. studentId, qdId, classpwd and terminal are the
     * only fields not sent here. Several keys differ from their field names: edStr goes out as
     * keywords, rdnum as rdian_num and classPid as class_papers_id.
     */
    public Map<String,String> getData(){
        Map<String,String>map = new HashMap<>();
        map.put("object",object);
        map.put("top_id",topId);
        map.put("grade_id",gradeId);
        map.put("subject_id",subjectId);
        map.put("press_id",pressId);
        map.put("page",page);
        map.put("page_num",pageNum);
        // type is sent twice, here as course_type and below as type. setType("2") yields
        // course_type=2 and type=2, so the two keys always carry the same value.
        map.put("course_type",type);
        map.put("mobile",mobile);
        map.put("code",code);
        map.put("pwd1",pwd1);
        map.put("pwd2",pwd2);
        map.put("password",password);
        // This key is all lower case, newpassword, unlike the camel-case field name.
        map.put("newpassword",newPassword);
        map.put("user_type",userType);
        map.put("name",name);
        // Search text held in edStr goes out under the keywords key.
        map.put("keywords",edStr);
        map.put("token",token);
        map.put("class_id",ClassId);
        map.put("cs_id",scId);
        map.put("id",id);
        map.put("rdian_num",rdnum);
        map.put("person_id",personid);
        map.put("nicename",nicename);
        map.put("sex",sex);
        map.put("signature",signature);
        map.put("today",today);
        map.put("finish",finish);
        map.put("class_papers_id",classPid);
        map.put("flag",flag);
        map.put("login_name",loginName);
        map.put("type",type);
        map.put("word",word);
        return map;
    }

    public String getEdStr() {
        return edStr;
    }

    public String getFinish() {
        return finish;
    }

    public String getFlag() {
        return flag;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getId() {
        return id;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getNicename() {
        return nicename;
    }

    public String getObject() {
        return object;
    }

    public String getPage() {
        return page;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPassword() {
        return password;
    }

    public String getPersonid() {
        return personid;
    }

    public String getPressId() {
        return pressId;
    }

    public String getPwd1() {
        return pwd1;
    }

    public String getPwd2() {
        return pwd2;
    }

    public String getQdId() {
        return qdId;
    }

    public String getRdnum() {
        return rdnum;
    }

    public String getScId() {
        return scId;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTopId() {
        return topId;
    }

    public String getType() {
        return type;
    }

    public String getUserType() {
        return userType;
    }

    public String getWord() {
        return word;
    }

    /**
     * A null passed here reaches both getClassS and getData as a null class_id value.
     */
    public void setClassId(String classId) {
        ClassId = classId;
    }

    public void setClassPid(String classPid) {
        this.classPid = classPid;
    }

    public void setClasspwd(String classpwd) {
        this.classpwd = classpwd;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEdStr(String edStr) {
        this.edStr = edStr;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setNicename(String nicename) {
        this.nicename = nicename;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public void setPressId(String pressId) {
        this.pressId = pressId;
    }

    public void setPwd1(String pwd1) {
        this.pwd1 = pwd1;
    }

    public void setPwd2(String pwd2) {
        this.pwd2 = pwd2;
    }

    /**
     * Read only by createCommitParams, where it is sent as qiang_da_id.
     */
    public void setQdId(String qdId) {
        this.qdId = qdId;
    }

    public void setRdnum(String rdnum) {
        this.rdnum = rdnum;
    }

    public void setScId(String scId) {
        this.scId = scId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Read only by createCommitParams, where it is sent as student_id.
     */
    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setToday(String today) {
        this.today = today;
    }

    /**
     * The token goes into both getClassS and getData.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setTopId(String topId) {
        this.topId = topId;
    }

    /**
     * Feeds both course_type and type in getData.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
