package com.melrafen.net.student.utils;

import android.os.Environment;

import java.io.File;

/**
 * This app's folders on external storage: a subfolder of the root folder for each purpose (images,
 * screenshots, downloaded packages, files sent by the teacher).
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
     * The root folder, ending in "/", e.g. /sdcard/valmelio_pad_student/
     */
    public static String getRootPath() {
        return mkdirs(new File(Environment.getExternalStorageDirectory(), ROOT_DIR)).getAbsolutePath() + "/";
    }

    /**
     * A subfolder of the root folder (without a trailing "/"), created if missing
     */
    public static String getRootPath(String dirName) {
        return mkdirs(new File(getRootPath() + dirName)).getAbsolutePath();
    }

    /**
     * Folder of the screenshots, ending in "/"
     */
    public static String getRootPathScreen() {
        return getRootPath("screen") + "/";
    }

    /**
     * Path relative to the root folder (may include subfolders, e.g. "2021-12-20/xx.pdf") → absolute
     * path; its parent folders are created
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
