/*
 * Log record that UploadUtilSmartClass.sendDataToSmartClass fills field by field and turns into
 * the JSON POST body through GsonUtils. It holds app, user and device fields, then a nested
 * DataDTO with subject, grade, class, classroom and school identifiers and names plus a trace id.
 * All values are Strings, and the sender converts numbers with "" + before setting them. The class
 * sets no defaults and validates nothing, so any field left unset stays null.
 */
package com.melrafen.net.logcollectionlibrary.bean;

public class DataCollectionSeartclassBean {


    public String getClient_ip() {
        return client_ip;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    /**
     * The sender copies in its cached IP and only builds this record once that IP is non-empty.
     */
    private String client_ip;

    private String action;
    /**
     * The sender sets product_name and log_version from fixed literals.
     */
    private String product_name;
    private String log_version;
    /**
     * The sender takes app_version from the base library's version-name helper.
     */
    private String app_version;
    /**
     * The sender reads the user fields from the stored user on every record, prefixing "" to each.
     */
    private String user_id;
    private String user_role;
    private String user_name;
    /**
     * Whole seconds since the epoch as text, e.g. 12345678 ms becomes "12345".
     */
    private String ts;
    /**
     * The outer trace_id comes from the stored user, not from the nested DataDTO.
     */
    private String trace_id;
    /**
     * The sender always leaves dev_id, cpu_use and extend empty.
     */
    private String dev_id;
    /**
     * dev_name, os and cpu_name are copied from android.os.Build fields.
     */
    private String dev_name;
    private String os;
    private String cpu_name;
    private String cpu_use;
    /**
     * mem_size is a long and mem_use a double, both turned into text, e.g. a use rate of 0.5
     * becomes "0.5".
     */
    private String mem_size;
    private String mem_use;
    /**
     * net holds the network type string and electric holds the int battery level as text.
     */
    private String net;
    private String electric;
    private String extend;
    /**
     * The caller of sendDataToSmartClass supplies remark unchanged.
     */
    private String remark;
    /**
     * The caller supplies the nested payload; DataStaticBean keeps a shared reference of the same
     * nested type.
     */
    private DataDTO data;

    public String getLog_version() {
        return log_version;
    }

    public void setLog_version(String log_version) {
        this.log_version = log_version;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    public String getDev_id() {
        return dev_id;
    }

    public void setDev_id(String dev_id) {
        this.dev_id = dev_id;
    }

    public String getDev_name() {
        return dev_name;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getCpu_name() {
        return cpu_name;
    }

    public void setCpu_name(String cpu_name) {
        this.cpu_name = cpu_name;
    }

    public String getCpu_use() {
        return cpu_use;
    }

    public void setCpu_use(String cpu_use) {
        this.cpu_use = cpu_use;
    }

    public String getMem_size() {
        return mem_size;
    }

    public void setMem_size(String mem_size) {
        this.mem_size = mem_size;
    }

    public String getMem_use() {
        return mem_use;
    }

    public void setMem_use(String mem_use) {
        this.mem_use = mem_use;
    }

    public String getNet() {
        return net;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public String getElectric() {
        return electric;
    }

    public void setElectric(String electric) {
        this.electric = electric;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested class, so a caller can build it on its own and pass it into
     * sendDataToSmartClass before the outer record exists.
     */
    public static class DataDTO {

        private String subject_id;
        private String subject_name;
        private String grade_id;
        private String grade_name;
        private String class_id;
        private String class_name;
        private String classroom_id;
        private String school_name;
        private String school_id;
        /**
         * This trace_id is independent of the outer trace_id and nothing here keeps the two equal.
         */
        private String trace_id;

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public String getGrade_id() {
            return grade_id;
        }

        public void setGrade_id(String grade_id) {
            this.grade_id = grade_id;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getClassroom_id() {
            return classroom_id;
        }

        public void setClassroom_id(String classroom_id) {
            this.classroom_id = classroom_id;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getSchool_id() {
            return school_id;
        }

        public void setSchool_id(String school_id) {
            this.school_id = school_id;
        }

        public String getTrace_id() {
            return trace_id;
        }

        public void setTrace_id(String trace_id) {
            this.trace_id = trace_id;
        }
    }
}
