package com.melrafen.net.student.bean;

/**
 * 已下载的一个文件：路径和它所属的分组名（列表按 packageName 分组显示）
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
