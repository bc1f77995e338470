/*
 * Builds one analytics log record per call and posts it as JSON to a fixed collection endpoint,
 * fetching server context first when it is not yet available. uploadData checks that the server
 * address list and the app trace id in LogCollectionConstants are set. If either is missing, it
 * calls getServerClient instead, and that method's success callback stores the client IP, the
 * server time offset and the addresses, then calls uploadData again with the same arguments.
 * assembleDatas fills an AppDatasBean from those shared constants, device values from SystemUtil
 * and the user that uploadData set. One instance is shared through getInstance, and its Context is
 * kept in a static field.
 */
package rjw.net.baselibrary.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import rjw.net.baselibrary.bean.AppDatasBean;
import rjw.net.baselibrary.bean.GetServerBean;
import rjw.net.baselibrary.iview.LogCollectionConstants;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.user.Register;

public class UploadAppDatasUtil {
    private static UploadAppDatasUtil sUtil;
    /**
     * Static so assembleDatas and uploadData can use the Context given to the first getInstance
     * call.
     */
    private static Context mContext;
    /**
     * Holds the last JSON body built; each upload overwrites it.
     */
    private String data = "";
    /**
     * Set from datas[3] at the start of every uploadData call and read by assembleDatas and the
     * getServerClient callback; it must be non-null before assembleDatas runs, because its getters
     * are called directly.
     */
    Register.ResultBean user = null;

    private String assembleDatas(Object... datas) {
        // datas[0] (action) and datas[2] (remark) must be non-null, since toString is called on
        // them; datas[1] may be null.
        String action = datas[0].toString();
        Object dataObj = datas[1];
        String remark = datas[2].toString();
        AppDatasBean bean = new AppDatasBean();
        // The "" + prefixes turn each value into a String, and a null reference becomes the text
        // "null".
        bean.setAction("" + action);
        bean.setLog_version("" + LogCollectionConstants.LOG_VERSION);
        bean.setUser_id("" + user.getUser_id());
        bean.setUser_role("" + user.getUserType());
        // REAL_TS_CHAJU is server time minus local time at the last getServerClient success, so
        // adding it moves the local clock onto server time: if the server reported 1000 while
        // local time was 990, the offset is 10, and a later local 1500 is sent as 1510.
        bean.setTs("" + (SystemUtil.getTimeStemp() + LogCollectionConstants.REAL_TS_CHAJU));
        bean.setTrace_id("" + SystemUtil.getAppTraceId(mContext, user));
        bean.setClient_ip("" + LogCollectionConstants.CLIENT_IP);
        bean.setApp_version("" + LogCollectionConstants.App_VERSION);
        bean.setRemark("" + remark);
        bean.setProduct_name("示例学习平台");
        // A null payload is replaced by an empty Object, so the data field is still present in the
        // JSON.
        if (dataObj == null) {
            dataObj = new Object();
        }
        bean.setData(dataObj);
        bean.setDev_name("" + SystemUtil.getSystemModel());
        bean.setOs("" + SystemUtil.getSystemVersion());
        bean.setCpu_name("" + SystemUtil.getCpuName());
        // Network, battery, extend and memory or CPU usage are always sent as fixed empty or zero
        // values.
        bean.setNet("");
        bean.setElectric("");
        bean.setExtend("");
        bean.setMem_size("0");
        bean.setMem_use("0");
        bean.setCpu_use("0");
        bean.setDev_id(SystemUtil.getDevID(mContext));
        return GsonUtils.getJson(bean);
    }

    public static void main(String[] args) {

    }

    private UploadAppDatasUtil(Context context) {
        mContext = context;
    }

    public static UploadAppDatasUtil getInstance(Context context) {
        // The Context is stored only when the instance is first created; contexts passed on later
        // calls are ignored.
        if (sUtil == null) {
            mContext = context;
            sUtil = new UploadAppDatasUtil(context);
        }
        return sUtil;
    }

