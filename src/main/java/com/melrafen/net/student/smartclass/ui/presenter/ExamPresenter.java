/*
 * Builds the answer widgets for an in-class test and later reads them back to submit the student's
 * answers over TCP. Each add method appends one row per question to the caller's container and
 * records the answer view it made: radio groups for single-choice and judge questions in list,
 * whole rows for multiple-choice and fill questions in linearLayoutList. getAns walks the list
 * that matches the given type and refuses to send until every question has an answer. For a
 * logged-in user it then sends an answer request, reports a usage event and disables the submit
 * button. The add methods must run before getAns, and nothing in this class removes recorded
 * views.
 */
package com.melrafen.net.student.smartclass.ui.presenter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melrafen.net.logcollectionlibrary.UploadUtilSmartClass;
import com.melrafen.net.logcollectionlibrary.bean.DataStaticBean;
import com.melrafen.net.student.R;
import com.melrafen.net.student.smartclass.bean.ExamCheckBean;
import com.melrafen.net.student.smartclass.bean.Header;
import com.melrafen.net.student.smartclass.bean.QuesType;
import com.melrafen.net.student.smartclass.bean.Request;
import com.melrafen.net.student.smartclass.reqAndresp.ExamBody;
import com.melrafen.net.student.smartclass.ui.iface.ExamIFace;
import com.melrafen.net.student.smartclass.utils.CmdNumber;
import com.melrafen.net.student.smartclass.utils.TcpSender;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BasePresenter;
import rjw.net.baselibrary.utils.DensityUtil;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.user.UserUtils;

