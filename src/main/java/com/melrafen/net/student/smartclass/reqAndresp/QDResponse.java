/*
 * Carries the same three values as the receive response, qdid, user id and name, but extends
 * BaseRespBody instead of BaseResp.
 */
package com.melrafen.net.student.smartclass.reqAndresp;

import com.melrafen.net.student.smartclass.bean.BaseRespBody;

public class QDResponse extends BaseRespBody {
    /**
     * qdid : 1
     * userid : xxxxxx
     * username : 张三
     */

    private int qdid;
    private String userid;
    private String username;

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
