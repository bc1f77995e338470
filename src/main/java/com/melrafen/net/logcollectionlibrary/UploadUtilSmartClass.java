/*
 * Sends one log record as a JSON POST to a fixed collection endpoint. The record holds the
 * caller's action, remark and classroom data, the signed-in user's fields, and device, memory,
 * network and battery readings. The public client IP is read from an external lookup page and kept
 * in the shared volatile field client_ip. While that field is empty, sendDataToSmartClass hands
 * off to upSend. upSend looks the IP up on an RxJava IO thread, stores it and calls
 * sendDataToSmartClass again, which then builds and posts the record. Once the IP is stored, later
 * sends skip the lookup and build the record on the caller's thread.
 */
package com.melrafen.net.logcollectionlibrary;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.melrafen.net.logcollectionlibrary.bean.DataCollectionSeartclassBean;
import com.melrafen.net.logcollectionlibrary.util.SystemUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.iview.GodIFace;
import rjw.net.baselibrary.iview.LogCollectionConstants;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.LogUtil;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.utils.user.UserUtils;

/**
 * Single shared instance whose only state is the cached client IP; the private constructor leaves
 * getInstance as the only way to obtain it.
 */
public class UploadUtilSmartClass implements GodIFace {

    private static volatile UploadUtilSmartClass singleton = null;

    private UploadUtilSmartClass() {

    }

    /**
     * Double-checked locking: the unlocked check avoids synchronizing once the instance exists,
     * and the locked re-check stops two threads that both saw null from creating two instances;
     * the volatile field makes the finished object visible to other threads.
     */
    public static UploadUtilSmartClass getInstance() {
        if (singleton == null) {
            synchronized (UploadUtilSmartClass.class) {
                if (singleton == null) {
                    singleton = new UploadUtilSmartClass();
                }
            }
        }
        return singleton;
    }


    /**
     * Builds the log record and posts it; while the client IP is still unknown,
     * it is looked up first through {@link #upSend}.
     */
    public void sendDataToSmartClass(String action, String remark, DataCollectionSeartclassBean.DataDTO dataDTO) {

        // Both null, the field's initial value, and an empty string count as unknown, so either
        // routes the call to the lookup instead of posting.
        if (TextUtils.isEmpty(client_ip)) {
            upSend(action, remark, dataDTO);
        } else {
            DataCollectionSeartclassBean collectionBean = new DataCollectionSeartclassBean();
            collectionBean.setAction(action);
            // product_name and log_version are fixed literals, the same on every record.
            collectionBean.setProduct_name("示例平台学生端");
            collectionBean.setLog_version("v2.0.0");
            // Each user field fetches the stored user again and prefixes "" to turn the value into
            // text, so a null id becomes the text "null"; these calls need a stored user with a
            // non-null result, or they throw here.
            collectionBean.setUser_id("" + UserUtils.getInstance().getUser(BaseApplication.applicationContext).getResult().getUser_id());
            collectionBean.setUser_role("" + UserUtils.getInstance().getUser(BaseApplication.applicationContext).getResult().getUserType());
            collectionBean.setUser_name("" + UserUtils.getInstance().getUser(BaseApplication.applicationContext).getResult().getUserNicename());
            // Unix time in whole seconds as text; integer division drops the milliseconds, e.g.
            // 12345678 ms gives "12345".
            collectionBean.setTs("" + System.currentTimeMillis() / 1000);
            collectionBean.setTrace_id("" + UserUtils.getInstance().getUser(BaseApplication.applicationContext).getResult().getTrace_id());
            // dev_id, cpu_use and extend are sent empty, while dev_name, os and cpu_name come
            // straight from android.os.Build.
            collectionBean.setDev_id("");
            collectionBean.setDev_name(android.os.Build.MODEL);
            collectionBean.setOs(android.os.Build.VERSION.RELEASE);
            collectionBean.setCpu_name(android.os.Build.CPU_ABI);
            collectionBean.setCpu_use("");
            collectionBean.setApp_version("" + rjw.net.baselibrary.utils.SystemUtil.getApkVersonName(BaseApplication.applicationContext));

            // These four readings come from this library's SystemUtil, a different class from the
            // base-library SystemUtil used for app_version above; each is turned into text with ""
            // + before it is set.
            long memSize = SystemUtil.getInstance().getMemoryTotal(BaseApplication.applicationContext);
            double memUse = SystemUtil.getInstance().getMemoryUseRate(BaseApplication.applicationContext);
            String net = SystemUtil.getInstance().getCurrentNetType(BaseApplication.applicationContext);
            int level = SystemUtil.getInstance().getBatteryLevel(BaseApplication.applicationContext);
            collectionBean.setMem_size("" + memSize);
            collectionBean.setMem_use("" + memUse);
            collectionBean.setNet("" + net);
            collectionBean.setElectric("" + level);
            collectionBean.setExtend("");
            collectionBean.setRemark(remark);
            collectionBean.setData(dataDTO);
            collectionBean.setClient_ip(client_ip);
            // The whole bean, nested DataDTO and client_ip included, becomes one JSON string that
            // is sent as the request body.
            String jsonString = GsonUtils.getJson(collectionBean);
            // The header map carries the app id from LogCollectionConstants together with the
            // content type.
            Map<String, Object> header = new HashMap<>();
            header.put("app_id", LogCollectionConstants.APP_ID);
            header.put("Content-Type", "application/x-www-form-urlencoded");
            LogUtil.debug("debug", jsonString);
            // Posts to the RecordRjw/ path on a fixed base URL; nothing in this method retries or
            // queues the record if the request fails.
            NetUtil.getRHttp().post()
                    .addHeader(header)
                    .setBodyString(jsonString, true)
                    .baseUrl("http://203.0.113.10:9002/")
                    .apiUrl("RecordRjw/")
                    .build()
                    .request(new RHttpCallback() {
                        // Both error callbacks only defer to the RHttpCallback defaults, so a
                        // failed record is not kept.
                        @Override
                        public void onBusinessError(int code, String businessMsg) {
                            super.onBusinessError(code, businessMsg);
                        }

                        @Override
                        public void onNetError(int httpStatus, String error) {
                            super.onNetError(httpStatus, error);
                        }

                        // Success only writes a debug line; the response data is not inspected.
                        @Override
                        public void onSuccess(String data) {
                            super.onSuccess(data);
                            LogUtil.debug("debug", "发送成功");
                        }
                    });
        }
    }

