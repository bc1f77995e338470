/*
 * Holds one answer payload: an image path string, a message, a list of answers and a question type
 * string. Its field names match the JSON keys.
 */
package com.melrafen.net.student.bean;

import java.util.List;

public class ContentBean {

    /**
     * myAnswer : ["我的答案","小明的答案","小亮的答案"]
     * questionType : 2
     * imgPath : ["文件的存放地址","文件的存放地址"]
     * msg : 哈哈
     */

    private String imgPath;
    private String msg;
    /**
     * Elements are typed Object, so callers must cast each one to whatever type the parser
     * produced.
     */
    private List<Object> myAnswer;
    private String questionType;

    public String getImgPath() {
        return imgPath;
    }

    public String getMsg() {
        return msg;
    }

    public List<Object> getMyAnswer() {
        return myAnswer;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMyAnswer(List<Object> myAnswer) {
        this.myAnswer = myAnswer;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }
}
