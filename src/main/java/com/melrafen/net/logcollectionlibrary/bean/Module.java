/*
 * Holds one module's record as plain private fields, each reached through a getter and setter pair
 * that reads or writes its field directly with no checks, conversion or derived values. Every
 * value except the level is a String, so timings and ids arrive already formatted by whoever fills
 * the object. Nothing here ties the top id or top name to the level.
 */
package com.melrafen.net.logcollectionlibrary.bean;

/**
 * Bean - 模块
 *
 */
public class Module {
    /**
     * 模块开始时长
     */
    private String moduel_start_time;
    /**
     * 模块唯一标识
     */
    private String module_element_id;
    /**
     * 当前模块所属层级
     */
    private int module_level;
    /**
     * 模块名称
     */
    private String module_name;
    /**
     * 模块响应时间
     */
    private String module_response_time;
    /**
     * 模块时长
     */
    private String module_time;
    /**
     * 当前模块顶层id
     */
    private String module_top_id;
    /**
     * 当前模块顶层名称
     */
    private String module_top_name;

    /**
     * Accessor names copy the field names character for character, including moduel_start_time, so
     * renaming a field means renaming both of its accessors to keep the pair matched.
     */
    public String getModuel_start_time() {
        return moduel_start_time;
    }

    public String getModule_element_id() {
        return module_element_id;
    }

    /**
     * Returns 0 when setModule_level was never called, because an int field starts at zero.
     */
    public int getModule_level() {
        return module_level;
    }

    public String getModule_name() {
        return module_name;
    }

    public String getModule_response_time() {
        return module_response_time;
    }

    public String getModule_time() {
        return module_time;
    }

    public String getModule_top_id() {
        return module_top_id;
    }

    public String getModule_top_name() {
        return module_top_name;
    }

    /**
     * Like every setter here, stores the argument exactly as given, null included.
     */
    public void setModuel_start_time(String moduel_start_time) {
        this.moduel_start_time = moduel_start_time;
    }

    public void setModule_element_id(String module_element_id) {
        this.module_element_id = module_element_id;
    }

    public void setModule_level(int module_level) {
        this.module_level = module_level;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public void setModule_response_time(String module_response_time) {
        this.module_response_time = module_response_time;
    }

    public void setModule_time(String module_time) {
        this.module_time = module_time;
    }

    public void setModule_top_id(String module_top_id) {
        this.module_top_id = module_top_id;
    }

    public void setModule_top_name(String module_top_name) {
        this.module_top_name = module_top_name;
    }
}
