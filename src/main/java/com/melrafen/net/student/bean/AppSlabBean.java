/*
 * Holds a list of app entries from a response, together with per-entry download bookkeeping. The
 * six app_* fields carry the parsed entry. The status, progress, state and convertFileSize fields
 * are kept on the same object, so one list item carries both its app data and its download state.
 */
package com.melrafen.net.student.bean;

import com.liulishuo.okdownload.StatusUtil;

import java.util.List;

public class AppSlabBean {


    /**
     * Null until it is set or parsed; nothing here creates an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String app_bag;
        private String app_image;
        private String app_name;
        private int app_size;
        /**
         * Integer status taken from the entry itself, separate from the okdownload state field
         * further down.
         */
        private int app_status;
        private String app_url;

        public String getApp_bag() {
            return app_bag;
        }

        public String getApp_image() {
            return app_image;
        }

        public String getApp_name() {
            return app_name;
        }

        public int getApp_size() {
            return app_size;
        }

        public int getApp_status() {
            return app_status;
        }

        public String getApp_url() {
            return app_url;
        }

        public void setApp_bag(String app_bag) {
            this.app_bag = app_bag;
        }

        public void setApp_image(String app_image) {
            this.app_image = app_image;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public void setApp_size(int app_size) {
            this.app_size = app_size;
        }

        public void setApp_status(int app_status) {
            this.app_status = app_status;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }

        /**
         * A free-form string, separate from state, and null until it is set.
         */
        private String status;
        /**
         * Starts at 0; this class places no bound on the value.
         */
        private int progress;
        /**
         * Starts as okdownload's PENDING status, so a freshly parsed entry has a defined download
         * state before any task reports one.
         */
        private StatusUtil.Status state = StatusUtil.Status.PENDING;
        private String convertFileSize;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public StatusUtil.Status getState() {
            return state;
        }

        public void setState(StatusUtil.Status state) {
            this.state = state;
        }

        public String getConvertFileSize() {
            return convertFileSize;
        }

        public void setConvertFileSize(String convertFileSize) {
            this.convertFileSize = convertFileSize;
        }
    }
}
