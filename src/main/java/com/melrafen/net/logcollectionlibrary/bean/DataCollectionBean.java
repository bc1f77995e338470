/*
 * Flat record for one log entry. It holds action, product and version fields, user id, role and
 * name, a timestamp and a trace id. It also holds the client IP, device, CPU, memory, network and
 * battery readings, extend and remark, and a nested DataDTO with school id, school name and trace
 * id. Every value is a String, so whoever fills it must turn numbers into text. The shape matches
 * DataCollectionSeartclassBean except for the smaller DataDTO, and the sender in this library
 * fills that other class.
 */
package com.melrafen.net.logcollectionlibrary.bean;

public class DataCollectionBean {

    private String action;
    private String product_name;
    private String log_version;
    private String app_version;
    private String user_id;
    private String user_role;
    private String user_name;
    /**
     * The timestamp is kept as text; this class fixes neither its unit nor its format.
     */
    private String ts;
    /**
     * This trace_id is separate from the one in DataDTO, and nothing here keeps the two equal.
     */
    private String trace_id;

    public String getClient_ip() {
        return client_ip;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    /**
     * client_ip has no default, so it stays null unless set.
     */
    private String client_ip;
    private String dev_id;
    private String dev_name;
    private String os;
    private String cpu_name;
    private String cpu_use;
    /**
     * Memory figures are plain text; no unit or range is enforced.
     */
    private String mem_size;
    private String mem_use;
    private String net;
    /**
     * electric and net are also free text, with no range or allowed values checked.
     */
    private String electric;
    private String extend;
    private String remark;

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

    /**
     * The nested payload stays null unless setData is called.
     */
    private DataDTO data;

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
     * The nested class is static, so it can be built without an outer record. It is a different
     * type from DataCollectionSeartclassBean.DataDTO even though the two share a name.
     */
    public static class DataDTO {

        private String school_id;
        private String school_name;
        /**
         * The nested trace_id is independent of the outer one.
         */
        private String trace_id;

        public String getSchool_id() {
            return school_id;
        }

        public void setSchool_id(String school_id) {
            this.school_id = school_id;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getTrace_id() {
            return trace_id;
        }

        public void setTrace_id(String trace_id) {
            this.trace_id = trace_id;
        }
    }
}
