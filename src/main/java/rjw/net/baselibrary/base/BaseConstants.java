/*
 * Two process-wide mutable static strings, both starting empty, with no synchronization.
 */
package rjw.net.baselibrary.base;

/**
 * 常量值
 */

public class BaseConstants {
    /**
     * APP全局唯一的id
     */
    public static String trace_id = "";

    public static String trace_id_data = "";

}