    /**
     * Read on the caller's thread and written on the RxJava IO thread, hence volatile; only upSend
     * sets it and nothing clears it, so one successful lookup serves every later send.
     */
    private volatile String client_ip;

    /**
     * Moves the blocking IP lookup off the calling thread and, when it succeeds, completes the
     * send that sendDataToSmartClass deferred; action, remark and dataDTO are captured by the
     * inner class.
     */
    public void upSend(String action, String remark, DataCollectionSeartclassBean.DataDTO dataDTO) {
        // subscribeOn(Schedulers.io()) runs the subscribe body, both the lookup and the follow-up
        // send, on an IO thread; observeOn affects only the Observer callbacks below.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Stored only when the lookup finds an IP.
                String ip = getNetIp();
                // Without an IP, sending would only start the lookup again
                if (!TextUtils.isEmpty(ip)) {
                    client_ip = ip;
                    // client_ip is assigned before this call, so the call takes the posting branch
                    // rather than starting another lookup.
                    sendDataToSmartClass(action, remark, dataDTO);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            // The subscribe body never uses the emitter, so onNext never fires; an exception
            // thrown by the lookup or the send reaches onError, which does nothing.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Blocking call that returns the first IPv4 address found in the lookup page body. It returns
     * "" when the status is not 200, when opening or reading throws IOException, or when no
     * address appears.
     */
    public static String getNetIp() {
        URL infoUrl = null;
        InputStream inStream = null;
        String ipLine = "";
        HttpURLConnection httpConnection = null;
        try {
            infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            URLConnection connection = infoUrl.openConnection();
            httpConnection = (HttpURLConnection) connection;
            int responseCode = httpConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inStream = httpConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "utf-8"));
                StringBuilder strber = new StringBuilder();
                String line = null;
                // The whole body is collected before matching, with lines rejoined by "\n".
                while ((line = reader.readLine()) != null)
                    strber.append(line + "\n");
                Pattern pattern = Pattern.compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
                Matcher matcher = pattern.matcher(strber.toString());
                // Only the first match is kept, and group() returns the whole match, so the inner
                // capture groups are never read.
                if (matcher.find()) {
                    ipLine = matcher.group();
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path: the stream is closed before the connection is released, and
            // errors here are only printed, so ipLine is still returned.
            try {
                if (inStream != null) {
                    inStream.close();
                }

                if (httpConnection != null) {
                    httpConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Logged even when ipLine is empty, so an empty value in this line marks a failed lookup.
        Log.d("zhd", "getNetIp: IP获取成功====" + ipLine);
        return ipLine;
    }
}
