package com.melrafen.net.student.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.IDName;
import com.melrafen.net.student.bean.Model;
import com.melrafen.net.student.bean.STCS;
import com.melrafen.net.student.bean.ZYList;
import com.melrafen.net.student.bean.eventbusbean.MessageEvent;
import com.melrafen.net.student.ui.IFace.STCSIView;
import com.melrafen.net.student.ui.adapter.STCSAdapter;
import com.melrafen.net.student.ui.adapter.STCSListViewAdapter;
import com.melrafen.net.student.ui.presenter.STCSPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.GsonUtils;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.UserUtils;

/**
 * 随堂测试。打开它的有：
 * NewWorkActivity（startActivityForResult 102；extras title、papersid、finishid、isfinish、pID、fClassID、id、
 * dataBean = ZYList.ResultBean 的 JSON），课堂历史 UserHistoryInnerClassDetailFragment（finishid "2"，看结果）。
 * <p>
 * 没做完时：左边 stcsLvT 是题目（STCSListViewAdapter，没有答案），右边 stcsLv 是答题卡（STCSAdapter：
 * 单选 1、填空 2、判断 3、问答 4，题号按单选、判断、填空、问答的顺序从 1 数），“提交”经 STCSPresenter.addAction
 * 交到课堂记录（ac_type 0，content = dataBean 加上 answer），然后 setResult(3) 并发 "提交成功"。
 * 做完的（isfinish 1 或 finishid 2）：只有左边，每题带我的答案和正确答案，可以加入错题本。
 */
public class STCSActivity extends BaseMvpActivity<STCSPresenter> implements STCSIView {

