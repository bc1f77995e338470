/*
 * Each public method fills a sorted parameter map and calls request with an endpoint, a result
 * type and a message type. request posts through ApiClient, parses the response element with Gson
 * and sends the value to the attached KcDetailActivity in the message's type and data fields.
 * Errors raise only a long toast. Payment takes two calls in order: enroll returns an order
 * number, and createPayOrder sends that number as out_trade_no.
 */
package valmelio.net.chatroom.presenter.activity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.TreeMap;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.base.EventMessage;
import rjw.net.baselibrary.http.ApiClient;
import rjw.net.baselibrary.http.ResponseCallback;

import valmelio.net.chatroom.bean.CourseData;
import valmelio.net.chatroom.ui.activity.KcDetailActivity;
import valmelio.net.chatroom.util.AppToast;

/**
 * Requests of the old course detail page. The results go to the page as EventMessages:
 * type 0 course details (CourseData), 1 enrolment result ("0" for a free course now enrolled,
 * otherwise the order number), 2 Alipay order string
 */
public class CoursePresenter2 extends BasePresenter<KcDetailActivity> {

    /**
     * Must run before any request, since onSuccess addresses its message through mView.
     */
    public CoursePresenter2(KcDetailActivity activity) {
        injectView(activity);
    }

    public void getCourseDetail(String token, String cid) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("token", token);
        params.put("c_id", cid);
        // Same courseinfo endpoint and fields as the new page, sent as type 0 with a
        // CoursePresenter2 object.
        request("index.php/live/index/courseinfo", params, CourseData.class, 0);
    }

    public void enroll(String token, String cid) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("token", token);
        params.put("c_id", cid);
        // The answer is read as a String and sent as type 1; the page decides from it whether a
        // payment order is needed.
        request("index.php/live/index/enroll", params, String.class, 1);
    }

    public void createPayOrder(String token, String outTradeNo) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("token", token);
        params.put("out_trade_no", outTradeNo);
        // The out_trade_no is the order number that enroll's type 1 message carried; the returned
        // order string goes out as type 2.
        request("index.php/live/index/pay_order", params, String.class, 2);
    }

    /**
     * Sends the request, reads result as resultType and sends it to the page as message type type;
     * shows a toast on errors
     */
    private <T> void request(String apiUrl, TreeMap<String, Object> params, final Type resultType, final int type) {
        // T is inferred at each call and is not checked against resultType; the type field is all
        // the page has to know what data holds.
        ApiClient.getInstance().post().apiUrl(apiUrl)
                .addParameter(params)
                .build()
                .request(new ResponseCallback<T>() {
                    @Override
                    public T convert(JsonElement data) {
                        return new Gson().fromJson(data, resultType);
                    }

                    @Override
                    public void onSuccess(T value) {
                        // Unlike CoursePresenter, results travel in type and data, so the page's
                        // handler must read those fields.
                        EventMessage message = EventMessage.obtain(mView);
                        message.type = type;
                        message.data = value;
                        message.send();
                    }

                    @Override
                    public void onBusinessError(int code, String msg) {
                        // The error code is dropped; "" + msg shows "null" when the message is
                        // null.
                        AppToast.showError("" + msg);
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        AppToast.showError("" + msg);
                    }

                    // Cancellation sends nothing to the page.
                    @Override
                    public void onCancel() {

                    }
                });
    }
}