    public void clearData() {
        // Emptying the trace id makes the next uploadData call go through getServerClient again
        // before anything is posted.
        LogCollectionConstants.App_trace_id = "";
    }

    /**
     * @param context
     * @param datas   第一个参数为日志打点名称
     *                第二个参数为日志数据
     */
    public void getServerClient(Context context, Object... datas) {
        // With no connection, no request is made and this record is not sent or queued.
        if (NetUtil.isNetConnectionSuucess(context)) {
            Map<String, Object> header = new HashMap<>();
            header.put("app_id", LogCollectionConstants.APP_ID);
            NetUtil.getRHttp().baseUrl(LogCollectionConstants.BASE_URL_ACCESS)
                    .get()
                    .addHeader(header)
                    .apiUrl(LogCollectionConstants.LOG_GET_SERVER)
                    .build()
                    .request(new RHttpCallback<GetServerBean.ResultBean>() {

                        @Override
                        public void onBusinessError(int errorCode, String errorMsg) {
                            super.onBusinessError(errorCode, errorMsg);
                        }

                        @Override
                        public void onNetError(int netCode, String errorMsg) {
                            super.onNetError(netCode, errorMsg);
                        }

                        @Override
                        public void onSuccess(GetServerBean.ResultBean resultBean) {
                            super.onSuccess(resultBean);
                            // uploadData checks these shared values and assembleDatas reads them,
                            // so they have to be stored before uploadData is called again below.
                            LogCollectionConstants.CLIENT_IP = resultBean.getClient_ip();
                            LogCollectionConstants.NET_TS = resultBean.getNet_ts();
                            LogCollectionConstants.REAL_TS_CHAJU = LogCollectionConstants.NET_TS - SystemUtil.getTimeStemp();
                            LogCollectionConstants.addrs = resultBean.getAddrs();
                            // Its return value is discarded; it runs with the user set by the
                            // preceding uploadData call.
                            SystemUtil.getAppTraceId(context, user);
                            // Retries with the original arguments now that the server context is
                            // stored.
                            uploadData(datas);
                        }
                    });
        }
    }

    /**
     * @param datas 第一个参数为日志打点名称
     *              第二个参数为日志数据
     */
    public void uploadData(Object... datas) {
        // datas must hold at least four elements with a Register.ResultBean at index 3, or this
        // index or cast throws; that user is kept for assembleDatas and the server callback.
        user = (Register.ResultBean) datas[3];
        // A record is assembled only when at least one server address and a non-empty trace id are
        // present.
        if (LogCollectionConstants.addrs == null || LogCollectionConstants.addrs.size() == 0
                || LogCollectionConstants.App_trace_id == null || "".equals(LogCollectionConstants.App_trace_id)) {
            getServerClient(mContext, datas);
            return;
        }
        data = assembleDatas(datas);

        Map<String, Object> header = new HashMap<>();
        header.put("app_id", LogCollectionConstants.APP_ID);
        // The JSON body is sent under a form-urlencoded content type header.
        header.put("Content-Type", "application/x-www-form-urlencoded");
        LogUtil.debug("uploadLog", "开始一次数据上传");
        NetUtil.getRHttp().post()
                .addHeader(header)
                .setBodyString(data, true)
                .baseUrl("http://203.0.113.10:9002/")
                .apiUrl("RecordRjw/")
                .build()
                .request(new RHttpCallback<String>() {
                    @Override
                    public void onBusinessError(int errorCode, String errorMsg) {
                        super.onBusinessError(errorCode, errorMsg);
                        // Failures are only logged; the record is not retried.
                        LogUtil.debug("uploadLog", "结束一次数据上传，上传失败,服务器错误");
                    }

                    @Override
                    public void onNetError(int netCode, String errorMsg) {
                        super.onNetError(netCode, errorMsg);
                        LogUtil.debug("uploadLog", "结束一次数据上传，上传失败,网络不通畅");
                    }

                    @Override
                    public void onSuccess(String result) {
                        LogUtil.debug("uploadLog", "结束一次数据上传，上传成功" + result);
                    }

                });
    }
}
