/*
 * Shows one question that arrives as JSON. initView reads the 'jsondata' argument, and each
 * onResume parses it into a question object. It then fills the category line and loads the body,
 * the explanation and the answer into three WebViews. Before loading, appendImg rewrites every src
 * attribute in each HTML fragment so that image paths are prefixed with a fixed image host.
 * Nothing is shown when the argument is missing or empty, and getData and setListener do no work.
 */
package com.melrafen.net.student.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.XKWQuestionDetail;
import com.melrafen.net.student.smartclass.utils.GsonUtils;
import com.melrafen.net.student.ui.presenter.QuestionPresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.List;

import rjw.net.baselibrary.base.BaseMvpFragment;

public class QuestionFragment extends BaseMvpFragment<QuestionPresenter> {

    @BindView(R.id.wv_ques_view)
    WebView wv_ques_view;
    @BindView(R.id.tv_quesParse)
    WebView tv_quesParse;
    @BindView(R.id.tv_quesAnswer)
    WebView tv_quesAnswer;

    private XKWQuestionDetail.ResultDTO.QuestionDTO data;

    /**
     * Raw question JSON taken from the arguments; it stays null when no arguments were set.
     */
    String json;

    @BindView(R.id.tv_categories)
    TextView tv_categories;

    Bundle arguments;

    @Override
    protected QuestionPresenter getPresenter() {
        return new QuestionPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ques;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getView());

        // This runs before onResume reads json, so the question must already be in the arguments
        // when the fragment is created.
        arguments = getArguments();

        if (arguments != null) {

            json = arguments.getString("jsondata");
        }
    }


    @Override
    public void setListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Parsing happens on every resume, so returning to the fragment reloads all three WebViews
        // from the same JSON.
        if (!TextUtils.isEmpty(json)) {
            data =
                    GsonUtils.fromJson(json, XKWQuestionDetail.ResultDTO.QuestionDTO.class);

            List<List<XKWQuestionDetail.ResultDTO.QuestionDTO.CategoriesDTO>> categories = data.getCategories();

            String txt = "";
            // Takes the last entry of each non-empty category path and joins them with eight
            // spaces. For paths [A, B], [] and [C] the text is 'B        C'; empty or null paths
            // are skipped.
            for (List<XKWQuestionDetail.ResultDTO.QuestionDTO.CategoriesDTO> list : categories) {
                if (list != null && list.size() != 0) {
                    if (TextUtils.isEmpty(txt)) {
                        txt = list.get(list.size() - 1).getName();
                    } else {
                        txt = txt + "        " + list.get(list.size() - 1).getName();
                    }
                }

            }

            tv_categories.setText(txt);

            String strContent = appendImg(data.getQuesBody());
            String strQuesParse = appendImg(data.getQuesParse());
            String strQuesAnswer = appendImg(data.getQuesAnswer());

            // Each fragment is loaded as UTF-8 HTML, and the same arguments are then passed to the
            // analytics helper's loadData2.
            wv_ques_view.loadData(strContent, "text/html", "UTF-8");
            SensorsDataAutoTrackHelper.loadData2(wv_ques_view, strContent, "text/html", "UTF-8");

            tv_quesParse.loadData(strQuesParse, "text/html", "UTF-8");
            SensorsDataAutoTrackHelper.loadData2(tv_quesParse, strQuesParse, "text/html", "UTF-8");

            tv_quesAnswer.loadData(strQuesAnswer, "text/html", "UTF-8");
            SensorsDataAutoTrackHelper.loadData2(tv_quesAnswer, strQuesAnswer, "text/html", "UTF-8");


        }

    }

    /**
     * Prefixes every element's "src" attribute with the image host and returns the resulting HTML.
     */
    public String appendImg(String html) {
        // Jsoup wraps the fragment in a full html/head/body document, and html() on it returns
        // that whole document rather than just the original fragment.
        Element document = Jsoup.parse(html);

        Elements values = document.getElementsByAttribute("src");

        // The src value is prefixed as it stands, whatever the element's tag, so src='img/a.png'
        // becomes the host followed by 'img/a.png'.
        for (int i = 0; i < values.size(); i++) {
            Element element = values.get(i);
            element.attr("src", "http://static.zujuan.xkw.com/" + element.attr("src"));
        }


        return document.html();
    }


}
