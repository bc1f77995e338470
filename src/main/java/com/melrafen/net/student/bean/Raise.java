/*
 * Wraps an error string and one ResultBean record holding an int id, an int student_id, a wen_ti
 * string and an int wen_ti_time. Both classes implement Serializable, so a Raise instance, nested
 * record included, can be written with Java object serialization.
 */
package com.melrafen.net.student.bean;

import java.io.Serializable;

public class Raise implements Serializable {


    /**
     * error : 0
     * result : {"id":713,"student_id":1662,"wen_ti":"1|2","wen_ti_time":1536922204}
     */

    private String error;
    private ResultBean result;

    public String getError() {
        return error;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Must stay Serializable too: serializing a Raise also writes this field, and a
     * non-serializable value there would throw NotSerializableException.
     */
    public static class ResultBean implements Serializable {
        /**
         * id : 713
         * student_id : 1662
         * wen_ti : 1|2
         * wen_ti_time : 1536922204
         */

        private int id;
        private int student_id;
        private String wen_ti;
        /**
         * An int holds at most 2147483647, so the sample value 1536922204 fits, but a larger value
         * would not.
         */
        private int wen_ti_time;

        public int getId() {
            return id;
        }

        public int getStudent_id() {
            return student_id;
        }

        public String getWen_ti() {
            return wen_ti;
        }

        public int getWen_ti_time() {
            return wen_ti_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStudent_id(int student_id) {
            this.student_id = student_id;
        }

        public void setWen_ti(String wen_ti) {
            this.wen_ti = wen_ti;
        }

        public void setWen_ti_time(int wen_ti_time) {
            this.wen_ti_time = wen_ti_time;
        }
    }
}
