/*
 * Adds a user id, user name and int qdid to whatever BaseResp holds, each with a plain getter and
 * setter.
 */
package com.melrafen.net.student.smartclass.reqAndresp;

public class QDReceiveResponse extends BaseResp{
    /**
     * result : 0
     * msg : 请求已成功接收
     * userid : xxxxxx
     * username : 张三
     * qdid : 1
     */

    private String userid;
    private String username;
    /**
     * Reads 0 until setQdid is called.
     */
    private int qdid;

    public int getQdid() {
        return qdid;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public void setQdid(int qdid) {
        this.qdid = qdid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
