/*
 * Holds a reply with an int state, a message string and a single ContentDTO carrying a classroom
 * id string and an int ping. Accessors pass values through unchanged.
 */
package com.melrafen.net.student.bean;

public class PingBean {


    /**
     * state : 1
     * message : 数据获取成功
     * content : {"classroomid":"1","ping":110}
     */


    private int state;
    private String message;
    /**
     * Null until set; check it before reading classroomid or ping.
     */
    private ContentDTO content;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public ContentDTO getContent() {
        return content;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setContent(ContentDTO content) {
        this.content = content;
    }

    public static class ContentDTO {
        /**
         * classroomid : 1
         * ping : 110
         */

        private String classroomid;
        /**
         * An int, matching the unquoted 110 in the sample above, while classroomid is a String,
         * matching its quoted value.
         */
        private int ping;

        public String getClassroomid() {
            return classroomid;
        }

        public int getPing() {
            return ping;
        }

        public void setClassroomid(String classroomid) {
            this.classroomid = classroomid;
        }

        public void setPing(int ping) {
            this.ping = ping;
        }
    }
}
