/*
 * Defines a Serializable log entry with the same device, user, app and resource fields as RJW,
 * minus school, class, operation and timing, and with an untyped Object payload. Values move in
 * and out through plain getters and setters without checks, and toString renders every field as
 * one line of text.
 */
package com.melrafen.net.logcollectionlibrary.bean;

import java.io.Serializable;

/**
 * 发送数据格式
 */

public class TestData implements Serializable {

    /**
     * With no serialVersionUID declared, Java serialization computes one from the class structure,
     * so adding, removing or retyping a field makes previously serialized instances unreadable by
     * the changed class.
     */
    private String action;
    private String app_version;
    private String client_ip;
    private String cpu_name;
    private String cpu_use;
    /**
     * data is typed Object, so any value fits, but serializing a TestData fails with
     * NotSerializableException if the object stored here, or anything it references, is not
     * Serializable.
     */
    private Object data;
    private String dev_id;
    private String dev_name;
    private String electric;
    private String extend;
    private String log_version;
    private String mem_size;
    private String mem_use;
    private String net;
    private String os;
    private String product_name;
    private String remark;
    private String trace_id;
    private String ts;
    private String user_id;
    /**
     * All fields other than data are Strings that stay null until set; numeric readings such as
     * memory or CPU use are kept as text.
     */
    private String user_role;

    /**
     * 日志版本号
     */
    public String getLog_version() {
        return log_version;
    }

    /**
     * Setters store the argument unchanged; nothing checks formats or rejects null.
     */
    public void setLog_version(String log_version) {
        this.log_version = log_version;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * 产品名称
     */
    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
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

    /**
     * ts is a String, so whatever timestamp format the caller chooses is kept and printed
     * unchanged.
     */
    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    /**
     * 调用id
     */
    public String getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    /**
     * 设备ID
     */
    public String getDev_id() {
        return dev_id;
    }

    public void setDev_id(String dev_id) {
        this.dev_id = dev_id;
    }

    /**
     * 设备别称
     */
    public String getDev_name() {
        return dev_name;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    /**
     * 客户端IP
     */
    public String getClient_ip() {
        return client_ip;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    /**
     * 操作系统
     */
    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    /**
     * CPU品牌型号
     */
    public String getCpu_name() {
        return cpu_name;
    }

    public void setCpu_name(String cpu_name) {
        this.cpu_name = cpu_name;
    }

    /**
     * CPU占有率
     */
    public String getCpu_use() {
        return cpu_use;
    }

    public void setCpu_use(String cpu_use) {
        this.cpu_use = cpu_use;
    }

    /**
     * apk版本
     */
    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    /**
     * 内存总大小
     */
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

    /**
     * 客户端网络运行情况
     */
    public String getNet() {
        return net;
    }

    public void setNet(String net) {
        this.net = net;
    }

    /**
     * 电量
     */
    public String getElectric() {
        return electric;
    }

    public void setElectric(String electric) {
        this.electric = electric;
    }

    public String getExtend() {
        return extend;
    }

    /**
     * extend is free text with no structure imposed here.
     */
    public void setExtend(String extend) {
        this.extend = extend;
    }

    /**
     * 附加信息
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 任务体
     */
    public Object getData() {
        return data;
    }

    /**
     * Stores the given object by reference, null included; later changes to that object show
     * through getData and toString.
     */
    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Lists every field in a fixed order that differs from the declaration order. String
        // values appear inside single quotes, so an unset one prints as 'null', while data is
        // unquoted and rendered by its own toString. For example, with only log_version set to 1.0
        // the text starts TestData{log_version='1.0', action='null' and ends data=null}.
        return "TestData{" +
                "log_version='" + log_version + '\'' +
                ", action='" + action + '\'' +
                ", product_name='" + product_name + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_role='" + user_role + '\'' +
                ", ts='" + ts + '\'' +
                ", trace_id='" + trace_id + '\'' +
                ", dev_id='" + dev_id + '\'' +
                ", dev_name='" + dev_name + '\'' +
                ", client_ip='" + client_ip + '\'' +
                ", os='" + os + '\'' +
                ", cpu_name='" + cpu_name + '\'' +
                ", cpu_use='" + cpu_use + '\'' +
                ", app_version='" + app_version + '\'' +
                ", mem_size='" + mem_size + '\'' +
                ", mem_use='" + mem_use + '\'' +
                ", net='" + net + '\'' +
                ", electric='" + electric + '\'' +
                ", extend='" + extend + '\'' +
                ", remark='" + remark + '\'' +
                ", data=" + data +
                '}';
    }
}
