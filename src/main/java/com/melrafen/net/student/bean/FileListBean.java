package com.melrafen.net.student.bean;

/**
 * One downloaded file: its path and the name of its group (the list is grouped by packageName)
 */
public class FileListBean {
    private String path;
    private String packageName;

    public FileListBean(String path, String packageName) {
        this.path = path;
        this.packageName = packageName;
    }

    public String getPath() {
        return path;
    }

    public String getPackageName() {
        return packageName;
    }
}
