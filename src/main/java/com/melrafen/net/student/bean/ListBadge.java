/*
 * Models a reply with an error string, an int state and a list of ResultBean records, each
 * carrying an int id plus the medal_name, medal_g, medal_c, medal_info and getstatus strings. The
 * getters and setters pass each field through unchanged, and callers reach the individual records
 * through getResult.
 */
package com.melrafen.net.student.bean;

import java.util.List;

public class ListBadge {

    private String error;
    private int state;
    /**
     * Stays null until setResult runs, so check it before iterating; getResult hands back this
     * same list reference, so changes made through it show up here.
     */
    private List<ResultBean> result;

    public String getError() {
        return error;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public int getState() {
        return state;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static class ResultBean {

        /**
         * id : 1
         * medal_name : new
         * medal_g : string:
         * medal_c : string:
         * medal_info : string:
         */



        private int id;
        private String medal_name;
        private String medal_g;
        private String medal_c;

        /**
         * Has no private modifier, so code in the same package can read and write it directly as
         * well as through getMedal_info and setMedal_info.
         */
        String medal_info;
        private String getstatus;

        public String getGetstatus() {
            return getstatus;
        }

        public void setGetstatus(String getstatus) {
            this.getstatus = getstatus;
        }

        public int getId() {
            return id;
        }

        public String getMedal_c() {
            return medal_c;
        }

        public String getMedal_g() {
            return medal_g;
        }

        public String getMedal_info() {
            return medal_info;
        }

        public String getMedal_name() {
            return medal_name;
        }



        public void setId(int id) {
            this.id = id;
        }

        public void setMedal_c(String medal_c) {
            this.medal_c = medal_c;
        }

        public void setMedal_g(String medal_g) {
            this.medal_g = medal_g;
        }

        public void setMedal_info(String medal_info) {
            this.medal_info = medal_info;
        }

        public void setMedal_name(String medal_name) {
            this.medal_name = medal_name;
        }


    }
}