public class ExamPresenter extends BasePresenter<ExamIFace> {
    /**
     * Radio groups made by addSingleChoise and addJudge, in question order; getAns casts every
     * child of each to RadioButton, so only RadioButtons may be added to them.
     */
    private List<RadioGroup> list=new ArrayList<>();
    /**
     * Question rows made by addMultipleChoise and addFill; each row holds the number label
     * followed by its CheckBoxes or one EditText.
     */
    private List<LinearLayout> linearLayoutList=new ArrayList<>();
    /**
     * type chooses which recorded views are read, so it must match the add method that built the
     * rows; quesid is put into the request unchanged.
     */
    public void getAns(Button btn_get,int type,String quesid){
        Vector<String> vector_ans = new Vector<>();
        int totalQuesNum = 0;
        int selectQuesNum = 0;
        // Each checked button adds its tag, the option letter, and counts once; a RadioGroup keeps
        // at most one button checked, so the count equals the number of answered questions.
        if(type == QuesType.QuesType_SingleChoise){
            totalQuesNum = list.size();
            for(int j=0;j<list.size();j++){
                RadioGroup radioGroup=list.get(j);
                int count = radioGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    RadioButton radioButton =  (RadioButton) radioGroup.getChildAt(i);
                    if(radioButton.isChecked()){
                        selectQuesNum++;
                        String ques_ans_str=radioButton.getTag().toString();
                        vector_ans.add(ques_ans_str);
                    }
                }
            }
        }else if(type == QuesType.QuesType_Judge){
            // Same reading as single choice; the tags here are the two judgement texts set in
            // addJudge.
            for(int j=0;j<list.size();j++){
                totalQuesNum = list.size();
                RadioGroup radioGroup=list.get(j);
                int count = radioGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    RadioButton radioButton =  (RadioButton) radioGroup.getChildAt(i);
                    if(radioButton.isChecked()){
                        selectQuesNum++;
                        String ques_ans_str=radioButton.getTag().toString();
                        vector_ans.add(ques_ans_str);
                    }
                }
            }
        }else if(type==QuesType.QuesType_MultipleChoise){
            // Every row adds one string, the tags of its checked boxes joined in option order: A
            // and C checked gives "AC", none gives an empty string and leaves the row unanswered.
            for(int j=0;j<linearLayoutList.size();j++){
                totalQuesNum = linearLayoutList.size();
                LinearLayout linearLayout=linearLayoutList.get(j);
                int count =linearLayout.getChildCount();
                String selectAns="";
                int checkCount=0;
                for(int i=0;i<count;i++){
                    View view = linearLayout.getChildAt(i);
                    // The instanceof check skips the number label at the start of the row.
                    if(view instanceof CheckBox){
                        CheckBox checkBox=(CheckBox)view;
                        if(checkBox.isChecked()){
                            checkCount++;
                            selectAns+=  view.getTag().toString();
                        }

                    }
                }
                vector_ans.add(selectAns);
                // A row counts as answered once at least one box is checked.
                if(checkCount!=0){
                    selectQuesNum++;
                }
            }
        }else if(type==QuesType.QuesType_Fill){

            // Only non-empty EditText texts are added and counted, so the answers line up with the
            // questions only when every blank is filled, which the check below requires before
            // sending.
            for(int j=0;j<linearLayoutList.size();j++){
                totalQuesNum = linearLayoutList.size();
                LinearLayout linearLayout=linearLayoutList.get(j);
                int count =linearLayout.getChildCount();
                for(int i=0;i<count;i++){
                    View view = linearLayout.getChildAt(i);
                    if(view instanceof EditText){
                        EditText editText=(EditText)view;
                        String selectAns= editText.getText().toString();
                        if(!TextUtils.isEmpty(selectAns)){
                            vector_ans.add(selectAns);
                            selectQuesNum++;
                        }
                    }
                }
            }
        }

        Log.d(TAG, "getAns: totalCount"+totalQuesNum);
        Log.d(TAG, "getAns: selectCount"+selectQuesNum);


        // Five questions with four answered gives 4 < 5, so a toast asks the student to finish and
        // nothing is sent.
        if(selectQuesNum<totalQuesNum){
            ToastUtils.showLong("亲，您还没有打完全部题目哦~~");
            return;
        }
        //包体
        ExamBody examBody = new ExamBody();
        // Request pairs a Header with the ExamBody; both are filled only inside the login branch
        // below.
        Request body = new Request();
        //判断用户是否登陆
        if (UserUtils.getInstance().isLogin(mView.getMContext())) {
            // Reached only for a logged-in user; otherwise getAns ends without sending and the
            // button stays enabled.
            String userName = UserUtils.getInstance().getUser(mView.getMContext()).getResult().getUserNicename()+"";
            String userId = UserUtils.getInstance().getUser(mView.getMContext()).getResult().getUser_id()+"";
            examBody.setUser_id(userId);
            examBody.setUser_name(userName);
            examBody.setQues_id(quesid);
            examBody.setAnswers(vector_ans);
            Header header = new Header();
            // The header carries the command id and the ExamBody carries the answers; the request
            // goes out through the shared TcpSender instance.
            header.cmd_id = CmdNumber.MSGCMD_C2S_ANSWERQUES_REQ;
            body.setBody(examBody);
            body.setHeader(header);
            TcpSender.getInstance().sendData(body);
            // Reports a usage event with the user's nickname, reading the user through the
            // application context rather than the view's context.
            UploadUtilSmartClass.getInstance().sendDataToSmartClass("stulanclass_submit",
                    UserUtils.getInstance().getUser(BaseApplication.applicationContext).getResult().getUserNicename()+"使用了互动课堂学生端随堂测试的提交功能", DataStaticBean.dataDTO);
            // Disabling the button after sending stops the same answers being submitted twice from
            // this screen.
            btn_get.setEnabled(false);
        }
    }

    /**
     * Adds ques_count rows, each with a number label and ques_option CheckBoxes lettered from A.
     */
    public void addMultipleChoise(ExamCheckBean.ContentBean contentBean, Context context, ViewGroup ll_quesitem) {
        for(int m=0;m<contentBean.getQues_count();m++){
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams0.gravity= Gravity.CENTER_VERTICAL;
        layoutParams0.bottomMargin=20;
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(layoutParams0);
        TextView textview_ques = new TextView(context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
        textview_ques.setLayoutParams(layoutParams1);
        // The label size is 14dp converted to pixels, because the unit given is raw pixels.
        textview_ques.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context,14f));
        textview_ques.setTextColor(context.getResources().getColor(R.color.black));
        textview_ques.setGravity(Gravity.CENTER);
        // m + 1 is added as numbers before the string join, so m = 0 shows "1.".
        textview_ques.setText(m+1+".");
        linearLayout.addView(textview_ques);
        for (int i=0;i<contentBean.getQues_option();i++){
                CheckBox textView = new CheckBox(context);
                // Option index plus 65 becomes a letter through getSelectAA: 0 gives A, 3 gives D.
                int ascii_AA_Ness=i+65;
                String ans = getSelectAA(ascii_AA_Ness)+"";
                // With the check mark removed, the selector background and the colour state list
                // show the checked state.
                textView.setButtonDrawable(0);
                textView.setText(ans);
                // The tag equals the label because getAns joins tags, not texts.
                textView.setTag(ans);
                textView.setGravity(Gravity.CENTER);
                // setWidth fixes each option at 40 pixels.
                textView.setWidth(40);
                //选中效果
                Resources resources= context.getResources();
                // A colour state list on each option lets the text colour follow the checked
                // state.
                ColorStateList colorStateList = resources.getColorStateList(R.color.text_color_state_list);
                LinearLayout.LayoutParams layoutParams10 = new
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams10.rightMargin = 20;
                textView.setBackground(resources.getDrawable(R.drawable.exam_rb_selector));
                textView.setTextColor(colorStateList);
                textView.setLayoutParams(layoutParams10);
                linearLayout.addView(textView);

            }
        // The whole row is recorded, not the boxes, because getAns scans the row's children.
        linearLayoutList.add(linearLayout);
        ll_quesitem.addView(linearLayout);
        }
    }
    /**
     * Casts a character code to char, so getSelectAA(65) returns 'A'.
     */
    public char getSelectAA(int ascii){
        return (char) ascii;
    }
    /**
     * One row per question with a number label and a full-width EditText; the row goes into
     * linearLayoutList for getAns.
     */
    public void addFill(ExamCheckBean.ContentBean contentBean, Context context, ViewGroup ll_quesitem) {
        for(int m=0;m<contentBean.getQues_count();m++){
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams0.gravity= Gravity.CENTER_VERTICAL;
        layoutParams0.bottomMargin=20;
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(layoutParams0);
        TextView textview_ques = new TextView(context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
        textview_ques.setLayoutParams(layoutParams1);
        textview_ques.setGravity(Gravity.CENTER);
        textview_ques.setText(m+1+".");
        textview_ques.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context,14f));
        textview_ques.setTextColor(context.getResources().getColor(R.color.black));
        linearLayout.addView(textview_ques);
        EditText textView = new EditText(context);
        LinearLayout.LayoutParams layoutParams10 = new
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams10);
        linearLayout.addView(textView);
        linearLayoutList.add(linearLayout);
        ll_quesitem.addView(linearLayout);
        }
    }
    /**
     * One row per question with a label and a RadioGroup of two buttons; the group, not the row,
     * goes into list.
     */
    public void addJudge(ExamCheckBean.ContentBean contentBean, Context context, ViewGroup ll_quesitem) {
        for(int l=0;l<contentBean.getQues_count();l++) {
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams0.gravity = Gravity.CENTER_VERTICAL;
            layoutParams0.bottomMargin = 20;
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(layoutParams0);
            TextView textview_ques = new TextView(context);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            textview_ques.setLayoutParams(layoutParams1);
            textview_ques.setGravity(Gravity.CENTER);
            textview_ques.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context,14f));
            textview_ques.setTextColor(context.getResources().getColor(R.color.black));
            textview_ques.setText(l+1+".");

            RadioGroup radioGroup = null;

            radioGroup = new RadioGroup(context);
            RadioGroup.LayoutParams layoutParams10 = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            radioGroup.setOrientation(LinearLayout.HORIZONTAL);
            radioGroup.setLayoutParams(layoutParams10);

            // Exactly two options: even k gives 对 and odd k gives 错, used as both text and tag.
            for (int k = 0; k < 2; k++) {
                RadioButton radioButton = new RadioButton(context);
                radioButton.setButtonDrawable(0);
                String ans = "";
                if (k % 2 == 0) {
                    ans = "对";
                } else {
                    ans = "错";
                }
                radioButton.setText(ans);
                radioButton.setTag(ans);
                radioButton.setGravity(Gravity.CENTER);
                radioButton.setWidth(40);
                Resources resources = context.getResources();
                RadioGroup.LayoutParams layoutParams11 = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT);
                layoutParams11.rightMargin = 10;
                radioButton.setLayoutParams(layoutParams11);
                //选中效果
                ColorStateList colorStateList = resources.getColorStateList(R.color.text_color_state_list);
                radioButton.setTextColor(colorStateList);
                radioButton.setBackground(resources.getDrawable(R.drawable.exam_rb_selector));
                radioGroup.addView(radioButton);
            }
            // The label is added before the group, so the number sits on the left of the options.
            linearLayout.addView(textview_ques);

            linearLayout.addView(radioGroup);
            ll_quesitem.addView(linearLayout);
            list.add(radioGroup);
        }
    }
    /**
     * Like addJudge, but each group has ques_option buttons lettered from A, with tags equal to
     * their letters as in multiple choice.
     */
    public void addSingleChoise(ExamCheckBean.ContentBean contentBean, Context context, ViewGroup ll_quesitem) {
        for(int l=0;l<contentBean.getQues_count();l++){
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        layoutParams0.bottomMargin=20;
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setLayoutParams(layoutParams0);
        TextView textview_ques = new TextView(context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
        textview_ques.setLayoutParams(layoutParams1);
        textview_ques.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dip2px(context,14f));
        textview_ques.setTextColor(context.getResources().getColor(R.color.black));
        textview_ques.setGravity(Gravity.CENTER);
        textview_ques.setText(l+1+".");
        RadioGroup radioGroup = null;
            radioGroup = new RadioGroup(context);
            RadioGroup.LayoutParams layoutParams10 = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,RadioGroup.LayoutParams.WRAP_CONTENT);
            radioGroup.setOrientation(LinearLayout.HORIZONTAL);
            radioGroup.setLayoutParams(layoutParams10);

            for (int k=0;k<contentBean.getQues_option();k++){
                RadioButton radioButton = new RadioButton(context);
                radioButton.setButtonDrawable(0);
                int ascii_AA_Ness=k+65;
                String ans = getSelectAA(ascii_AA_Ness)+"";
                radioButton.setText(ans);
                radioButton.setTag(ans);
                radioButton.setGravity(Gravity.CENTER);
                radioButton.setWidth(40);
                Resources resources= context.getResources();
                RadioGroup.LayoutParams layoutParams11 = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT);
                layoutParams11.rightMargin = 10;
                radioButton.setLayoutParams(layoutParams11);
                //选中效果
                ColorStateList colorStateList = resources.getColorStateList(R.color.text_color_state_list);
                radioButton.setTextColor(colorStateList);
                radioButton.setBackground(resources.getDrawable(R.drawable.exam_rb_selector));
                radioGroup.addView(radioButton);
            }
        linearLayout.addView(textview_ques);

        linearLayout.addView(radioGroup);
        ll_quesitem.addView(linearLayout);
        // Groups stay in list after this call, and getAns reads every group recorded so far.
        list.add(radioGroup);
        }
    }


}
