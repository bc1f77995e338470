/*
 * Supplies CommitFragment with the student's personal learning space and with the grid of app
 * shortcuts. getUserSpaceId looks up the user's spaces and falls through to createSpace when no
 * entry of type 0001 is found or the server reports a business error. Either path ends by giving
 * the view the space id and opening the commit screen. getGridList fetches shortcuts from the
 * server and puts two built-in entries ahead of them; when the request fails and nothing was
 * loaded before, it falls back to the built-ins alone.
 */
package com.melrafen.net.student.ui.presenter;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.GridBean;
import com.melrafen.net.student.bean.SpaceBean;
import com.melrafen.net.student.ui.fragment.CommitFragment;
import com.melrafen.net.student.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.user.UserUtils;

public class CommitPresenter extends BasePresenter<CommitFragment> {

    /**
     * Grid entries shown to the view; they are kept across calls so a failed request can show the
     * last good list.
     */
    private List<GridBean.ResultBean> mGridBeanList;
    private Map<String, Object> mapType = new HashMap<>();

    /**
     * Creates a space of type 0001 named after the user's nickname. On success the new id goes to
     * the view before it navigates, and every handled outcome hides the loading dialog.
     */
    public void createSpace() {
        mView.showLoadDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getInstance().getUser(mView.getMContext()).getResult().getToken());
        map.put("space_type", "0001");
        map.put("space_name", "" + UserUtils.getInstance().getUser(mView.getMContext()).getResult().getUserNicename() + "的个人空间");
        NetUtil.getRHttp().apiUrl("netlearn/space/createSpace").addParameter(map).build().request(new RHttpCallback<SpaceBean.ResultBean>() {
            @Override
            public void onCancel() {
                mView.hideLoadDialog();
            }

            @Override
            public SpaceBean.ResultBean convert(JsonElement result) {
                return GsonUtils.fromJson(result, SpaceBean.ResultBean.class);
            }

            @Override
            public void onNetError(int errorCode, String message) {
                mView.hideLoadDialog();
            }

            @Override
            public void onBusinessError(int code, String message) {
                mView.hideLoadDialog();
            }

            @Override
            public void onSuccess(SpaceBean.ResultBean result) {
                mView.hideLoadDialog();
                mView.setSpaceId(result.getSpace_id());
                mView.turnToCommit(result.getSpace_id());
            }
        });
    }

    public void getGridList() {
        // Created lazily here because the error callbacks below read its size.
        if (mGridBeanList == null) {
            mGridBeanList = new ArrayList<>();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("type", "comm");
        map.put("utype", "student");

        NetUtil.getRHttp().addParameter(map).apiUrl("/api/all/get_android_apps").build().request(new RHttpCallback<List<GridBean.ResultBean>>() {

            @Override
            public void onBusinessError(int code, String message) {
                super.onBusinessError(code, message);
                // An empty list means nothing was ever loaded, so the built-in entries are used;
                // otherwise the previous list is shown again.
                if (mGridBeanList.size() == 0)setLocalGridBeanList();
                mView.setGridList(ListUtils.covertList(mGridBeanList));
            }

            @Override
            public void onNetError(int errorCode, String message) {
                super.onNetError(errorCode, message);
                if (mGridBeanList.size() == 0)setLocalGridBeanList();
                mView.setGridList(ListUtils.covertList(mGridBeanList));
            }

            @Override
            public void onSuccess(List<GridBean.ResultBean> result) {
                super.onSuccess(result);
                mGridBeanList.clear();
                // Refills with the two built-ins first so server entries are appended after them;
                // for example, three server apps give a grid of five.
                setLocalGridBeanList();
                mGridBeanList.addAll(result);
                mView.setGridList(ListUtils.covertList(mGridBeanList));
            }
        });
    }

    /**
     * Replaces the whole list with the two built-in shortcut entries and returns the same list
     * instance, so calling it also wipes any server entries already held.
     */
    public List<GridBean.ResultBean> setLocalGridBeanList() {
        if (mGridBeanList == null) {
            mGridBeanList = new ArrayList<>();
        }
        mGridBeanList.clear();
        GridBean.ResultBean bean = new GridBean.ResultBean();
        bean.setName("示例头条");
        bean.setFromType("0");
        bean.setTempLocal(R.mipmap.xuetang);
        bean.setTitle("");
        bean.setUrl("http://www.learnhub.example/app/rjtoutiao/zixun.html");
        mGridBeanList.add(bean);
        GridBean.ResultBean bean1 = new GridBean.ResultBean();
        bean1.setName("网络学习空间");
        bean1.setFromType("0");
        bean1.setTempLocal(R.mipmap.kongjian);
        bean1.setTitle("");
        bean1.setUrl("http://www.learnhub.example/app/netspace/dynamic.html");
        mGridBeanList.add(bean1);
        return mGridBeanList;
    }

    /**
     * Finds the user's space of type 0001, the same type createSpace makes. A business error is
     * read as the user having no space and triggers createSpace, which shows its own loading
     * dialog while this one is still up.
     */
    public void getUserSpaceId() {
        mView.showLoadDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getInstance().getUser(mView.getMContext()).getResult().getToken());
        NetUtil.getRHttp().apiUrl("netlearn/space/getUserspace").addParameter(map).build().request(new RHttpCallback<List<SpaceBean.ResultBean>>() {
            @Override
            public void onNetError(int errorCode, String message) {
                mView.hideLoadDialog();
            }

            @Override
            public void onBusinessError(int code, String message) {
                createSpace();
            }

            @Override
            public void onCancel() {
                mView.hideLoadDialog();
            }

            @Override
            public List<SpaceBean.ResultBean> convert(JsonElement result) {
                return GsonUtils.fromJson(result, new TypeToken<List<SpaceBean.ResultBean>>() {
                }.getType());
            }

            @Override
            public void onSuccess(List<SpaceBean.ResultBean> result) {
                mView.hideLoadDialog();
                // An empty list hides the dialog and does nothing further. In a non-empty list the
                // first 0001 entry wins, and a list without one leads to createSpace.
                if (result.size() != 0) {
                    for (int i = 0; i < result.size(); i++) {
                        SpaceBean.ResultBean s = result.get(i);
                        if ("0001".equals(s.getSpace_type())) {
                            mView.setSpaceId(s.getSpace_id());
                            mView.turnToCommit(s.getSpace_id());
                            return;
                        }
                    }
                    createSpace();
                }
            }
        });
    }

}
