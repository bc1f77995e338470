/*
 * Shared protocol settings: a global sequence counter, the frame buffer size, and the numeric
 * command ids carried in each header's cmd_id. None of the fields are final, so they cannot serve
 * as switch case labels, and any code can reassign them at run time. The sender reads buffer_size
 * and increments seqid. Decoded cmd_id values can be compared against these ids.
 */
package com.melrafen.net.student.smartclass.bean;

public class CmdNumber {
    /**
     * SmartClassControll increments this under a lock on CmdNumber.class before stamping each
     * request, so the first request sent carries 2, not 1.
     */
    public static int seqid = 1;
    /**
     * Upper limit for one outgoing header-plus-body frame and the size of each receive buffer, so
     * one socket read never returns more than 8192 bytes.
     */
    public static int buffer_size = 8192;
    //服务器端发送给客户端的消息号在原消息号上加1000
    //心跳
    public static int MSGCMD_BOTH_PING = 0x0000;
    //登录请求
    public static int MSGCMD_C2S_LOGIN_REQ = 0x0001;
    //登录回复
    public static int MSGCMD_S2C_LOGIN_RESP = 0x0002;
    //登出请求
    public static int MSGCMD_C2S_LOGOUT_REQ = 0x0003;
    //登出回复
    public static int MSGCMD_S2C_LOGOUT_RESP = 0x0004;
    //设置答题器
    public static int MSGCMD_C2S_SETQD_REQ = 0x0005;
    //设置答题器回复
    public static int MSGCMD_S2C_SETQD_RESP = 0x0006;
    //答题器回复请求
    public static int MSGCMD_C2S_REPLYQD_REQ = 0x0007;
    //答题器回复
    public static int MSGCMD_S2C_REPLYQD_RESP = 0x0008;
    //删除答题器
    public static int MSGCMD_C2S_REMOVEQD_REQ = 0x0009;
    //删除答题器回复
    public static int MSGCMD_S2C_REMOVEQD_RESP = 0x000A;

    public static int MSGCMD_C2S_SENDFILE_REQ = 0x000B;

    public static int MSGCMD_S2C_SENDFILE_RESP = 0x000C;

    public static int MSGCMD_C2S_RECVFILE_REQ = 0x000D;

    public static int MSGCMD_S2C_RECVFILE_RESP = 0x000E;

    /**
     * 0x270f is 9999 in decimal.
     */
    public static int MSGCMD_BOTH_OTHER = 0x270f;
    //服务端发给客户端的通知
    //设置答题器通知
    public static int MSGCMD_S2C_SETQD_NOTICE = 0x03ED;
    //回复答题器回复格式
    public static int MSGCMD_S2C_REPLYQD_NOTICE = 0x03EE;
    //删除答题器回复格式
    public static int MSGCMD_S2C_REMOVEQD_NOTICE = 0x03EF;
    //登录状态回复
    public static int MSGCMD_S2C_LOGIN_NOTICE = 0x03E9;
    //登出状态回复
    public static int MSGCMD_S2C_LOGOUT_NOTICE = 0x03EA;
    //踢出登录回复格式
    public static int MSGCMD_S2C_KICKOUT_NOTICE = 0x03EB;

    /**
     * 0x03F1 through 0x03F4 are 1009 to 1012 in decimal.
     */
    public static int MSGCMD_S2C_SENDFILE_NOTICE = 0x03F1;

    public static int MSGCMD_S2C_RECVFILE_NOTICE = 0x03F2;

    public static int MSGCMD_S2C_SETLOCKSCREEN_NOTICE = 0x03F3;

    public static int MSGCMD_S2C_SETSHUTDOWN_NOTICE = 0x03F4;
}
