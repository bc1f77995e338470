/*
 * Builds the entry grid shown by WorkFragment and logs which entry a user goes to. setGridBeanList
 * asks the server for the student work apps and puts three local tool entries in front of them.
 * covertList then flattens that list into title and content rows for the view. For logging,
 * sendData turns a display name into an action code through map and posts a usage record. While
 * client_ip is empty, upLoadLogin fetches it on an io thread with getNetIp, stores it and calls
 * sendData again. mGridBeanList and client_ip keep their values across calls and are reused by
 * later requests.
 */
package com.melrafen.net.student.ui.presenter;

import android.os.Build;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.BaseGridItemBean;
import com.melrafen.net.student.bean.GridBean;
import com.melrafen.net.student.ui.fragment.WorkFragment;
import com.melrafen.net.logcollectionlibrary.bean.DataCollectionBean;
import com.melrafen.net.logcollectionlibrary.util.SystemUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.iview.LogCollectionConstants;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.LogUtil;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.utils.user.UserUtils;

public class WorkPresenter extends BasePresenter<WorkFragment> {

    /**
     * Created by setGridBeanList and never set back to null, so covertList and addLocalData need
     * setGridBeanList to have run first.
     */
    private List<GridBean.ResultBean> mGridBeanList;
    /**
     * The instance initializer below fills this with display names mapped to action codes for the
     * usage log; see getTypeFromName for names that are not listed.
     */
    Map<String,String> map=new HashMap<>();
    {
        map.put("课程学习","courselearning_goto");
        map.put("电子教材","ebook_goto");
        map.put("经典阅读","classicsreading_goto");
        map.put("真题测试","realtest_goto");
        map.put("中华经典","chineseclassics_goto");
        map.put("防疫教育","antiepidemic_goto");
        map.put("珍爱生命","partelght_goto");
        map.put("品德教育","moraledu_goto");
        map.put("生命与安全","lifeandsafety_goto");
        map.put("心理安全教育","psychological_goto");
        map.put("家庭教育","homedu_goto");
        map.put("研学教育","researchedu_goto");
        map.put("影视教育","moviesedu_goto");
    }

    /**
     * 转换成前台需要的list
     */
    private List<BaseGridItemBean> covertList() {
        List<BaseGridItemBean> gridItemBeanList = new ArrayList<>();
        // A title row goes before the first entry and before each entry whose title differs from
        // the one just before it, so only runs of equal titles share a header. Titles A, A, B, A
        // give title A, item, item, title B, item, title A, item. An empty list gives an empty
        // result.
        for (int i = 0; i < mGridBeanList.size(); i++) {
            if (i == 0) {
                BaseGridItemBean titleBean = new BaseGridItemBean();
                titleBean.setTitle(mGridBeanList.get(0).getTitle());
                titleBean.setType("title");
                gridItemBeanList.add(titleBean);

                BaseGridItemBean itemBean = new BaseGridItemBean();
                itemBean.setObject(mGridBeanList.get(i));
                itemBean.setType("content");
                gridItemBeanList.add(itemBean);
            } else {
                boolean needAddTitle = !mGridBeanList.get(i).getTitle().equals(mGridBeanList.get(i - 1).getTitle());
                if (needAddTitle) {
                    BaseGridItemBean titleBean = new BaseGridItemBean();
                    titleBean.setTitle(mGridBeanList.get(i).getTitle());
                    titleBean.setType("title");
                    gridItemBeanList.add(titleBean);
                }
                BaseGridItemBean itemBean = new BaseGridItemBean();
                itemBean.setObject(mGridBeanList.get(i));
                itemBean.setType("content");
                gridItemBeanList.add(itemBean);
            }
        }
        return gridItemBeanList;
    }

    /***
     * 添加本地的东西
     */
    public void addLocalData() {
        // Each call appends three more entries with one shared title, added back to back so
        // covertList puts them under a single title row. They carry fromType "0" and a bundled
        // mipmap icon instead of server data.
        GridBean.ResultBean bianQian = new GridBean.ResultBean();
        bianQian.setName("便签");
        bianQian.setFromType("0");
        bianQian.setTempLocal(R.mipmap.bianqian);
        bianQian.setTitle("教学工具");
        mGridBeanList.add(bianQian);

        GridBean.ResultBean wendang = new GridBean.ResultBean();
        wendang.setName("我的文件");
        wendang.setFromType("0");
        wendang.setTempLocal(R.mipmap.bianqian);
        wendang.setTitle("教学工具");
        mGridBeanList.add(wendang);

        GridBean.ResultBean baoxian = new GridBean.ResultBean();
        baoxian.setName("个人荣誉");
        baoxian.setFromType("0");
        baoxian.setTempLocal(R.mipmap.gerenbaioxian);
        baoxian.setTitle("教学工具");
        mGridBeanList.add(baoxian);
    }


