/*
 * Serves KCDetailFragment: getOederData posts for one course's info and passes the cover and the
 * whole result to the view, while collectKc and delCollectKc share changeCollect, which locks the
 * favorite button for the length of the request and switches its state only when the server
 * accepts the change.
 */
package com.melrafen.net.student.ui.presenter;

import com.google.gson.JsonElement;
import com.melrafen.net.student.bean.CourseXX;
import com.melrafen.net.student.ui.fragment.KCDetailFragment;

import java.util.HashMap;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.UserUtils;

/**
 * Details of a purchased course: course info (cover, sections, whether it is a favorite), adding
 * and removing it as a favorite
 */
public class KCDetailPresenter extends BasePresenter<KCDetailFragment> {

    /**
     * Course info, using the token of the logged-in user
     */
    public void getOederData(String csId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cs_id", csId);
        map.put("token", UserUtils.getInstance().getUser(mView.getMContext()).getResult().getToken());
        // The token comes from the stored user, so a logged-in user and an attached view are
        // required; the favorite calls instead take their token from the caller.
        NetUtil.getRHttp().post().apiUrl("api/course/get_course_info").addParameter(map).build().request(new RHttpCallback<CourseXX.ResultBean>() {
            @Override
            public CourseXX.ResultBean convert(JsonElement result) {
                return GsonUtils.fromJson(result, CourseXX.ResultBean.class);
            }

            @Override
            public void onBusinessError(int code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onNetError(int errorCode, String message) {
                // A network error only hides the loading dialog, while a business error only shows
                // the server's message.
                mView.hideLoadDialog();
            }

            @Override
            public void onSuccess(CourseXX.ResultBean result) {
                mView.setVideoImage(result.getCsPicture());
                mView.setData(result);
            }
        });
    }

    /**
     * Adds to favorites; the favorite button is disabled during the request
     */
    public void collectKc(String token, String csId) {
        changeCollect("api/course/collect_course", token, csId, true);
    }

    /**
     * Removes from favorites; the favorite button is disabled during the request
     */
    public void delCollectKc(String token, String csId) {
        changeCollect("api/course/del_collect", token, csId, false);
    }

    /**
     * collect chooses both the icon state set on success and the toast text.
     */
    private void changeCollect(String apiUrl, String token, String csId, final boolean collect) {
        // Disabled before sending so that further taps cannot start another request while this one
        // runs.
        mView.setCollectIVEnabled(false);
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("cs_id", csId);
        NetUtil.getRHttp().apiUrl(apiUrl).addParameter(map).build().request(new RHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                // Reached only on success, so a failed request leaves the icon as it was.
                mView.setCollectIVState(collect);
                ToastUtils.showShort(collect ? "课程收藏成功" : "取消收藏成功");
            }

            @Override
            public void onBusinessError(int code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onMyComplete() {
                // Re-enables the button that changeCollect disabled before sending.
                super.onMyComplete();
                mView.setCollectIVEnabled(true);
            }
        });
    }
}
