/*
 * Builds the full list of apps for the app-picker screen and splits it into chosen and unchosen
 * groups for SelectAppsActivity. getAllApps fetches the server's apps, and on success refills
 * allList with three built-in entries followed by the server's entries. That list is then compared
 * by name against the view's chosen list. The view gets back the unchosen entries and its own
 * chosen list. allList is rebuilt on every successful fetch.
 */
package com.melrafen.net.student.ui.presenter;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.GridBean;
import com.melrafen.net.student.ui.activity.SelectAppsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.net.NetUtil;
import rjw.net.baselibrary.net.RHttpCallback;

public class SelectAppsPresenter extends BasePresenter<SelectAppsActivity> {
    /**
     * Holds the built-in entries followed by the server entries from the last successful fetch.
     */
    private List<GridBean.ResultBean> allList;


    public SelectAppsPresenter() {
        if (allList == null) {
            allList = new ArrayList<>();
        }
    }

    public void getAllApps(String type, String user_type) {
        if (allList == null) {
            allList = new ArrayList<>();
        }

        Map<String, Object> maps = new HashMap<>();
        // type and utype are sent exactly as given.
        maps.put("type", type);
        maps.put("utype", user_type);
        NetUtil.getRHttp().addParameter(maps)
                .apiUrl("/api/all/get_android_apps")
                .build()
                .request(new RHttpCallback<List<GridBean.ResultBean>>() {
                    @Override
                    public void onBusinessError(int code, String msg) {
                        // Errors get only the base handling; the view's lists stay as they were.
                        super.onBusinessError(code, msg);
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        super.onNetError(code, msg);
                    }

                    @Override
                    public void onSuccess(List<GridBean.ResultBean> data) {
                        super.onSuccess(data);
                        // Order matters: clearing first stops repeated fetches from stacking
                        // entries, and addLocalData appends straight into allList, so the three
                        // built-in apps always come first. For example, 5 server apps give 8
                        // entries.
                        allList.clear();
                        addLocalData();
                        allList.addAll(data);

                        differentTypeList(allList);
                    }
                });
    }

    /**
     * 获取所有应用，区分 allReadyChoseList + noNeedShowList = allList
     */
    private void differentTypeList(List<GridBean.ResultBean> gridList) {
        // Everything not among the chosen apps (compared by name) goes to the unchosen list; a null
        // chosen list counts as empty, so then everything is unchosen
        List<GridBean.ResultBean> noNeedShowList = new ArrayList<>();
        List<GridBean.ResultBean> allReadyChoseList = mView.getAllReadrChooseList();
        if (allReadyChoseList == null) {
            allReadyChoseList = new ArrayList<>();
        }
        for (int i = 0; i < gridList.size(); i++) {
            GridBean.ResultBean resultBean = gridList.get(i);
            boolean chosen = false;
            for (int j = 0; j < allReadyChoseList.size(); j++) {
                // Matching uses names only, so every entry in gridList needs a non-null name. For
                // example, all = [A, B, C] and chosen = [B] give unchosen [A, C].
                if (resultBean.getName().equals(allReadyChoseList.get(j).getName())) {
                    chosen = true;
                    break;
                }
            }
            if (!chosen) {
                noNeedShowList.add(resultBean);
            }
        }
        mView.setGridListNoChoose(noNeedShowList);
        // The chosen list goes back as the view returned it, or as a new empty list if that was
        // null; chosen entries absent from allList stay in it.
        mView.setGridListAllReadyChoose(allReadyChoseList);
    }

    /**
     * 添加本地应用
     */
    public List<GridBean.ResultBean> addLocalData() {
        GridBean.ResultBean resultBeanOne = new GridBean.ResultBean();
        resultBeanOne.setName("在线学习");
        resultBeanOne.setFromType("0");
        resultBeanOne.setTempLocal(R.mipmap.zaixianxuexi);
        resultBeanOne.setUrl("https://www.portal.example/mobile/#/");
        allList.add(resultBeanOne);

        GridBean.ResultBean resultBeanTwo = new GridBean.ResultBean();
        resultBeanTwo.setName("课前预习");
        resultBeanTwo.setFromType("0");
        resultBeanTwo.setTempLocal(R.mipmap.yuxi);
        resultBeanTwo.setUrl("http://www.portal.example/app/yuxi/student/index.html#/?token=");
        allList.add(resultBeanTwo);

        GridBean.ResultBean resultBeanThree = new GridBean.ResultBean();
        resultBeanThree.setName("个人荣誉");
        resultBeanThree.setFromType("0");
        resultBeanThree.setTempLocal(R.mipmap.gerenbaioxian);
        allList.add(resultBeanThree);
        return allList;
    }
}
