/*
 * Sets up Sensors Analytics on the main thread. initDataCatch first builds the config options
 * (crash tracking, auto-track, logging, push tracking). It then starts the SDK and registers a
 * device-ID super property on the shared instance. create returns true even if initialization
 * fails, because every exception is caught and dropped. No dependencies are declared.
 */
package com.melrafen.net.student.start.task;

import android.content.Context;

import com.melrafen.net.student.start.startup.AndroidStartup;
import com.melrafen.net.student.start.startup.iface.Startup;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;

import org.json.JSONObject;

import rjw.net.baselibrary.utils.SystemUtil;

public class SensorsInitTask extends AndroidStartup<Boolean> {

    //神策数据接入
    public void initDataCatch(Context context) {
        // Any exception from setup or JSON building is swallowed, so a failure leaves tracking
        // partly or wholly uninitialized without notice.
        try {
            SAConfigOptions saConfigOptions = new SAConfigOptions("http://203.0.113.10:9002/postLog");
            saConfigOptions.enableTrackAppCrash();//开启 AppCrash 自动采集
            saConfigOptions.setAutoTrackEventType(15)//全埋点事件类型组合标志
                    .enableLog(true);      //开启 Log 输出
            saConfigOptions.enableTrackPush(true);          //开启推送点击采集
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();//全埋点采集 Fragment 页面浏览事件

            // Starts the SDK only after every option has been set on saConfigOptions.
            SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);

            //注册公共属性
            JSONObject jsonObject = new JSONObject();
            // Super properties registered here are attached to the events tracked afterward.
            jsonObject.put("dev_id", SystemUtil.getDevIDByUnSign(context));//设备ID
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);//设置公共属性

        } catch (Exception ex) {
        }
    }

    @Override
    public Boolean create(Context context) {
        initDataCatch(context);
        return true;
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    public List<Class<? extends Startup<?>>> dependencies() {
        return null;
    }

    @Override
    public boolean needMainThreadWait() {
        return false;
    }
}
