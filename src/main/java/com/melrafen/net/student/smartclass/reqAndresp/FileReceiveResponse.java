package com.melrafen.net.student.smartclass.reqAndresp;

/**
 * Notice of a file sent by the teacher (S2C_SENDFILE_NOTICE)
 */
public class FileReceiveResponse {
    /**
     * fileid : 1
     * filename : courseware.pdf
     * fileurl : http://127.0.0.1:8080/files/courseware.pdf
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
