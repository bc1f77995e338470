/*
 * Assembles one log entry: device, client, user, school and class identity, resource readings,
 * request timing and a trace id, plus a typed Data payload. Every value is set and read through a
 * plain getter and setter with no validation, so the object is only as complete as the calls made
 * on it. Every field except data is a String, so readings such as battery, memory and CPU use and
 * the times stay text and are never parsed here. Compared with TestData in the same package, it
 * adds school_id, class_id, operation, start_time and stop_time and types its payload as Data
 * rather than Object.
 */
package com.melrafen.net.logcollectionlibrary.bean;

/**
 * Bean - 日志
 *
 */
public class RJW {
    /**
     * 操作主体
     */
    private String action;
    /**
     * 信息数据对象体
     */
    private Data data;
    /**
     * 设备ID(唯一设备识别码)
     */
    private String dev_id;
    /**
     * 设备别称
     */
    private String dev_name;
    /**
     * 电量
     */
    private String electric;
    /**
     * 客户端IP
     */
    private String client_ip;
    /**
     * apk版本
     */
    private String app_version;
    /**
     * 扩展信息
     */
    private String extend;
    /**
     * 日志版本号
     */
    private String log_version;

    /**
     * 内存总大小
     */
    private String mem_size;
    /**
     * 内存使用情况
     */
    private String mem_use;
    /**
     * 客户端网络运行情况
     */
    private String net;
    /**
     * 操作类型
     */
    private String operation;
    /**
     * 操作系统
     */
    private String os;
    /**
     * 产品名称
     */
    private String product_name;
    /**
     * 附加信息
     */
    private String remark;
    /**
     * 学校id
     */
    private String school_id;
    /**
     * 请求时间
     */
    private String start_time;
    /**
     * 响应时间
     */
    private String stop_time;
    /**
     * 跟踪ID
     */
    private String trace_id;
    /**
     * CPU品牌型号
     */
    private String cpu_name;
    /**
     * CPU占有率
     */
    private String cpu_use;
    /**
     * 时间戳
     */
    private String ts;
    /**
     * 用户id
     */
    private String user_id;
    /**
     * 用户角色
     */
    private String user_role;
    /**
     * 班级id
     */
    private String class_id;

    /**
     * Accessors are listed alphabetically rather than in field order; each returns its field
     * directly, or null when it was never set.
     */
    public String getAction() {
        return action;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getClass_id() {
        return class_id;
    }

    /**
     * client_ip is not checked as an address; any string is kept.
     */
    public String getClient_ip() {
        return client_ip;
    }

    public String getCpu_name() {
        return cpu_name;
    }

    public String getCpu_use() {
        return cpu_use;
    }

    /**
     * Returns the same Data reference that setData stored, so changes made through it show up in
     * this entry too.
     */
    public Data getData() {
        return data;
    }

    public String getDev_id() {
        return dev_id;
    }

    public String getDev_name() {
        return dev_name;
    }

    public String getElectric() {
        return electric;
    }

    public String getExtend() {
        return extend;
    }

    public String getLog_version() {
        return log_version;
    }

    public String getMem_size() {
        return mem_size;
    }

    public String getMem_use() {
        return mem_use;
    }

    public String getNet() {
        return net;
    }

    public String getOperation() {
        return operation;
    }

    public String getOs() {
        return os;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getSchool_id() {
        return school_id;
    }

    /**
     * start_time and stop_time are independent strings; no duration is computed and nothing checks
     * that stop follows start.
     */
    public String getStart_time() {
        return start_time;
    }

    public String getStop_time() {
        return stop_time;
    }

    public String getTrace_id() {
        return trace_id;
    }

    /**
     * ts is set separately from start_time and stop_time, and nothing here keeps them consistent.
     */
    public String getTs() {
        return ts;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    public void setCpu_name(String cpu_name) {
        this.cpu_name = cpu_name;
    }

    public void setCpu_use(String cpu_use) {
        this.cpu_use = cpu_use;
    }

    /**
     * Keeps the caller's Data object by reference rather than copying it, and accepts null.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public void setDev_id(String dev_id) {
        this.dev_id = dev_id;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    /**
     * electric, mem_size, mem_use and cpu_use take any text, so units and formats are the caller's
     * choice; for example both 80 and 80% are stored as given.
     */
    public void setElectric(String electric) {
        this.electric = electric;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setLog_version(String log_version) {
        this.log_version = log_version;
    }

    public void setMem_size(String mem_size) {
        this.mem_size = mem_size;
    }

    public void setMem_use(String mem_use) {
        this.mem_use = mem_use;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStop_time(String stop_time) {
        this.stop_time = stop_time;
    }

    /**
     * trace_id is not generated here; it stays null unless the caller supplies one.
     */
    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }
}
