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
 * In-class test. It is opened by:
 * NewWorkActivity（startActivityForResult 102；extras title、papersid、finishid、isfinish、pID、fClassID、id、
 * dataBean = the JSON of a ZYList.ResultBean), and by the class history's
 * UserHistoryInnerClassDetailFragment (finishid "2", to view the result).
 * <p>
 * While not finished: on the left, stcsLvT shows the questions (STCSListViewAdapter, without
 * answers); on the right, stcsLv is the answer sheet (STCSAdapter:
 * single choice 1, fill-in 2, true/false 3, essay 4; numbers count from 1 in the order single
 * choice, true/false, fill-in, essay); “提交” submits through STCSPresenter.addAction
 * to the class record (ac_type 0, content = dataBean plus answer), then calls setResult(3)
 * and posts "提交成功".
 * Finished ones (isfinish 1 or finishid 2): only the left side, each question with my answer and
 * the correct answer, and questions can be added to the 错题本.
 */
public class STCSActivity extends BaseMvpActivity<STCSPresenter> implements STCSIView {

    /** ac_type of in-class tests in the class record (the class history opens this page by it) */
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
    /** The whole answer JSON that STCSAdapter hands over each time the answer sheet changes */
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
            // Viewing the result: no answer sheet and no submitting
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
     * ids are comma-separated question ids (e.g. "3,5,8"); each question gets one row on the answer
     * sheet, numbered on from the previous row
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
     * The submitted answers, keyed by question number (STCSAdapter's
     * {"choice":{"1":"a"},"determine":{"2":1},"fill":{"3":"x"},"essay":{}})
     * arranged as IDName in question order: id is the question id ("0" for essay questions, which
     * show only my answer), name is the answer as shown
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
