/*
 * Holds one app log record as string fields plus a payload object. Each field has only a setter
 * and no getter, so its values leave the object only through code that reads fields directly, as a
 * field-based JSON conversion does; the underscore field names then become the keys as written.
 * Fields never set stay null.
 */
package rjw.net.baselibrary.bean;

/**
 * Data uploaded for an app log (login, logout, etc.); converted to JSON as a whole and submitted
 * to the log service
 */
public class AppDatasBean {

    /**
     * Names the logged event, such as login or logout.
     */
    private String action;
    private String log_version;
    private String user_id;
    private String user_role;
    /**
     * Kept as a String, so a numeric time must be turned into text before setTs.
     */
    private String ts;
    private String trace_id;
    /**
     * Set from the client ip the log service reports back.
     */
    private String client_ip;
    private String app_version;
    private String remark;
    private String product_name;
    private String dev_name;
    private String os;
    private String cpu_name;
    private String net;
    private String electric;
    private String extend;
    /**
     * Memory and CPU figures are strings too; callers format them before setting.
     */
    private String mem_size;
    private String mem_use;
    private String cpu_use;
    private String dev_id;
    /**
     * Business data of the log
     */
    private Object data;

    public void setAction(String action) {
        this.action = action;
    }

    public void setLog_version(String log_version) {
        this.log_version = log_version;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setCpu_name(String cpu_name) {
        this.cpu_name = cpu_name;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public void setElectric(String electric) {
        this.electric = electric;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setMem_size(String mem_size) {
        this.mem_size = mem_size;
    }

    public void setMem_use(String mem_use) {
        this.mem_use = mem_use;
    }

    public void setCpu_use(String cpu_use) {
        this.cpu_use = cpu_use;
    }

    public void setDev_id(String dev_id) {
        this.dev_id = dev_id;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