    /** 课堂记录里随堂测试的 ac_type（课堂历史按它打开本页） */
    private static final String AC_TYPE_STCS = "0";
    private static final int TYPE_CHOICE = 1;
    private static final int TYPE_FILL = 2;
    private static final int TYPE_DETERMINE = 3;
    private static final int TYPE_ESSAY = 4;

    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.stcs_lv)
    ListView stcsLv;
    @BindView(R.id.stcs_lv_t)
    ListView stcsLvT;
    @BindView(R.id.tv_tj)
    TextView tvTj;

    private String token;
    private String papersId;
    private String pID;
    private String fClassID;
    private ZYList.ResultBean dataBean;
    private boolean isFinished;
    /** 答题卡每改一次，STCSAdapter 交来的整份答案 JSON */
    private String answerJson;
    private final ArrayList<Model> mModels = new ArrayList<>();
    private final ArrayList<STCS> mQuestions = new ArrayList<>();
    private final ArrayList<IDName> mMyAnswers = new ArrayList<>();

    @Override
    protected STCSPresenter getPresenter() {
        return new STCSPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stcs;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
        papersId = getIntent().getStringExtra("papersid");
        pID = getIntent().getStringExtra("pID");
        fClassID = getIntent().getStringExtra("fClassID");
        dataBean = GsonUtils.fromJson(getIntent().getStringExtra("dataBean"), ZYList.ResultBean.class);
        isFinished = "1".equals(getIntent().getStringExtra("isfinish")) || "2".equals(getIntent().getStringExtra("finishid"));
        ((TextView) findViewById(R.id.stcs_title)).setText(
                isFinished ? R.string.stcs_result : R.string.stcs_title);
        if (isFinished || dataBean == null) {
            // 看结果：没有答题卡和提交
            stcsLv.setVisibility(View.GONE);
            tvTj.setVisibility(View.GONE);
        } else {
            addModels(dataBean.getSingleChoiceId(), TYPE_CHOICE);
            addModels(dataBean.getDetermineId(), TYPE_DETERMINE);
            addModels(dataBean.getFillId(), TYPE_FILL);
            addModels(dataBean.getEssayId(), TYPE_ESSAY);
            STCSAdapter sheetAdapter = new STCSAdapter(this, mModels);
            sheetAdapter.setOnDeleteListener(new STCSAdapter.OnDeleteListener() {
                @Override
                public void delete(String json) {
                    answerJson = json;
                }
            });
            stcsLv.setAdapter(sheetAdapter);
        }
        STCSListViewAdapter questionAdapter = new STCSListViewAdapter(this, mQuestions, mMyAnswers, "", "", 0);
        questionAdapter.setOnDeleteListener(new STCSListViewAdapter.OnDeleteListener() {
            @Override
            public void delete(int index, String actionTag) {
                if ("addwq".equals(actionTag)) {
                    STCS question = mQuestions.get(index);
                    mPresenter.addWrongQuestion(token, "" + question.getTiInfo().getSubjectId(), question.getTiId());
                }
            }
        });
        stcsLvT.setAdapter(questionAdapter);
    }

    /**
     * ids 是逗号分隔的题目 id（如 "3,5,8"），每道题在答题卡上一行，题号接着上一行数
     */
    private void addModels(String ids, int type) {
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        for (String id : ids.split(",")) {
            if (TextUtils.isEmpty(id.trim())) {
                continue;
            }
            Model model = new Model();
            model.setType(type);
            model.title = mModels.size() + 1;
            mModels.add(model);
        }
    }

    @Override
    public void setListener() {
    }

    @Override
    public void getData() {
        mPresenter.getPaper(token, papersId);
    }

    @Override
    public void setPaper(JsonElement paper) {
        JsonObject result = paper.getAsJsonObject();
        List<STCS> questions = GsonUtils.fromJson(result.get("lists"), new TypeToken<List<STCS>>() {}.getType());
        mQuestions.clear();
        mQuestions.addAll(questions);
        mMyAnswers.clear();
        JsonElement answer = result.get("answer");
        if (isFinished && answer != null && answer.isJsonObject()) {
            mMyAnswers.addAll(myAnswers(answer.getAsJsonObject()));
        }
        ((STCSListViewAdapter) stcsLvT.getAdapter()).notifyDataSetChanged();
    }

    /**
     * 交卷的答案（STCSAdapter 的 {"choice":{"1":"a"},"determine":{"2":1},"fill":{"3":"x"},"essay":{}}，键是题号）
     * 按题目顺序排成 IDName：id 是题目 id（问答题为 "0"，只显示我的答案），name 是显示的答案
     */
    private List<IDName> myAnswers(JsonObject answer) {
        List<IDName> list = new ArrayList<>();
        for (int i = 0; i < mQuestions.size(); i++) {
            STCS question = mQuestions.get(i);
            String number = String.valueOf(i + 1);
            String text;
            String id = question.getTiId();
            switch (question.getTiInfo().getTypeid()) {
                case TYPE_CHOICE:
                    text = value(answer, "choice", number).toUpperCase();
                    break;
                case TYPE_DETERMINE:
                    String judge = value(answer, "determine", number);
                    text = "1".equals(judge) ? "对" : "2".equals(judge) ? "错" : "";
                    break;
                case TYPE_FILL:
                    text = value(answer, "fill", number);
                    break;
                default:
                    text = value(answer, "essay", number);
                    id = "0";
                    break;
            }
            list.add(new IDName(id, TextUtils.isEmpty(text) ? "未作答" : text));
        }
        return list;
    }

    private static String value(JsonObject answer, String section, String number) {
        JsonElement part = answer.get(section);
        if (part == null || !part.isJsonObject()) {
            return "";
        }
        JsonElement value = part.getAsJsonObject().get(number);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_tj:
                JsonObject content = GsonUtils.fromJson(GsonUtils.getJson(dataBean), JsonObject.class);
                content.addProperty("is_finish", 1);
                content.add("answer", GsonUtils.fromJson(answerJson, JsonObject.class));
                showLoadDialog("");
                mPresenter.addAction(token, fClassID, AC_TYPE_STCS, pID, content.toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void uploadSuccess() {
        hideLoadDialog();
        ToastUtils.showShort(getString(R.string.stcs_submitted));
        EventBus.getDefault().post(new MessageEvent("提交成功"));
        setResult(3);
        finish();
    }
}
