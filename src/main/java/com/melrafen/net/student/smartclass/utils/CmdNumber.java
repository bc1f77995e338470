/*
 * Holds the numeric command codes for messages exchanged between this client and the server, plus
 * a few String operation codes and small type flags. Client-to-server requests and their server
 * replies use values below 100. Server-initiated notices mostly use values from 1001 up. Every
 * field is public static and not final, so any code can reassign it at runtime. WorkMap reads
 * DEFAULT (-1) as the key of its fallback listener.
 */
package com.melrafen.net.student.smartclass.utils;

@SuppressWarnings("ALL")
public class CmdNumber {


    /**
     * Starts at 1; as a mutable static, its current value is shared by every caller in the
     * process.
     */
    public static int seqid = 1;
    /**
     * 8 * 1024 gives 8192.
     */
    public static int buffer_size = 8 * 1024;
    public static int MSGCMD_BOTH_PING = 0;
    public static int MSGCMD_BOTH_OTHER = 9999;

    public static int test = 10086;

    //登录/退出
    public static int MSGCMD_C2S_LOGIN_REQ = 1;
    /**
     * In each request/response pair the response code is the request code plus one, e.g. login
     * request 1 and response 2, so the requests here are odd and the responses even.
     */
    public static int MSGCMD_S2C_LOGIN_RESP = 2;
    public static int MSGCMD_C2S_LOGOUT_REQ = 3;
    public static int MSGCMD_S2C_LOGOUT_RESP = 4;

    //设置单对单黑白名单
    public static int MSGCMD_C2S_SETQD_REQ = 5;
    public static int MSGCMD_S2C_SETQD_RESP = 6;

    //回复单对单黑白名单
    public static int MSGCMD_C2S_REPLYQD_REQ = 7;
    public static int MSGCMD_S2C_REPLYQD_RESP = 8;

    //删除单对单黑白名单
    public static int MSGCMD_C2S_REMOVEQD_REQ = 9;
    public static int MSGCMD_S2C_REMOVEQD_RESP = 10;

    //发送文件
    public static int MSGCMD_C2S_SENDFILE_REQ = 11;
    public static int MSGCMD_S2C_SENDFILE_RESP = 12;

    //接收文件
    public static int MSGCMD_C2S_RECVFILE_REQ = 13;
    public static int MSGCMD_S2C_RECVFILE_RESP = 14;

    //获取在线学生列表
    public static int MSGCMD_C2S_GETONLINESTULIST_REQ = 15;
    public static int MSGCMD_S2C_GETONLINESTULIST_RESP = 16;

    //锁屏
    public static int MSGCMD_C2S_SETLOCKSCREEN_REQ = 17;
    public static int MSGCMD_S2C_SETLOCKSCREEN_RESP = 18;

    //解锁屏
    public static int MSGCMD_C2S_UNSETLOCKSCREEN_REQ = 19;
    public static int MSGCMD_S2C_UNSETLOCKSCREEN_RESP = 20;

    //获取锁屏信息
    public static int MSGCMD_C2S_GETLOCKSCREEN_REQ = 21;
    public static int MSGCMD_S2C_GETLOCKSCREEN_RESP = 22;

    //关机
    public static int MSGCMD_C2S_SETSHUTDOWN_REQ = 23;
    public static int MSGCMD_S2C_SETSHUTDOWN_RESP = 24;

    //发布提问
    public static int MSGCMD_C2S_PUBLISHQUES_REQ = 25;
    public static int MSGCMD_S2C_PUBLISHQUES_RESP = 26;

    //回答提问
    public static int MSGCMD_C2S_ANSWERQUES_REQ = 27;
    public static int MSGCMD_S2C_ANSWERQUES_RESP = 28;

    //结束提问
    public static int MSGCMD_C2S_ENDQUES_REQ = 29;
    public static int MSGCMD_S2C_ENDQUES_RESP = 30;

    //获取提问信息
    public static int MSGCMD_C2S_GETQUES_REQ = 31;
    public static int MSGCMD_S2C_GETQUES_RESP = 32;

    //设置应用黑名单
    public static int MSGCMD_C2S_SETAPPLIST_REQ = 37;

    //分组请求
    public static int MSGCMD_C2S_CHANGEGROUP_REQ = 45;
    /**
     * The change-group pair 45/46 is declared before the popup-message pair 43/44, so declaration
     * order is not numeric order; requests 37 and 47 have no matching response constant.
     */
    public static int MSGCMD_S2C_CHANGEGROUP_RESP = 46;


    //弹窗消息请求
    public static int MSGCMD_C2S_SEND_MSG_REQ = 43;
    public static int MSGCMD_S2C_SEND_MSG_RESP = 44;


    //获取班级成员/好友组信息请求
    public static int MSGCMD_C2S_GETGROUPINFO_REQ = 47;


    //推流
    public static int MSGCMD_C2S_OPENSTREAM_REQ = 59;
    /**
     * Open-stream request 59 has no response constant; get-stream-info keeps the plus-one pairing,
     * 61 and 62.
     */
    public static int MSGCMD_C2S_GETSTREAMINFO_REQ = 61;
    public static int MSGCMD_S2C_GETSTREAMINFO_RESP = 62;


