/*
 * Records usage of the photo-search feature and posts it as JSON to a remote logging endpoint.
 * putData stores Module rows through DBUtils. Later, uploadData works on a new thread: it checks
 * login, reads the rows whose module_name is in UPLOAD_MODULES, looks up the public IP with
 * getNetIp and passes everything to refreshData. refreshData wraps the rows in an RJW envelope and
 * deletes them only after a successful post. uploadDataByTest and uploadPhotoSearch follow the
 * same login, IP and post path for single event records built as TestData, with no local storage.
 * registerReceiver and unRegisterReceiver manage the one AlarmReceiver held in a field, and
 * startAmarm schedules the broadcast action that receiver is registered for.
 */
package com.melrafen.net.logcollectionlibrary;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.melrafen.net.logcollectionlibrary.bean.Data;
import com.melrafen.net.logcollectionlibrary.bean.EntranceBean;
import com.melrafen.net.logcollectionlibrary.bean.Module;
import com.melrafen.net.logcollectionlibrary.bean.PhotoSearchData;
import com.melrafen.net.logcollectionlibrary.bean.RJW;
import com.melrafen.net.logcollectionlibrary.bean.TestData;
import com.melrafen.net.logcollectionlibrary.util.DBUtils;
import com.melrafen.net.logcollectionlibrary.util.VersionUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rjw.net.baselibrary.iview.GodIFace;
import rjw.net.baselibrary.iview.LogCollectionConstants;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.LogUtil;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.utils.SystemUtil;
import rjw.net.baselibrary.utils.user.Register;
import rjw.net.baselibrary.utils.user.UserUtils;

/**
 * 注释：上报类
 */
public class UploadUtil implements GodIFace {
    /**
     * Set by registerReceiver and cleared by unRegisterReceiver; null means no receiver is
     * currently registered through this class, which makes unRegisterReceiver do nothing.
     */
    private AlarmReceiver alarmReceiver;

    /**
     * Private so the only instance comes from getInstance.
     */
    private UploadUtil() {}

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a partly constructed object.
     */
    private static volatile UploadUtil singleton = null;

    /**
     * The modules whose rows uploadData sends, and deletes once they are sent
     */
    private static final String[] UPLOAD_MODULES = {"拍照搜题", "拍照搜题_搜题历史", "拍照搜题_拍照"};

    /**
     * The outer null check skips locking once the instance exists. The inner check, under the
     * class lock, stops two threads that both saw null from each creating an instance.
     */
    public static UploadUtil getInstance() {
        if (singleton == null) {
            synchronized (UploadUtil.class) {
                if (singleton == null) {
                    singleton = new UploadUtil();
                }
            }
        }
        return singleton;
    }

    @Override
    public void getData(Context context) {

    }

    /**
     * Removes every stored row through DBUtils.deleteAll, not only the UPLOAD_MODULES rows that a
     * successful upload removes.
     */
    public void deleteData(Context context){
        DBUtils.deleteAll(context);
    }

    @Override
    public void updateData() {

    }

    /**
     * Builds a Module from raw event values and stores it for a later uploadData. Duration is
     * endTime minus enterTime, not startTime: enterTime 1000 and endTime 4500 give module_time
     * "3500". startTime fills both the start and the response time, and numbers are stored as
     * strings. trigger_id becomes module_name, the column uploadData filters on, so only rows
     * whose trigger_id is one of UPLOAD_MODULES are ever sent.
     */
    @Override
    public void putData(Context context, long startTime, long endTime, long enterTime, String event_id, int module_index, String trigger_id, String module_index_id, String module_index_name) {
        Module mModule = new Module();
        mModule.setModule_name(trigger_id);
        mModule.setModule_element_id(event_id);
        mModule.setModule_top_id(module_index_id);
        mModule.setModule_top_name(module_index_name);
        mModule.setModule_level(module_index);
        mModule.setModule_time((endTime - enterTime) + "");
        mModule.setModuel_start_time(startTime + "");
        mModule.setModule_response_time(startTime + "");
        DBUtils.insertNewData(context, mModule);
    }

    /**
     * Stores the caller's Module unchanged, so the module_name rule above decides whether it is
     * ever uploaded.
     */
    @Override
    public void putData(Context context, Module mModule) {
        DBUtils.insertNewData(context, mModule);

    }

