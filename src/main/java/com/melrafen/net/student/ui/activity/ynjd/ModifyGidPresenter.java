/*
 * Sends the two grade requests for ModifyGidActivity and turns their results into EventMessage
 * codes that match the cases in its handleMessage: 0 with the parsed type list, 1 with the new
 * grade name. A business error shows the server message as a toast and sends code 10. Network
 * errors and cancellations do nothing. After a successful update, the name and id are also saved
 * with SpUtils, which is where ModifyGidActivity reads the current gid.
 */
package com.melrafen.net.student.ui.activity.ynjd;

import app.util.prefs.SpUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.melrafen.net.student.bean.GidBean;

import java.util.List;
import java.util.TreeMap;

import rjw.net.baselibrary.http.ApiClient;
import rjw.net.baselibrary.http.ResponseCallback;
import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.base.EventMessage;
import rjw.net.baselibrary.utils.ToastUtils;

public class ModifyGidPresenter extends BasePresenter {
    private ModifyGidActivity mYnjdTcActivity;
    public void getTypeGradeList(){
        ApiClient.getInstance().get().apiUrl("api/all/get_type_grade_list").build().request(new ResponseCallback<List<GidBean.ResultBean>>() {
            @Override
            public void onBusinessError(int code, String message) {
                ToastUtils.show(""+message);
                EventMessage obtain = EventMessage.obtain(mYnjdTcActivity);
                obtain.code = 10;
                obtain.send();
            }

            @Override
            public List<GidBean.ResultBean> convert(JsonElement data) {
                Gson gson = new Gson();
                // The TypeToken keeps the generic element type, so Gson builds ResultBean objects
                // rather than plain maps.
                List<GidBean.ResultBean> testBean = gson.fromJson(data, new TypeToken<List<GidBean.ResultBean>>(){}.getType());
                return testBean;
            }

            @Override
            public void onSuccess(List<GidBean.ResultBean> data) {
                EventMessage obtain = EventMessage.obtain(mYnjdTcActivity);
                obtain.code = 0;
                obtain.data =data;
                obtain.send();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onNetError(int errorCode, String errorMessage) {

            }
        });
    }

    public void updateGrade(String token, String gid, String gid_name){
        // Only token and gid go to the server; gid_name stays local and is used once the update
        // succeeds.
        TreeMap<String, Object> stringObjectTreeMap = new TreeMap<>();
        stringObjectTreeMap.put("token",token);
        stringObjectTreeMap.put("gid",gid);
        ApiClient.getInstance().post().apiUrl("api/user/update_user_grade").addParameter(stringObjectTreeMap).build().request(new ResponseCallback<String>() {
            @Override
            public void onBusinessError(int code, String message) {
                ToastUtils.show(""+message);
                EventMessage obtain = EventMessage.obtain(mYnjdTcActivity);
                obtain.code = 10;
                obtain.send();
            }

            @Override
            public String convert(JsonElement data) {
                Gson gson = new Gson();
                // The response payload is parsed as a single JSON string.
                String testBean = gson.fromJson(data, String.class);
                return testBean;
            }

            @Override
            public void onSuccess(String data) {
                try {
                    // The message is sent before the values are saved, and the name is saved
                    // before the id is parsed. For gid "7", both the name and 7 are stored; a
                    // non-numeric gid throws at parseInt, so only the name is updated.
                    EventMessage obtain = EventMessage.obtain(mYnjdTcActivity);
                    obtain.code = 1;
                    obtain.data = gid_name;
                    obtain.send();
                    SpUtils.put("gid_name",gid_name);
                    SpUtils.put("gid",Integer.parseInt(""+gid));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onNetError(int errorCode, String errorMessage) {

            }
        });
    }
}
