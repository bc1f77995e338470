/*
 * Holds a response made of a message, an int state and a list of ResultDTO items. Each item
 * carries id, subject, title, img and create_time text plus a boolean flag. Values only go in
 * through setters and come out through getters, and nothing here checks or converts them.
 */
package com.melrafen.net.student.bean;

import java.util.List;

public class XKWQuestionListItemBean {

    private String msg;
    private int state;
    private List<ResultDTO> result;

    public String getMsg() {
        return msg;
    }

    public List<ResultDTO> getResult() {
        return result;
    }

    public int getState() {
        return state;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static class ResultDTO {

        private int id;
        private String subject;
        private String title;
        private String img;
        private String create_time;

        /**
         * Starts false for each new ResultDTO and is kept per item, so setting it on one entry
         * leaves the others unchanged. The accessors are isShowSelect and setShowSelect, so bean
         * tools see a property named showSelect while the field itself is named isShowSelect.
         */
        private boolean isShowSelect;//是否显示选中框

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getSubject() {
            return subject;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShowSelect() {
            return isShowSelect;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setShowSelect(boolean showSelect) {
            isShowSelect = showSelect;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
