/*
 * Request body that names an app package and an operation on it. RUN, STOP and UNINSTALL are the
 * handle_type strings that this class defines.
 */
package com.melrafen.net.student.smartclass.bean;

public class HandleBody {
    public static final String RUN = "run";
    public static final String STOP = "stop";
    public static final String UNINSTALL = "uninstall";

    // 启动:handle_type=“run”, 关闭:handle_type=“stop”, 卸载:handle_type=“uninstall”

    private String app_id;                      // 应用程序包名
    /**
     * Plain String, so setHandle_type accepts any value; nothing here checks it against the three
     * constants.
     */
    private String handle_type;                                 // 应用程序操作类型
    public String getApp_id() {
        return app_id;
    }

    public String getHandle_type() {
        return handle_type;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setHandle_type(String handle_type) {
        this.handle_type = handle_type;
    }
}