    /**
     * Only delegates to setGridBeanList.
     */
    public void getGridList(){
        setGridBeanList();
    }

    /***
     * 设置gridbeanlist：请求成功时用本地项加服务器返回的项，
     * 失败且列表为空时只用本地的
     */
    public void setGridBeanList() {
        if (mGridBeanList == null) {
            mGridBeanList = new ArrayList<>();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", "work");
        map.put("utype", "student");
        map.put("isneedall", 1);
        // Each of the three callbacks ends in mView.setGridList(covertList()), so the view gets a
        // list on success, business error and network error alike.
        rjw.net.baselibrary.net.NetUtil.getRHttp().addParameter(map).apiUrl("/api/all/get_android_apps").build().request(new RHttpCallback<List<GridBean.ResultBean>>() {

            @Override
            public void onBusinessError(int state, String msg) {
                super.onBusinessError(state, msg);
                // On failure, a list kept from an earlier success is shown again unchanged. The
                // local entries are added only when the list is empty, so repeated failures do not
                // duplicate them.
                if (mGridBeanList.size()==0){
                    addLocalData();
                }
                mView.setGridList(covertList());
            }

            @Override
            public void onNetError(int code, String msg) {
                super.onNetError(code, msg);
                if (mGridBeanList.size()==0){
                    addLocalData();
                }
                mView.setGridList(covertList());
            }

            @Override
            public void onSuccess(List<GridBean.ResultBean> bean) {
                super.onSuccess(bean);
                // Clearing first, then adding the local entries before the server's, keeps the
                // three tools at the head of the grid and stops them piling up over reloads. With
                // two server entries titled X, the list is the three tools and then the two X
                // entries, which gives two title rows.
                mGridBeanList.clear();
                addLocalData();
                mGridBeanList.addAll(bean);
                mView.setGridList(covertList());
            }
        });
    }




    /**
     * Returns the mapped action code, or the name itself when map has no entry, so an unknown
     * "abc" is logged as "abc". The result is empty only when name is null or empty.
     */
    public String getTypeFromName(String name){
        String type=map.get(name);
        if (TextUtils.isEmpty(type)){
            return name;
        }else{
            return type;
        }

    }

    /**
     * Written on the io thread in upLoadLogin and read in sendData; volatile makes the stored
     * value visible across those threads. It stays empty until a lookup succeeds.
     */
    private volatile String client_ip;

    /**
     * Blocking HTTP call, so it must not run on the Android main thread; upLoadLogin calls it on
     * Schedulers.io. Returns "" on a non-200 reply, on an IOException, or when the body holds no
     * address.
     */
    public static String getNetIp(){
        LogUtil.debug("debug","开始获取IP");
        URL infoUrl = null;
        InputStream inStream = null;
        String ipLine = "";
        HttpURLConnection httpConnection = null;
        try {
            infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            URLConnection connection = infoUrl.openConnection();
            httpConnection = (HttpURLConnection)connection;
            int responseCode = httpConnection.getResponseCode();
            if(responseCode == HttpURLConnection.HTTP_OK){
                inStream = httpConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "utf-8"));
                StringBuilder strber = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null)
                    strber.append(line + "\n");
                // Matches a dotted IPv4 address with each of its four parts in 0 to 255: 25[0-5]
                // covers 250–255, 2[0-4]\d 200–249, 1\d{2} 100–199, and [1-9]?\d 0–99 with no
                // leading zero. Only the first match in the body is kept.
                Pattern pattern = Pattern.compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
                Matcher matcher = pattern.matcher(strber.toString());
                if (matcher.find()) {
                    ipLine = matcher.group();
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream and disconnects on every path, including the
            // error paths that return "".
            if (inStream !=null){
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e){
                    e.printStackTrace();
                }

            }
            if (httpConnection != null){
                httpConnection.disconnect();
            }
        }
        LogUtil.debug("debug","IP获取成功"+ipLine);
        return ipLine;
    }

    public void sendData(String name){
        // With no cached IP, no record is built here. upLoadLogin looks the IP up and, if it finds
        // one, calls sendData again, which then takes the else branch. If the lookup finds
        // nothing, this call sends no record.
        if (TextUtils.isEmpty(client_ip)){
            upLoadLogin(name);
        }else{
            String type=getTypeFromName(name);
            // Reached only with a null or empty name, since getTypeFromName otherwise returns at
            // least the name.
            if (TextUtils.isEmpty(type)){
                return;
            }
            DataCollectionBean dataBean = new DataCollectionBean();
            dataBean.setAction(type);
            dataBean.setProduct_name("示例平台学生端");
            dataBean.setLog_version("v2.0.0");
            // Each user field comes from a fresh UserUtils.getUser call on the view's context.
            dataBean.setUser_id(UserUtils.getInstance().getUser(mView.getContext()).getResult().getUser_id() + "");
            dataBean.setUser_role(UserUtils.getInstance().getUser(mView.getContext()).getResult().getUserType() + "");
            dataBean.setUser_name(UserUtils.getInstance().getUser(mView.getContext()).getResult().getUserNicename() + "");
            // Timestamp in whole seconds: integer division drops the milliseconds, so 12345 ms
            // becomes "12".
            dataBean.setTs((System.currentTimeMillis() / 1000) + "");
            dataBean.setTrace_id("" + UserUtils.getInstance().getUser(mView.getContext()).getResult().getTrace_id());
            dataBean.setDev_id("");
            dataBean.setDev_name(Build.MODEL);
            dataBean.setOs(Build.VERSION.RELEASE);
            dataBean.setCpu_name(Build.CPU_ABI);
            dataBean.setCpu_use("");
            dataBean.setApp_version("3.3.2");
            //内存总量
            long totalMemory = SystemUtil.getInstance().getMemoryTotal(mView.getMContext());
            //内存占用百分比
            double memoryUseRate = SystemUtil.getInstance().getMemoryUseRate(mView.getMContext());
            //手机网络类型名称
            String netWorkName = SystemUtil.getInstance().getCurrentNetType(mView.getMContext());
            //当前电量
            int batteryLevel =SystemUtil.getInstance().getBatteryLevel(mView.getMContext());
            // Numbers become strings by joining with "", so a memory rate of 0.5 is sent as "0.5".
            dataBean.setMem_size(totalMemory + "");
            dataBean.setMem_use(memoryUseRate + "");
            dataBean.setNet(netWorkName + "");
            dataBean.setElectric(batteryLevel + "");
            dataBean.setExtend("");
            dataBean.setRemark(UserUtils.getInstance().getUser(mView.getContext()).getResult().getUserNicename() + "跳转到" + name);
            DataCollectionBean.DataDTO dataDTO = new DataCollectionBean.DataDTO();
            dataDTO.setSchool_id(UserUtils.getInstance().getUser(mView.getContext()).getResult().getSchool_id() + "");
            dataDTO.setSchool_name(UserUtils.getInstance().getUser(mView.getContext()).getResult().getSchool() + "");
            // The user id is followed directly by the current milliseconds, e.g. user 42 at 1000
            // ms gives "421000". This differs from the top-level trace id taken from the user
            // record.
            dataDTO.setTrace_id(UserUtils.getInstance().getUser(mView.getContext()).getResult().getUser_id() + "" + System.currentTimeMillis());
            dataBean.setData(dataDTO);
            dataBean.setClient_ip(client_ip);
            // The record goes out as a JSON body with the app_id header. The callbacks only call
            // the base class, and success just writes a debug log.
            String json = GsonUtils.getJson(dataBean);
            Map<String, Object> map = new HashMap<>();
            map.put("app_id", LogCollectionConstants.APP_ID);
            map.put("Content-Type", "application/x-www-form-urlencoded");
            LogUtil.debug("debug",json);
            NetUtil.getRHttp()
                    .post()
                    .addHeader(map)
                    .setBodyString(json, true)
                    .baseUrl("http://203.0.113.10:9002/")
                    .apiUrl("Record/")
                    .build().request(new RHttpCallback() {
                @Override
                public void onBusinessError(int state, String msg) {
                    super.onBusinessError(state, msg);
                }

                @Override
                public void onNetError(int code, String msg) {
                    super.onNetError(code, msg);
                }

                @Override
                public void onSuccess(String object) {
                    super.onSuccess(object);
                    LogUtil.debug("debug","发送成功");
                }
            });
        }
    }

    public void upLoadLogin(String name) {
        // The source never emits or completes, so the observer receives nothing, and its empty
        // onError swallows any exception from the lookup. sendData is therefore called on the io
        // thread, from inside subscribe.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Stored only when the lookup finds an IP. Once it is non-empty, later sendData
                // calls skip the lookup.
                String ip = getNetIp();
                // 获取不到IP时不再重试，避免无限循环
                if (!TextUtils.isEmpty(ip)) {
                    client_ip = ip;
                    sendData(name);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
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
}
