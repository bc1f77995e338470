package com.melrafen.net.student.utils;

import android.os.Environment;

import java.io.File;

/**
 * 本应用在外部存储上的目录：根目录下按用途分子目录（图片、截屏、下载的安装包、老师发来的文件）。
 */
public class FileUtils {

    private static final String ROOT_DIR = "valmelio_pad_student";

    private static File mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 根目录，以 "/" 结尾，如 /sdcard/valmelio_pad_student/
     */
    public static String getRootPath() {
        return mkdirs(new File(Environment.getExternalStorageDirectory(), ROOT_DIR)).getAbsolutePath() + "/";
    }

    /**
     * 根目录下的子目录（不带结尾的 "/"），不存在时创建
     */
    public static String getRootPath(String dirName) {
        return mkdirs(new File(getRootPath() + dirName)).getAbsolutePath();
    }

    /**
     * 截屏图片的目录，以 "/" 结尾
     */
    public static String getRootPathScreen() {
        return getRootPath("screen") + "/";
    }

    /**
     * 根目录下的相对路径（可带子目录，如 "2021-12-20/xx.pdf"）→ 绝对路径，并建好它的上级目录
     */
    public static String getPath(String relativePath) {
        File file = new File(getRootPath() + relativePath);
        File parent = file.getParentFile();
        if (parent != null) {
            mkdirs(parent);
        }
        return file.getAbsolutePath();
    }
}
