/*
 * Shows a grid of grades grouped under type headers so the user can change their grade, then
 * returns the chosen grade name to the caller. initView wires the views and the adapter and asks
 * ModifyGidPresenter for the list. The reply arrives in handleMessage as code 0 and is flattened
 * into mItemEntities. Tapping a grade marks it selected and calls updateGrade with the token read
 * in initData. Code 1 then hands the name back with RESULT_OK and closes the screen; the back
 * label also closes it and ignores repeat taps within 2000 ms.
 */
package com.melrafen.net.student.ui.activity.ynjd;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.prefs.SpUtils;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.GidBean;
import com.melrafen.net.student.bean.ModifyGidBean;
import com.melrafen.net.student.ui.adapter.ModifyGidAdapter;
import com.melrafen.net.student.utils.Utils;
import com.melrafen.net.student.utils.aop.FastClickAspect;
import com.melrafen.net.student.utils.aop.FastClickCheckUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.base.BaseView;
import rjw.net.baselibrary.base.EventMessage;
import rjw.net.baselibrary.utils.user.SharedPreferencesHelper;

public class ModifyGidActivity extends BaseMvpActivity<ModifyGidPresenter>  implements BaseView {

    /**
     * Flat list shared by the adapter and the span lookup: each type header (ModifyGidBean) is
     * followed by its grades (GradeBean), so positions here match adapter positions.
     */
    private List<MultiItemEntity> mItemEntities = new ArrayList<>();
    private ModifyGidAdapter mModifyGidAdapter;
    private String token;
    private SharedPreferencesHelper shared;
    private TextView mTvBack;
    private RecyclerView mRvUserGid;

    @Override
    protected ModifyGidPresenter getPresenter() {
        return new ModifyGidPresenter();
    }

    /**
     * Asks for dark status-bar icons through the system flag; setting only this flag replaces any
     * other UI visibility flags already on the decor view.
     */
    protected void setContentViewBerfore() {
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        Utils.MIUISetStatusBarLightMode(getWindow(),true);
    }
    @Override
    public void getData() {

    }

    public void test() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_modifygid;
    }
    private void initAdapter() {
        mModifyGidAdapter = new ModifyGidAdapter(mItemEntities,ModifyGidActivity.this);
        // Three columns; headers span all three through the lookup set in handleMessage.
        mRvUserGid.setLayoutManager(new GridLayoutManager(this, 3));
        mRvUserGid.setAdapter(mModifyGidAdapter);
    }

    @Override
    public void initData() {
        shared = new SharedPreferencesHelper(this,"user");
        // The token is read once here and reused by every later updateGrade call; if none is
        // saved, the default makes it an empty string.
        token = shared.getSharedPreference("token", "").toString();
        mTvBack.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mRvUserGid = findViewById(R.id.rv_user_gid);
        mTvBack = findViewById(R.id.tv_back);
        initAdapter();
        // The request goes out only after initAdapter, because the reply is written into the
        // adapter.
        mPresenter.getTypeGradeList();

    }

    @Override
    public void setListener() {
        // Relies on initView having already created mModifyGidAdapter; only taps on the tv_grade
        // child of an item are handled.
        mModifyGidAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               if (view.getId() == R.id.tv_grade){

                   try {
                       List<MultiItemEntity> data = adapter.getData();
                       // Single selection: each GradeBean is cleared except the one at the tapped
                       // position, and the instanceof check skips headers.
                       for (int i = 0; i < data.size(); i++) {
                           if (data.get(i) instanceof GidBean.ResultBean.GradeBean){
                               GidBean.ResultBean.GradeBean gradeBean = (GidBean.ResultBean.GradeBean) data.get(i);
                               if (i==position){
                                   gradeBean.select = true;
                               }else {
                                   gradeBean.select = false;
                               }
                           }

                       }
                       mModifyGidAdapter.notifyDataSetChanged();
                       // If the tapped position holds a header, this cast throws and the catch
                       // only prints it, so no request is sent; otherwise the id goes as text,
                       // e.g. gid 7 becomes "7".
                       GidBean.ResultBean.GradeBean gradeBean = (GidBean.ResultBean.GradeBean) data.get(position);
                       mPresenter.updateGrade(token,gradeBean.gid+"",gradeBean.grade_name);
                   } catch (Exception e) {
                       e.printStackTrace();
                   }

               }

            }
        });
    }

    @Override
    public void handleMessage(EventMessage msg) {
        switch (msg.code){

            //获取列表
            case 0:
                try {
                    // The stored grade id defaults to 1 when none was saved; the grade with the
                    // matching gid starts selected.
                    int gid = SpUtils.get("gid", 1);
                    List<GidBean.ResultBean> Grades =(List<GidBean.ResultBean>)msg.data;
                    if (Grades!=null&&Grades.size()>0){
                        for (int i = 0; i < Grades.size(); i++) {
                            // Entries are appended to mItemEntities without clearing it first.
                            // Example: type A with 4 grades and type B with 2 grades give 8
                            // entries: A, four grades, B, two grades.
                            mItemEntities.add(new ModifyGidBean(Grades.get(i).type));
                            for (int j = 0; j < Grades.get(i).grade.size(); j++) {
                                if (Grades.get(i).grade.get(j).gid==gid){
                                    Grades.get(i).grade.get(j).select = true;
                                }
                                mItemEntities.add(Grades.get(i).grade.get(j));
                            }
                        }
                        mModifyGidAdapter.setNewData(mItemEntities);
                        mModifyGidAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                                // Headers take the whole row (3 spans) and grades one cell each,
                                // so the example lays out as A, 3 grades, 1 grade, B, 2 grades.
                                return mItemEntities.get(position)instanceof ModifyGidBean ? gridLayoutManager.getSpanCount() : 1;
                            }
                        });
                    }
                } catch (Exception e) {
                    // A payload of the wrong type or a null grade list is only printed, leaving
                    // whatever entries were added before the failure.
                    e.printStackTrace();
                }
                break;

            //修改年级
            case 1:
                // Code 1 carries the chosen grade name. This intent only carries it back to the
                // caller through setResult; it is not started.
                String gid_name =(String)msg.data;
                Intent intent = new Intent(this,YnjdTcActivity.class);
                intent.putExtra("gid_name",gid_name);
                setResult(RESULT_OK, intent);
                finish();
                break;


        }

    }

    /**
     * Listener for the back label; it holds the activity so that the click can finish it.
     */
    static class BackClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart = null;
        final ModifyGidActivity activity;

        static {
            initStaticParts();
        }

        BackClickListener(ModifyGidActivity activity) {
            this.activity = activity;
        }

        private static void initStaticParts() {
            Factory factory = new Factory("ModifyGidActivity.java", BackClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.melrafen.net.student.ui.activity.ynjd.ModifyGidActivity$BackClickListener",
                            "android.view.View", "v", "", "void"), 75);
        }

        private static final void onClickBody(BackClickListener listener, View view, JoinPoint joinPoint) {
            listener.activity.finish();
        }

        private static final void onClickAdvice(BackClickListener listener, View view, JoinPoint joinPoint,
                FastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
            // ignore repeated clicks on the same view within 2000 ms
            if (!FastClickCheckUtil.isFastClick((View) proceedingJoinPoint.getArgs()[0], 2000L)) {
                onClickBody(listener, view, proceedingJoinPoint);
            }
        }

        @Override
        public void onClick(View view) {
            // The tapped view becomes the join point's first argument, which the advice reads back
            // for the repeat-tap check.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            onClickAdvice(this, view, joinPoint, FastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }
    }
}
