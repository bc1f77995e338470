/*
 * Each public method puts its form fields into a TreeMap and hands them to request with an
 * endpoint path, a Gson result type and an event code. request posts them through
 * ApiClient.getInstance(), parses the response element with Gson and sends the parsed value to the
 * attached KcDetailNewActivity. Business and network errors only show a long toast and send no
 * message. Enrolling takes two calls in order: requestEnter gives an order number, or "0", and the
 * page passes that number to enroll to get the payment string.
 */
package valmelio.net.chatroom.presenter.activity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.TreeMap;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.base.EventMessage;
import rjw.net.baselibrary.http.ApiClient;
import rjw.net.baselibrary.http.ResponseCallback;

import valmelio.net.chatroom.bean.CourseArgs;
import valmelio.net.chatroom.bean.CourseData;
import valmelio.net.chatroom.bean.EnrollStatus;
import valmelio.net.chatroom.ui.activity.KcDetailNewActivity;
import valmelio.net.chatroom.util.AppToast;

/**
 * Requests of the new course detail page. The results go to the page as EventMessages:
 * eventCode 0 course details (CourseData), 2 enrolment result ("0" for a free course now enrolled,
 * otherwise the order number), 3 Alipay order string, 4 lesson list, 5 class password check
 * result (EnrollStatus)
 */
public class CoursePresenter extends BasePresenter<KcDetailNewActivity> {

    /**
     * Attaches the page that EventMessage.obtain(mView) later sends results to, so it must run
     * before any request.
     */
    public CoursePresenter(KcDetailNewActivity activity) {
        injectView(activity);
    }

    public void loadCourse(String token, String cid) {
        // A TreeMap keeps keys sorted by name, so these fields iterate as c_id, token whatever
        // order they are put in.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("token", token);
        params.put("c_id", cid);
        request("index.php/live/index/courseinfo", params, CourseData.class, 0);
    }

    public void loadLessons(String cid) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("c_id", cid);
        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson builds
        // LessonItem objects rather than plain maps for each list element.
        request("index.php/live/index/series_courseinfo", params,
                new TypeToken<List<CourseArgs.LessonItem>>() {
                }.getType(), 4);
    }

    public void requestEnter(String token, String cid) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("token", token);
        params.put("c_id", cid);
        // The enrolment answer is parsed as a plain String and sent with code 2.
        request("index.php/live/index/enroll", params, String.class, 2);
    }

    /**
     * @param orderNo the order number that requestEnter returned
     */
    public void enroll(String token, String orderNo) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("token", token);
        params.put("out_trade_no", orderNo);
        request("index.php/live/index/pay_order", params, String.class, 3);
    }

    public void checkPassword(String token, String cid, String password) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("token", token);
        params.put("c_id", cid);
        params.put("password", password);
        // The password is sent with the course id, and the answer is parsed into EnrollStatus and
        // sent as code 5.
        request("index.php/live/index/check_password", params, EnrollStatus.class, 5);
    }

    /**
     * Sends the request, reads result as resultType and sends it to the page with message type
     * eventCode; shows a toast on errors
     */
    private <T> void request(String apiUrl, TreeMap<String, Object> params, final Type resultType, final int eventCode) {
        // T is only inferred at each call and nothing ties it to resultType; the page learns which
        // type message.object holds only from eventCode, so each public method needs its own code.
        ApiClient.getInstance().post().apiUrl(apiUrl)
                .addParameter(params)
                .build()
                .request(new ResponseCallback<T>() {
                    @Override
                    public T convert(JsonElement data) {
                        // Taking a Type rather than a Class lets the same call parse both single
                        // beans and the generic lesson list.
                        return new Gson().fromJson(data, resultType);
                    }

                    @Override
                    public void onSuccess(T value) {
                        EventMessage message = EventMessage.obtain(mView);
                        message.eventCode = eventCode;
                        message.object = value;
                        message.send();
                    }

                    @Override
                    public void onBusinessError(int code, String msg) {
                        // The code is ignored; "" + msg turns a null message into the text "null"
                        // rather than passing null on.
                        AppToast.showError("" + msg);
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        AppToast.showError("" + msg);
                    }

                    // A cancelled request shows nothing and sends no message, so the page gets no
                    // reply at all.
                    @Override
                    public void onCancel() {

                    }
                });
    }
}
