package rjw.net.baselibrary.iview;

import java.util.List;

/**
 * 日志采集用到的常量和运行时取得的值
 */
public class LogCollectionConstants {
    /**
     * 日志服务给本应用分配的id，放在请求头app_id中
     */
    public static final String APP_ID = "valmelio_pad_student";
    /**
     * 登录、退出等日志的版本
     */
    public static final String LOG_VERSION = "v2.0.0";
    /**
     * 拍照搜题日志的版本
     */
    public static final String LOG_VERSION_PAIZHAOSOUTI = "v2.0.0";
    /**
     * 日志服务的地址
     */
    public static final String BASE_URL_ACCESS = "http://203.0.113.10:9002/";
    /**
     * 取客户端ip、服务器时间和上传地址的接口
     */
    public static final String LOG_GET_SERVER = "GetServer/";

    /**
     * 应用的版本，启动时由主界面设置
     */
    public static String App_VERSION = "";
    /**
     * 一次登录内的追踪id，退出登录时清空
     */
    public static String App_trace_id = "";
    /**
     * 日志服务看到的客户端ip
     */
    public static String CLIENT_IP = "";
    /**
     * 日志服务返回的服务器时间
     */
    public static long NET_TS;
    /**
     * 服务器时间与本机时间的差值，加到本机时间上得到服务器时间
     */
    public static long REAL_TS_CHAJU;
    /**
     * 日志服务返回的上传地址，为空表示还没有向服务取过
     */
    public static List<String> addrs;
}
