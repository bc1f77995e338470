/*
 * Holds a user's id and name plus a list of app entries, each entry an id, name and icon kept in
 * the nested AppInfo class. Every accessor reads or writes its field directly, so the list given
 * to setApp_list is the same object later returned by getApp_list.
 */
package com.melrafen.net.student.smartclass.reqAndresp;

import com.melrafen.net.student.smartclass.bean.BaseRequestBody;

import java.util.List;

public class AppManagerRequest extends BaseRequestBody {

    /**
     * user_id : 123456
     * user_name : 请问
     * app_list : [{"app_id":"xxxxx","app_name":"一二三","app_icon":"xxxxx"}]
     */

    private String user_id;
    private String user_name;
    /**
     * Stays null until setApp_list is called; nothing here creates an empty list.
     */
    private List<AppInfo> app_list;



    public List<AppInfo> getApp_list() {
        return app_list;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setApp_list(List<AppInfo> app_list) {
        this.app_list = app_list;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public String toString() {
        // Only user_id and user_name appear in this text; app_list is left out.
        return "QDRequest{" +
                "userid='" + user_id + '\'' +
                ", username='" + user_name + '\'' +
                '}';
    }

    /**
     * Static, so entries can be created without an enclosing AppManagerRequest.
     */
    public static class AppInfo{
        /**
         * app_id : xxxxx
         * app_name : 一二三
         * app_icon : xxxxx
         */

        private String app_id;
        private String app_name;
        private String app_icon;

        public AppInfo(String app_id, String app_name, String app_icon) {
            this.app_id = app_id;
            this.app_name = app_name;
            this.app_icon = app_icon;
        }



        /**
         * Leaves all three fields null, to be filled later through the setters.
         */
        public AppInfo() {

        }

        public String getApp_icon() {
            return app_icon;
        }

        public String getApp_id() {
            return app_id;
        }

        public String getApp_name() {
            return app_name;
        }

        public void setApp_icon(String app_icon) {
            this.app_icon = app_icon;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }
    }

}
