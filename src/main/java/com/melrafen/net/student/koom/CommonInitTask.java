package com.melrafen.net.student.koom;

import android.app.Application;

import com.kwai.koom.javaoom.KOOM;

/**
 * KOOM的公共初始化
 */
public class CommonInitTask {

    public static final CommonInitTask INSTANCE = new CommonInitTask();

    private CommonInitTask() {
    }

    public void init(Application application) {
        KOOM.init(application);
    }
}