    /**
     * Returns false whatever rows are stored.
     */
    @Override
    public boolean isHaveCatchData() {
        return false;
    }

    /**
     * Returns a fixed value for every context; putAction ignores its argument, so this never
     * changes.
     */
    @Override
    public String getAction(Context context) {
        return "_paizhaosouti_";
    }

    @Override
    public void putAction(Context context, String action) {

    }

    /**
     * 开始上传
     */
    public void uploadData(final Context context) {
        // Work runs off the caller's thread because getNetIp blocks on network I/O and DBUtils
        // reads the database. Each call starts its own thread, and nothing here orders overlapping
        // calls.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d("zhd", "refreshData: 当前线程====" + Thread.class.getSimpleName());
                //先判断是否登录
                boolean userLogin = UserUtils.getInstance().isLogin(context);
                Log.d("zhd", "refreshData: 用户登陆了吗？====" + userLogin);
                // When no user is logged in, nothing is read or sent, and stored rows wait for a
                // later call.
                if (!userLogin) {
                    return;
                }
                Log.d("zhd", "refreshData: 获取本地存储数据");
                // The three placeholders bind to the three UPLOAD_MODULES entries in order.
                // Changing the array size means changing the placeholder count here and in the
                // delete inside refreshData.
                List<Module> dataList = DBUtils.getDataList(context,
                        "select * from module where module_name in (?,?,?)", UPLOAD_MODULES);
                // Returns before the IP lookup, so an empty table causes no network traffic at
                // all.
                if (dataList == null || dataList.size() == 0) {
                    Log.d("zhd", "refreshData: 本地数据为空");
                    return;
                }
                // netIp is "" when the lookup fails; the upload still goes ahead with an empty
                // client_ip.
                String netIp = getNetIp();
                UploadUtil.this.refreshData(context, netIp, dataList);
            }
        }).start();
    }

    /**
     * 开始上传
     */
    public void uploadDataByTest(final Context context, final String remark, final String action) {
        // Same login gate as uploadData, but sends one event built from action and remark and
        // reads nothing from the database.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //先判断是否登录
                boolean userLogin = UserUtils.getInstance().isLogin(context);
                if (!userLogin) {
                    return;
                }
                String netIp = getNetIp();
                refreshDataByTest(context, netIp, action, remark);
            }
        }).start();
    }

    /**
     * 执行上传
     *
     * @param context
     * @param netIp
     * @param moduleList
     */
    private void refreshData(final Context context, String netIp, List<Module> moduleList) {
        Register.ResultBean registerBean = UserUtils.getInstance().getUser(context).getResult();
        // The whole module list becomes a single JSON record, which is sent as the form body
        // below.
        String assembleDatas = assembleDatas(context, moduleList, netIp, registerBean);
        Log.d("zhd", "refreshData: 本地数据不为空，开始执行上报" + assembleDatas);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("app_id", LogCollectionConstants.APP_ID);
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        // The request is asynchronous: refreshData returns before any callback runs, and the tag
        // is the current timestamp.
        NetUtil.getRHttp().post()
                .addHeader(headers)
                .setBodyString(assembleDatas, true)
                .baseUrl("http://203.0.113.10:9002/")
                .tag(SystemUtil.getTimeStemp() + "")
                .apiUrl("RecordRjw/")
                .build()
                .request(new RHttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        //上传成功，删除已上传模块的本地数据
                        DBUtils.delete(context, "module_name in (?,?,?)", UPLOAD_MODULES);
                        LogUtil.debug("zhd", "refreshData: 数据上传成功" + response);

                    }

                    @Override
                    public void onNetError(int code, String errorMsg) {
                        super.onNetError(code, errorMsg);
                        // Failures are only logged; no retry is scheduled from here.
                        LogUtil.debug("zhd", "refreshData: 上传失败" + errorMsg);
                    }

                    @Override
                    public void onBusinessError(int code, String errorMsg) {
                        super.onBusinessError(code, errorMsg);
                        LogUtil.debug("zhd", "refreshData: 上传失败" + errorMsg);
                    }
                });
    }

    /**
     * 执行上传
     *
     * @param context
     * @param netIp
     */
    public void refreshDataByTest(final Context context, String netIp, final String action, final String remark) {
        // Public, so it can be called directly with an IP already known. It runs on the caller's
        // thread until the request is handed to the HTTP client.
        Register.ResultBean registerBean = UserUtils.getInstance().getUser(context).getResult();
        // The module list is null; assembleDatasByTest builds its data part from user fields
        // instead.
        final String assembleDatas = assembleDatasByTest(context, null, netIp, registerBean, action, remark);
        Log.d("zhd", "refreshData:" + assembleDatas);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("app_id", LogCollectionConstants.APP_ID);
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        NetUtil.getRHttp().post()
                .addHeader(headers)
                .setBodyString(assembleDatas, true)
                .baseUrl("http://203.0.113.10:9002/")
                .tag(SystemUtil.getTimeStemp() + "")
                .apiUrl("RecordRjw/")
                .build()
                .request(new RHttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);

                        LogUtil.debug("zhd", "refreshData: 数据上传成功" + response);
                        // Only success is logged; both error callbacks just call the superclass.
                        Log.i("pppppppppppp", "refreshData: 数据上传成功" + assembleDatas);
                    }

                    @Override
                    public void onNetError(int code, String errorMsg) {
                        super.onNetError(code, errorMsg);

                    }

                    @Override
                    public void onBusinessError(int code, String errorMsg) {
                        super.onBusinessError(code, errorMsg);

                    }
                });
    }


    /**
     * 组装数据
     *
     * @param context
     * @param moduleList
     * @param netIp
     */
    private String assembleDatas(Context context, List<Module> moduleList, String netIp, Register.ResultBean registerBean) {
        // Reads the current user from UserUtils itself. The envelope uses a fixed user_role of
        // "0", a fixed action and a remark made of the nickname plus a fixed suffix. The memory
        // and CPU fields are sent as "0" and the battery and extend fields as "".
        Register.ResultBean resultBean = UserUtils.getInstance().getUser(context).getResult();
        RJW rjw = new RJW();
        rjw.setUser_id(resultBean.getUser_id() + "");
        rjw.setProduct_name("拍照搜题");
        rjw.setDev_id(SystemUtil.getDevID(context));
        rjw.setDev_name(SystemUtil.getSystemModel());
        rjw.setOs(SystemUtil.getSystemVersion() + "");
        rjw.setClient_ip(netIp);
        rjw.setNet(SystemUtil.getCurrentNetType(context));
        rjw.setUser_role(0 + "");
        rjw.setAction("photosearch_entrance");
        rjw.setTs(SystemUtil.getTimeStemp() + "");
        rjw.setTrace_id(SystemUtil.getAppTraceId(context));
        rjw.setCpu_name(SystemUtil.getCpuName() + "");
        rjw.setMem_size(0 + "");
        rjw.setMem_use(0 + "");
        rjw.setCpu_use(0 + "");
        rjw.setCpu_use(0 + "");
        rjw.setApp_version(VersionUtils.getVersionName(context));
        rjw.setElectric("");
        rjw.setExtend("");
        rjw.setRemark(resultBean.getUserNicename() + "使用了拍照搜题");
        rjw.setLog_version(LogCollectionConstants.LOG_VERSION_PAIZHAOSOUTI);
        // Data carries the full module list, so the server gets all uploaded rows inside one
        // envelope.
        Data data = new Data();
        data.setModule_list(moduleList);
        rjw.setData(data);
        String json = GsonUtils.getJson(rjw);
        return json;
    }

    /**
     * 组装数据
     *
     * @param context
     * @param moduleList
     * @param netIp
     */
    private String assembleDatasByTest(Context context, List<Module> moduleList, String netIp, Register.ResultBean registerBean, String action, String remark) {
        // Unlike assembleDatas, user_role comes from registerBean.getUserType(), so registerBean
        // must be non-null here. The caller's action is used as is, and the caller's remark is
        // appended to the nickname.
        Register.ResultBean resultBean = UserUtils.getInstance().getUser(context).getResult();
        TestData rjw = new TestData();
        rjw.setUser_id(resultBean.getUser_id() + "");
        rjw.setProduct_name("拍照搜题");
        rjw.setDev_id(SystemUtil.getDevID(context));
        rjw.setDev_name(SystemUtil.getSystemModel());
        rjw.setOs(SystemUtil.getSystemVersion() + "");
        rjw.setClient_ip(netIp);
        rjw.setNet(SystemUtil.getCurrentNetType(context));
        rjw.setUser_role(registerBean.getUserType() + "");
        rjw.setAction(action);
        rjw.setTs(SystemUtil.getTimeStemp() + "");
        rjw.setTrace_id(SystemUtil.getAppTraceId(context));
        rjw.setCpu_name(SystemUtil.getCpuName() + "");
        rjw.setMem_size(0 + "");
        rjw.setMem_use(0 + "");
        rjw.setCpu_use(0 + "");
        rjw.setCpu_use(0 + "");
        rjw.setApp_version(VersionUtils.getVersionName(context));
        rjw.setElectric("");
        rjw.setExtend("");
        rjw.setRemark(resultBean.getUserNicename() + remark);
        rjw.setLog_version(LogCollectionConstants.LOG_VERSION_PAIZHAOSOUTI);
        // EntranceBean carries the class and school ids and the school name from the user record;
        // class and grade names and the grade id are sent empty.
        EntranceBean data = new EntranceBean();
        data.setClass_id(resultBean.getClassId() + "");
        data.setClass_name("");
        data.setGrade_id("");
        data.setGrade_name("");
        data.setSchool_id(resultBean.getSchool_id() + "");
        data.setSchool_name(resultBean.getSchool());
        // The same app trace id goes on both the envelope and the data part.
        data.setTrace_id(SystemUtil.getAppTraceId(context));
        rjw.setData(data);
        String json = GsonUtils.getJson(rjw);
        return json;
    }


    /**
     * Blocking HTTP GET, so it must not run on Android's main thread. Returns "" when the response
     * code is not 200, when an IOException occurs, or when the body holds no IPv4 address.
     */
    public static String getNetIp() {
        Log.d("zhd", "getNetIp: 开始获取IP");
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        String netIp = "";
        HttpURLConnection connection = null;
        try {
            URL url = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            //打开连接
            connection = (HttpURLConnection) url.openConnection();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inputStream = connection.getInputStream();
                //获取响应
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
                StringBuilder response = new StringBuilder();
                String line;
                // Reads the whole body line by line, keeping line breaks, so the pattern can match
                // anywhere in it.
                while ((line = bufferedReader.readLine()) != null) {
                    response.append(line + "\n");
                }
                // Matches four dot-separated numbers, each 250–255, 200–249, 100–199 or 0–99
                // without a leading zero. find() takes the first such match in the body.
                String jisoup = "((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))";
                Pattern pattern = Pattern.compile(jisoup);
                Matcher matcher = pattern.matcher(response.toString());
                if (matcher.find()) {
                    netIp = matcher.group();
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Disconnects and closes the input stream; the reader wraps that stream, so closing
            // the stream releases its source.
            try {
                if (connection != null) {
                    connection.disconnect();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.d("zhd", "getNetIp: IP获取成功====" + netIp);
        return netIp;
    }

    /**
     * Must run before startAmarm's broadcasts can be received, and is paired with
     * unRegisterReceiver on the same context.
     */
    public void registerReceiver(Context context) {
        //注册接收广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.melrafen.net.student.alarm.action");
        alarmReceiver = new AlarmReceiver();
        context.registerReceiver(alarmReceiver, intentFilter);
    }

    /**
     * The first broadcast is due about 5000 ms from now, then repeats at a requested 1000 ms
     * interval. With setInexactRepeating the system may batch or stretch these times, and
     * RTC_WAKEUP wakes the device. Request code 0 and the same action give an equal PendingIntent
     * on each call, so a new alarm replaces the previous one instead of adding another.
     */
    public void startAmarm(Context context) {
        //1、获得Intent对象
        Intent intent = new Intent("com.melrafen.net.student.alarm.action");
        //2、设置时间
        long triggerAtMillis = System.currentTimeMillis() + 1000 * 5;
        //3、创建AlarmManager（闹铃制定闹钟要用）
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);
        //4、设置闹钟
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, 1000, broadcast);
    }

    /**
     * Clearing the field makes a repeated call do nothing, so the platform's
     * IllegalArgumentException for an unregistered receiver is not raised here.
     */
    public void unRegisterReceiver(Context context) {
        if (alarmReceiver != null) {
            context.unregisterReceiver(alarmReceiver);
            alarmReceiver = null;
        }
    }

    /**
     * subscribe runs on the io scheduler, so getNetIp blocks there, not on the caller. The emitter
     * never emits or completes, so onNext and onComplete never run, and any exception from
     * subscribe reaches an onError that ignores it.
     */
    public void uploadPhotoSearch(final Context context, final String response, final String source) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String netIp = getNetIp();
                // The response argument is passed on as the record's address field.
                upPhotoSearch(context, netIp, response, source);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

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
     * 上报拍照搜题记录
     *
     * @param context
     * @param netIp
     * @param address
     * @param source
     */
    public void upPhotoSearch(final Context context, String netIp, String address, String source) {
        // Same post and callback setup as refreshDataByTest, but the payload comes from
        // putPhotoSearch and success logs the sent JSON.
        Register.ResultBean registerBean = UserUtils.getInstance().getUser(context).getResult();
        final String assembleDatas = putPhotoSearch(context, netIp, registerBean, address, source);
        Log.d("zhd", "refreshData:" + assembleDatas);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("app_id", LogCollectionConstants.APP_ID);
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        NetUtil.getRHttp().post()
                .addHeader(headers)
                .setBodyString(assembleDatas, true)
                .baseUrl("http://203.0.113.10:9002/")
                .tag(SystemUtil.getTimeStemp() + "")
                .apiUrl("RecordRjw/")
                .build()
                .request(new RHttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        Log.i("ttttttttttttttttt", "refreshData: 数据上传成功" + assembleDatas);
                    }

                    @Override
                    public void onNetError(int code, String errorMsg) {
                        super.onNetError(code, errorMsg);

                    }

                    @Override
                    public void onBusinessError(int code, String errorMsg) {
                        super.onBusinessError(code, errorMsg);

                    }
                });
    }

    /**
     * Builds a TestData envelope with a fixed action and a fixed remark suffix. PhotoSearchData
     * adds source and address_new to the same class, school and trace fields used by
     * assembleDatasByTest. As there, user_role needs a non-null registerBean.
     */
    private String putPhotoSearch(final Context context, final String netIp, Register.ResultBean registerBean, String address, String source) {
        Register.ResultBean resultBean = UserUtils.getInstance().getUser(context).getResult();
        TestData rjw = new TestData();
        rjw.setUser_id(resultBean.getUser_id() + "");
        rjw.setProduct_name("拍照搜题");
        rjw.setDev_id(SystemUtil.getDevID(context));
        rjw.setDev_name(SystemUtil.getSystemModel());
        rjw.setOs(SystemUtil.getSystemVersion() + "");
        rjw.setClient_ip(netIp);
        rjw.setNet(SystemUtil.getCurrentNetType(context));
        rjw.setUser_role(registerBean.getUserType() + "");
        rjw.setAction("photosearch_search");
        rjw.setTs(SystemUtil.getTimeStemp() + "");
        rjw.setTrace_id(SystemUtil.getAppTraceId(context));
        rjw.setCpu_name(SystemUtil.getCpuName() + "");
        rjw.setMem_size(0 + "");
        rjw.setMem_use(0 + "");
        rjw.setCpu_use(0 + "");
        rjw.setCpu_use(0 + "");
        rjw.setApp_version(VersionUtils.getVersionName(context));
        rjw.setElectric("");
        rjw.setExtend("");
        rjw.setRemark(resultBean.getUserNicename() + "使用了拍照搜题功能");
        rjw.setLog_version(LogCollectionConstants.LOG_VERSION_PAIZHAOSOUTI);
        PhotoSearchData data = new PhotoSearchData();
        data.setClass_id(resultBean.getClassId() + "");
        data.setClass_name("");
        data.setGrade_id("");
        data.setGrade_name("");
        data.setSchool_id(resultBean.getSchool_id() + "");
        data.setSchool_name(resultBean.getSchool());
        data.setTrace_id(SystemUtil.getAppTraceId(context));
        data.setSource(source);
        data.setAddress_new(address);
        rjw.setData(data);
        String json = GsonUtils.getJson(rjw);
        return json;
    }

}
