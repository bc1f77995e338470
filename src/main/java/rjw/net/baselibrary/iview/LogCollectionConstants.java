package rjw.net.baselibrary.iview;

import java.util.List;

/**
 * Constants used by log collection, and values obtained at run time
 */
public class LogCollectionConstants {
    /**
     * Id the log service assigned to this app, sent in the app_id request header
     */
    public static final String APP_ID = "valmelio_pad_student";
    /**
     * Version of the login, logout, etc. logs
     */
    public static final String LOG_VERSION = "v2.0.0";
    /**
     * Version of the 拍照搜题 (photo question search) logs
     */
    public static final String LOG_VERSION_PAIZHAOSOUTI = "v2.0.0";
    /**
     * Address of the log service
     */
    public static final String BASE_URL_ACCESS = "http://203.0.113.10:9002/";
    /**
     * API that returns the client ip, the server time and the upload addresses
     */
    public static final String LOG_GET_SERVER = "GetServer/";

    /**
     * Version of the app, set by the main screen at startup
     */
    public static String App_VERSION = "";
    /**
     * Trace id within one login, cleared on logout
     */
    public static String App_trace_id = "";
    /**
     * Client ip as seen by the log service
     */
    public static String CLIENT_IP = "";
    /**
     * Server time returned by the log service
     */
    public static long NET_TS;
    /**
     * Difference between the server time and the local time; add it to the local time to get the
     * server time
     */
    public static long REAL_TS_CHAJU;
    /**
     * Upload addresses returned by the log service; empty means they have not been fetched yet
     */
    public static List<String> addrs;
}
