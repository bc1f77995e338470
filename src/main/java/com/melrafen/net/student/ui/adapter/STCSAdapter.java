/*
 * Binds a list of quiz questions to rows that show either radio buttons or a text box, and gathers
 * every answer into one JSON string. getView picks the widgets from the row's Model type (1
 * choice, 2 fill, 3 true/false, 4 essay), puts back typed text from contents and puts back the
 * selection from Model.check. Typed text flows through MyTextChangedListener and button taps
 * through the RadioGroup listener. Both write into one of four per-type JSON objects keyed by the
 * question title. Each write then calls setJson, which nests the four objects under one root and
 * pushes the resulting string to the registered OnDeleteListener.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.Model;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class STCSAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<Model> mData;
    /**
     * Typed text per list position. It outlives view recycling, and getView writes it back into
     * whichever EditText is reused for that position; every MyTextChangedListener shares this map.
     */
    public HashMap<Integer, String> contents = new HashMap<Integer, String>();
    HashMap<Integer, Boolean> states = new HashMap<Integer, Boolean>();
    /**
     * Scratch reference that the radio listener points at the tapped row's Model before updating
     * its check code.
     */
    private Model bean;
    /**
     * Model of the row currently being bound, overwritten on each getView call, so listeners find
     * their row through the EditText tag or the group id instead.
     */
    private Model itemBean;
    private OnDeleteListener mOnDeleteListener;
    private JSONObject jsonObject;
    /**
     * object_1 holds choice letters, object_2 fill text, object_3 true/false as 1 or 2, and
     * object_4 essay text, all keyed by the displayed title.
     */
    private JSONObject object_1;
    private JSONObject object_2;
    private JSONObject object_3;
    private JSONObject object_4;


    /**
     * Keeps the caller's list itself rather than a copy, so check codes written by the radio
     * listener land in the caller's Model objects.
     */
    public STCSAdapter(Context mContext, ArrayList<Model> mData) {
        super();
        this.mContext = mContext;
        this.mData = mData;
        jsonObject = new JSONObject();
        object_1 = new JSONObject();
        object_2 = new JSONObject();
        object_3 = new JSONObject();
        object_4 = new JSONObject();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        itemBean = mData.get(i);
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final ViewHolder viewHolder;
            if (view == null) {
                view = mLayoutInflater.inflate(R.layout.scts_item, viewGroup, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
                // The watcher is attached only when a view is first inflated. It reads the type of
                // the row currently bound to the view whenever the text changes.
                viewHolder.editText.addTextChangedListener(new MyTextChangedListener(viewHolder, contents,itemBean.getType()));
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            viewHolder.questionText.setText("" + mData.get(i).title);

            // The tag must be set before setText or clear below, because those edits fire the
            // watcher, which reads this tag to decide which position in contents to update; set
            // later, the text would be filed under the view's previous row.
            viewHolder.editText.setTag(i);
            // Missing or empty text clears the box instead, so a recycled view does not show the
            // last row's answer.
            if (!TextUtils.isEmpty(contents.get(i))) {
                viewHolder.editText.setText(contents.get(i));
            } else {
                viewHolder.editText.getEditableText().clear();
            }

            // Fill rows record their current text on every bind, even before the user types, so an
            // untouched question still appears with an empty string.
            if (itemBean.getType() == 2){
                viewHolder.editText.setVisibility(View.VISIBLE);
                viewHolder.group.setVisibility(View.GONE);
                try {
                    Log.e("走吗2","走");
                    // Every bind puts the displayed title in the fill object with the current text.
                    // Questions with identical titles share one key.
                    object_2.put(viewHolder.questionText.getText().toString(),viewHolder.editText.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                setJson();
            }
            // Essay rows take the same path as fill rows but write to object_4.
            if (itemBean.getType() == 4){
                Log.e("走吗4","走");
                viewHolder.editText.setVisibility(View.VISIBLE);
                viewHolder.group.setVisibility(View.GONE);
                try {
                    object_4.put(viewHolder.questionText.getText().toString(),viewHolder.editText.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                setJson();
            }

            // Both radio-based types share one group: type 1 shows the four letter buttons and
            // type 3 only the true and false buttons.
            if (itemBean.getType() == 1 || itemBean.getType() == 3){
                viewHolder.editText.setVisibility(View.GONE);
                viewHolder.group.setVisibility(View.VISIBLE);
                int choiceVisibility = itemBean.getType() == 1 ? View.VISIBLE : View.GONE;
                int judgeVisibility = itemBean.getType() == 3 ? View.VISIBLE : View.GONE;
                viewHolder.rba.setVisibility(choiceVisibility);
                viewHolder.rbb.setVisibility(choiceVisibility);
                viewHolder.rbc.setVisibility(choiceVisibility);
                viewHolder.rbd.setVisibility(choiceVisibility);
                viewHolder.rbtrue.setVisibility(judgeVisibility);
                viewHolder.rbfalse.setVisibility(judgeVisibility);
            }

            // Detaching the listener first keeps the programmatic check or clearCheck below from
            // firing it; otherwise it would rewrite this row's check code and JSON as if the user
            // had tapped.
            viewHolder.group.setOnCheckedChangeListener(null);
            // Check codes 1–4 select A–D, 5 selects true and 6 false; any other value clears the
            // group.
            switch (itemBean.check) {
                case 1:

                    viewHolder.group.check(R.id.rb_a);
                    break;
                case 2:
                    viewHolder.group.check(R.id.rb_b);
                    break;
                case 3:
                    viewHolder.group.check(R.id.rb_c);
                    break;
                case 4:
                    viewHolder.group.check(R.id.rb_d);
                    break;
                case 5:
                    viewHolder.group.check(R.id.rb_true);
                    break;
                case 6:
                    viewHolder.group.check(R.id.rb_false);
                    break;
                default:
                    viewHolder.group.clearCheck();
                    // Type 1 and 3 rows add an empty JSON entry only while check is outside 1–6.
                    if (itemBean.getType() == 1){
                        viewHolder.editText.setVisibility(View.GONE);
                        viewHolder.group.setVisibility(View.VISIBLE);
                        viewHolder.rbfalse.setVisibility(View.GONE);
                        viewHolder.rbtrue.setVisibility(View.GONE);
                        try {
                            Log.e("走吗1","走");
                            object_1.put(viewHolder.questionText.getText().toString(),"");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        setJson();
                    }
                    if (itemBean.getType() == 3){
                        viewHolder.editText.setVisibility(View.GONE);
                        viewHolder.group.setVisibility(View.VISIBLE);
                        viewHolder.rba.setVisibility(View.GONE);
                        viewHolder.rbb.setVisibility(View.GONE);
                        viewHolder.rbc.setVisibility(View.GONE);
                        viewHolder.rbd.setVisibility(View.GONE);
                        try {
                            Log.e("走吗3","走");
                            object_3.put(viewHolder.questionText.getText().toString(),"");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        setJson();
                    }
                    break;
            }

            // The group's id carries the row position to the listener, which reads it with
            // group.getId() to find the Model to update.
            viewHolder.group.setId(i);
            // Attached last, after the selection has been put back, so only user taps reach it.
            viewHolder.group.setOnCheckedChangeListener(OnCheckedChangeListener(viewHolder,i));

        return view;
    }


    /**
     * TextWatcher tied to one ViewHolder for the life of the inflated view; it finds the current
     * row through the EditText's tag rather than the position it was created for.
     */
    public class MyTextChangedListener implements TextWatcher {
        public HashMap<Integer, String> contents;
        public ViewHolder holder;
        /**
         * Starts as the type of the first row bound to the view, then is replaced with the current
         * row's type on each text change.
         */
        int type;

        public MyTextChangedListener(ViewHolder holder, HashMap<Integer, String> contents,int type) {
            this.holder = holder;
            this.contents = contents;
            this.type = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (holder != null && contents != null) {
                // Example: if the view is now bound to row 5, the tag is 5 and the text is stored
                // under key 5 in contents.
                int pos = (int) holder.editText.getTag();
                contents.put(pos, s.toString());
            }
            try {
                // Only fill and essay rows write JSON here; for other types setJson still runs and
                // sends the unchanged answers again.
                type = mData.get((int) holder.editText.getTag()).getType();
                if (type ==2){
                    object_2.put(holder.questionText.getText().toString(), holder.editText.getText().toString());
                }
                if (type == 4){
                    object_4.put(holder.questionText.getText().toString(),holder.editText.getText().toString());
                }
                setJson();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a listener for one bind that turns the checked button into a check code on the row's
     * Model and an answer in the JSON.
     */
    private RadioGroup.OnCheckedChangeListener OnCheckedChangeListener(final ViewHolder holder, final int position) {
        return new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: tapping C in the group whose id is 4 sets mData[4].check to 3 and puts
                // title → "c" into object_1.
                bean = mData.get(group.getId());
                switch (checkedId) {
                    case R.id.rb_a:
                        bean.check = 1;
                        try {
                            object_1.put(holder.questionText.getText().toString(),"a");
                            setJson();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.rb_b:
                        bean.check = 2;
                        try {
                            object_1.put(holder.questionText.getText().toString(),"b");
                            setJson();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.rb_c:
                        bean.check = 3;
                        try {
                            object_1.put(holder.questionText.getText().toString(),"c");
                            setJson();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.rb_d:
                        bean.check = 4;
                        try {
                            object_1.put(holder.questionText.getText().toString(),"d");
                            setJson();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.rb_true:
                        bean.check =5;
                        try {
                            // True and false are stored as the numbers 1 and 2, unlike the letter
                            // strings used for choices.
                            object_3.put(holder.questionText.getText().toString(),1);
                            setJson();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.rb_false:
                        bean.check = 6;
                        try {
                            object_3.put(holder.questionText.getText().toString(),2);
                            setJson();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);

            }
        };
    }

    /**
     * Puts the same four child objects under fixed keys on each call; put replaces the earlier
     * entry, so the output reflects the current contents of all four, under the keys choice,
     * determine, fill and essay.
     */
    public void setJson() {
        try {
            jsonObject.put("choice", object_1);
            jsonObject.put("determine", object_3);
            jsonObject.put("fill", object_2);
            jsonObject.put("essay", object_4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("jsonobject", jsonObject.toString());
        // The listener is called directly, so one must be registered before any bind or edit
        // reaches setJson.
        mOnDeleteListener.delete(jsonObject.toString());

    }
    public void setOnDeleteListener(OnDeleteListener mOnDeleteListener) {
        this.mOnDeleteListener = mOnDeleteListener;
    }
    /**
     * Receives the full answer JSON string after every change.
     */
    public interface OnDeleteListener {
        void delete(String json);
    }

    /**
     * Caches a row's widgets once per inflated view, so rebinding does not repeat findViewById.
     */
    class ViewHolder {
        TextView questionText;
        RadioGroup group;
        EditText editText;
        RadioButton rba,rbb,rbc,rbd;
        RadioButton rbtrue,rbfalse;

        ViewHolder(View itemView) {
            this.questionText = (TextView) itemView.findViewById(R.id.stcs_tv);
            this.group = (RadioGroup) itemView.findViewById(R.id.stcs_rg);
            this.rba = (RadioButton) itemView.findViewById(R.id.rb_a);
            this.rbb = (RadioButton) itemView.findViewById(R.id.rb_b);
            this.rbc = (RadioButton) itemView.findViewById(R.id.rb_c);
            this.rbd = (RadioButton) itemView.findViewById(R.id.rb_d);
            this.rbtrue = (RadioButton) itemView.findViewById(R.id.rb_true);
            this.rbfalse = (RadioButton) itemView.findViewById(R.id.rb_false);
            this.editText = (EditText) itemView.findViewById(R.id.stcs_ed);
        }
    }


}