    //----------------------------------------S2CNotice------------------------------------------------------------
    //服务器通知登录
    public static int MSGCMD_S2C_LOGIN_NOTICE = 1001;
    //服务器通知教师登出
    public static int MSGCMD_S2C_LOGOUT_NOTICE = 1002;
    //服务器通知踢出用户
    public static int MSGCMD_S2C_KICKOUT_NOTICE = 1003;
    //服务器通知退出班级
    public static int MSGCMD_S2C_SETCLASS_NOTICE = 1025;
    //服务器发送接收的medis推流地址
    public static int MSGCMD_S2C_OPENSTREAM_NOTICE = 1037;
    //服务器获取老师推动状态
    public static int MSGCMD_S2C_GETSTATUSOFPUSHVIDEO_RESP = 2026;
    //服务器下发收发文件请求
    public static int MSGCMD_S2C_SENDFILE_NOTICE = 1009;
    /**
     * The notice codes in this section and below lie between 1001 and 1041, except
     * GETSTATUSOFPUSHVIDEO_RESP 2026, GET_GROUP_REQ 1502 and GETSTATUSOFPUSHVIDEO_NOTICE 3013.
     */
    public static int MSGCMD_S2C_RECVFILE_NOTICE = 1010;
    //服务器通知群聊消息
    public static int MSGCMD_S2C_SENGMSG_NOTICE = 1027;
  //操作客户端软件
    public static String BACK_OPEN = "1005";
    /**
     * These codes are Strings, so they stay separate from the int codes even where the digits
     * match, e.g. "1001" here and MSGCMD_S2C_LOGIN_NOTICE 1001; compare them with equals, not ==.
     */
    public static String BACK_CLOSE = "1006";
    public static String HOME_RECENT_OPEN = "1001";
    public static String HOME_RECENT_CLOSE = "1002";
    public static String APP_CLOSE = "1003";
    public static String SHUT_DOWN="1004";

    //查看后台软件进程
    public static String MSGCMD_STU2CON_KILL_THE_PROCESS = "21001";
    //卸载软件
    public static String MSGCMD_STU2CON_UNINSTALL_APP = "21002";
    //查看修改群组/成员信息 获取成员组Id名字
    public static int MSGCMD_S2C_GET_GROUP_REQ = 1502;


    /**
     * LOGOUT holds -1, the same value as DEFAULT below.
     */
    public static int LOGOUT = -1;

    /**
     * The receiver-type and message-type flags both use 0 for "other" and 1 for the specific kind
     * (group or word).
     */
    public static int MESSAGE_msgReceverType_other = 0;
    public static int MESSAGE_msgReceverType_group = 1;

    public static int MESSAGE_msgType_other = 0;
    public static int MESSAGE_msgType_word = 1;

    /**
     * The notices below are out of numeric order; by name, 1005, 1006 and 1007 belong to the
     * SETQD, REPLYQD and REMOVEQD pairs.
     */
    public static int MSGCMD_S2C_SETLOCKSCREEN_NOTICE = 1011;


    public static int MSGCMD_S2C_UNSETLOCKSCREEN_NOTICE = 1012;

    public static int MSGCMD_S2C_SETSHUTDOWN_NOTICE = 1013;

    public static int MSGCMD_S2C_PUBLISHQUES_NOTICE = 1015;

    public static int MSGCMD_S2C_ANSWERQUES_NOTICE = 1016;

    public static int MSGCMD_S2C_ENDQUES_NOTICE = 1017;

    public static int MSGCMD_S2C_CHANGEGROUP_NOTICE = 1029;

    public static int MSGCMD_S2C_SETPRAISE_NOTICE = 1019;

    public static int MSGCMD_S2C_REPLYQD_NOTICE = 1006;

    public static int MSGCMD_S2C_GETAPPLIST_NOTICE = 1021;

    public static int MSGCMD_S2C_HANDLEAPP_NOTICE = 1023;

    public static int MSGCMD_S2C_REMOVEQD_NOTICE = 1007;

    public static int MSGCMD_S2C_SETQD_NOTICE = 1005;

    //课堂笔记
    public static int MSGCMD_S2C_CLASSNOTE_NOTICE = 1039;
    //屏幕广播
    public static int MSGCMD_S2C_SHARESCREEN_NOTICE = 1041;
    //远程
    public static int MSGCMD_S2C_CONTROLSCREEN_NOTICE = 1035;
    /**
     * The message source is stored as text, "0" for local and "1" for server.
     */
    public static String MESSAGE_FROM_TYPE_LOCAL = "0";
    public static String MESSAGE_FROM_TYPE_SERVER = "1";

    //默认弹窗
    public static int DEFAULT = -1;
    /**
     * 3013 lies outside the 1001 notice range, like 2026 above.
     */
    public static int MSGCMD_S2C_GETSTATUSOFPUSHVIDEO_NOTICE = 3013;
}
