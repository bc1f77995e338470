package com.melrafen.net.student.smartclass.reqAndresp;

/**
 * 老师下发文件的通知（S2C_SENDFILE_NOTICE）
 */
public class FileReceiveResponse {
    /**
     * fileid : 1
     * filename : 课件.pdf
     * fileurl : http://127.0.0.1:8080/files/课件.pdf
     */
    private String fileid;
    private String filename;
    private String fileurl;

    public String getFileid() {
        return fileid;
    }

    public String getFilename() {
        return filename;
    }

    public String getFileurl() {
        return fileurl;
    }
}
