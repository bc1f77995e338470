/*
 * Holds a user's id, name and an int role for login, with plain getters and setters.
 */
package com.melrafen.net.student.smartclass.reqAndresp;

import com.melrafen.net.student.smartclass.bean.BaseRequestBody;

public class LoginBaseRequest extends BaseRequestBody {
    private String userid;
    private String username;
    /**
     * Reads 0 when never set; nothing here gives meaning to particular role numbers.
     */
    private int userrole;

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public int getUserrole() {
        return userrole;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserrole(int userrole) {
        this.userrole = userrole;
    }

    @Override
    public String toString() {
        // Produces one line such as LoginRequest{userid='7', username='x', userrole=2}; a null id
        // or name prints as null inside the quotes.
        return "LoginRequest{" +
                "userid='" + userid + '\'' +
                ", username='" + username + '\'' +
                ", userrole=" + userrole +
                '}';
    }
}
