/*
 * Fetches one page of live or recorded courses from the course_list endpoint, filtered by
 * category, by sid or by keyword. Each public method builds the shared paging parameters, adds its
 * one filter and calls request. request parses the response into CourseData2 and posts it to the
 * bound activity as an EventMessage with code 0; errors only show a toast.
 */
package valmelio.net.chatroom.mvp.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.TreeMap;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.base.EventMessage;
import rjw.net.baselibrary.http.ApiClient;
import rjw.net.baselibrary.http.ResponseCallback;

import valmelio.net.chatroom.bean.CourseData2;
import valmelio.net.chatroom.ui.activity.ZbListActivity;
import valmelio.net.chatroom.util.AppToast;

/**
 * Requests of the live/recorded course list, fetching one page by category, by topic or by keyword.
 * The result goes to the page as CourseData2 in an EventMessage with code 0
 */
public class ZbListPresenter extends BasePresenter<ZbListActivity> {

    public ZbListPresenter(ZbListActivity activity) {
        // Binds the activity as mView, which onSuccess uses as the message target.
        injectView(activity);
    }

    /**
     * @param typeId category id
     */
    public void getCourseList(int courseType, int page, int pageSize, int typeId) {
        // Example: getCourseList(1, 2, 10, 5) posts kc_type=1, page=2, page_size=10 and type_id=5.
        TreeMap<String, Object> params = pageParams(courseType, page, pageSize);
        params.put("type_id", typeId);
        request(params);
    }

    public void getCourseListBySid(int courseType, int page, int pageSize, int sid) {
        TreeMap<String, Object> params = pageParams(courseType, page, pageSize);
        params.put("sid", sid);
        request(params);
    }

    public void searchCourseList(int courseType, int page, int pageSize, String key) {
        TreeMap<String, Object> params = pageParams(courseType, page, pageSize);
        params.put("keywords", key);
        request(params);
    }

    private TreeMap<String, Object> pageParams(int courseType, int page, int pageSize) {
        // TreeMap keeps the keys in sorted order.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("kc_type", courseType);
        params.put("page", page);
        params.put("page_size", pageSize);
        return params;
    }

    private void request(TreeMap<String, Object> params) {
        ApiClient.getInstance().post().apiUrl("index.php/live/index/course_list")
                .addParameter(params)
                .build()
                .request(new ResponseCallback<CourseData2>() {
                    @Override
                    public CourseData2 convert(JsonElement data) {
                        return new Gson().fromJson(data, CourseData2.class);
                    }

                    @Override
                    public void onSuccess(CourseData2 value) {
                        EventMessage message = EventMessage.obtain(mView);
                        // All three queries use code 0, so the page cannot tell which one a result
                        // answers.
                        message.code = 0;
                        message.data = value;
                        message.send();
                    }

                    @Override
                    public void onBusinessError(int code, String msg) {
                        // The empty-string concatenation turns a null msg into the text "null"
                        // instead of passing null to the toast.
                        AppToast.showError("" + msg);
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        AppToast.showError("" + msg);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
