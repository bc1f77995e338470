package com.melrafen.net.student.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Defaults used when no name was fetched from the server: subject number → subject name
 */
public class DefaultUtils {

    private static final Map<String, String> SUBJECTS = new HashMap<>();

    static {
        SUBJECTS.put("1", "语文");
        SUBJECTS.put("2", "数学");
        SUBJECTS.put("3", "英语");
        SUBJECTS.put("4", "物理");
        SUBJECTS.put("5", "化学");
        SUBJECTS.put("6", "生物");
        SUBJECTS.put("7", "政治");
        SUBJECTS.put("8", "历史");
        SUBJECTS.put("9", "地理");
        SUBJECTS.put("10", "科学");
        SUBJECTS.put("11", "音乐");
        SUBJECTS.put("12", "美术");
        SUBJECTS.put("13", "体育");
        SUBJECTS.put("14", "信息技术");
    }

    /**
     * Subject number (e.g. "2") → subject name ("数学"); "其他" when the number is empty or unknown
     */
    public static String getSubjectClassName(String subjectId) {
        if (TextUtils.isEmpty(subjectId)) {
            return "其他";
        }
        String name = SUBJECTS.get(subjectId.trim());
        return name == null ? "其他" : name;
    }
}
