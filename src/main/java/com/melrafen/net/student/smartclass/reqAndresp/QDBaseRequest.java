/*
 * Holds an int qdid together with the id and name of the user it belongs to, each through a plain
 * getter and setter.
 */
package com.melrafen.net.student.smartclass.reqAndresp;

import com.melrafen.net.student.smartclass.bean.BaseRequestBody;

public class QDBaseRequest extends BaseRequestBody {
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

    @Override
    public String toString() {
        // Lists userid, username, then qdid, e.g. QDRequest{userid='7', username='x', qdid=3};
        // qdid shows 0 if never set.
        return "QDRequest{" +
                "userid='" + userid + '\'' +
                ", username='" + username + '\'' +
                ", qdid=" + qdid +
                '}';
    }
}
