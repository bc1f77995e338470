/*
 * Shows one wrong-question record and lets the student delete it. initData reads the token and the
 * "id" argument, then calls setData to request the record. httpPost builds either the detail call
 * or the delete call from its flag and handles the reply in one callback. A detail reply fills the
 * text views; a delete reply closes the screen with result code 3. Failures while reading
 * arguments or showing a reply are printed and otherwise ignored.
 */
package com.melrafen.net.student.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.r.http.cn.httpUrl.RetrofitBean;
import com.r.http.cn.httpUrl.SimpleCallBack;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.STXQ;

import okhttp3.ResponseBody;
import retrofit2.Call;

import rjw.net.baselibrary.base.BaseFragment;
import rjw.net.baselibrary.utils.user.UserUtils;

public class WQXQFragment extends BaseFragment {


  private String id;
  /**
   * The request most recently built by httpPost; it is enqueued right after being assigned.
   */
  private Call<ResponseBody> data;
  private String token;
  @BindView(R.id.back)
  TextView back;
  @BindView(R.id.ct_tv)
  TextView ctTv;
  @BindView(R.id.a_tv)
  TextView aTv;
  @BindView(R.id.b_tv)
  TextView bTv;
  @BindView(R.id.c_tv)
  TextView cTv;
  @BindView(R.id.d_tv)
  TextView dTv;
  @BindView(R.id.true_tv)
  TextView trueTv;
  @BindView(R.id.delete_ct)
  TextView deleteCt;
  @BindView(R.id.wq_source)
  TextView wqSource;
  @BindView(R.id.wq_point)
  TextView wqPoint;
  @BindView(R.id.wq_analysis)
  TextView wqAnalysis;

  /**
   * parms must hold the record id under "id", which initData reads.
   */
  public static WQXQFragment getInstance(Bundle parms) {
    WQXQFragment fragment = new WQXQFragment();
    fragment.setArguments(parms);
    return fragment;
  }

  @Override
  public void getData() {


  }

  private void setData() {
    // The empty type is not used by the detail request.
    httpPost("", "wqxq");
  }
  /**
   * flag picks both the request and how its reply is handled; type is passed only to the delete
   * request, as the first argument of getZY.
   */
  public void httpPost(String type, final String flag) {

    if ("wqxq".equals(flag)) {
      data = RetrofitBean.getApi2().getST(token, id);
    }
    if ("delete".equals(flag)) {
      data = RetrofitBean.getApi2().getZY(type, token, "", "", id, "", "");
    }
    data.enqueue(new SimpleCallBack("错题详情") {
      @Override
      protected void showData(int code, String result) {
        super.showData(code, result);
        try {
          Gson gson = new Gson();

          if ("wqxq".equals(flag)) {
            STXQ stxq = gson.fromJson(result, STXQ.class);
            ctTv.setText(stxq.getResult().getTitle());
            // Type id 1 shows four options labelled A to D; any other type hides all four rows, so
            // a record with type 2 shows only the title, answer and analysis.
            if (stxq.getResult().getTypeid() == 1) {
              aTv.setText("A " + stxq.getResult().getXa());
              bTv.setText("B " + stxq.getResult().getXb());
              cTv.setText("C " + stxq.getResult().getXc());
              dTv.setText("D " + stxq.getResult().getXd());
            } else {
              aTv.setVisibility(View.GONE);
              bTv.setVisibility(View.GONE);
              cTv.setVisibility(View.GONE);
              dTv.setVisibility(View.GONE);
            }
            trueTv.setText(stxq.getResult().getDaan());
            wqAnalysis.setText(stxq.getResult().getAnalysis());


          }

          if ("delete".equals(flag)) {

            Intent intent = new Intent();
            // Result code 3 is set on the hosting activity before it closes, so the screen that
            // opened it can tell that a deletion happened.
            getActivity().setResult(3, intent);
            fragmentFinish();
          }

        } catch (Exception e) {
          e.printStackTrace();
        }

      }
    });

  }
  @Override
  public int getLayoutId() {
    return R.layout.fragment_wqxq;
  }

  @Override
  public void initData() {
    // Any failure here, such as absent arguments, is only printed, so no request is sent and the
    // views stay empty.
    try {
      token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
      id= getArguments().getString("id");
      setData();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void initView() {
    ButterKnife.bind(this, getView());
  }

  @Override
  public void onKeyDown(int keyCode, KeyEvent event) {
    // Only the back key closes this screen.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      fragmentFinish();
    }
  }

  @OnClick({R.id.back, R.id.delete_ct})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        fragmentFinish();
        break;
      case R.id.delete_ct:
        // Deleting sends "del_my_errors" as the type, with the current record id.
        httpPost("del_my_errors", "delete");
        break;
    }
  }

  @Override
  public void setListener() {

  }
}
