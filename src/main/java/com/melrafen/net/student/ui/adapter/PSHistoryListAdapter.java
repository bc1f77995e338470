/*
 * Shows history items with a title, a creation time and an image decoded from an embedded base64
 * data URL, plus an optional checkbox per row. Check states live in isCheckMap, keyed by adapter
 * position; each toggle updates the map and reports the ids of all checked positions to the
 * registered listener. unSelect empties the map.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.XKWQuestionListItemBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

public class PSHistoryListAdapter extends BaseListAdapter<XKWQuestionListItemBean.ResultDTO> {

    private Context mContext;


    /**
     * Keys are positions, not item ids, so the map lines up with mDataList only while the list
     * order stays the same.
     */
    private Map<Integer, Boolean> isCheckMap = new HashMap<Integer, Boolean>();

    public PSHistoryListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void bindData(SuperViewHolder holder, int position) {
        XKWQuestionListItemBean.ResultDTO resultDTO = mDataList.get(position);
        TextView time=(TextView) holder.itemView.findViewById(R.id.tv_time);
        time.setText(""+resultDTO.getCreate_time());
        CheckBox checkBox = (CheckBox) holder.itemView.findViewById(R.id.checkbox);
        if (resultDTO.isShowSelect()){
            checkBox.setVisibility(View.VISIBLE);
        }else {
            checkBox.setVisibility(View.GONE);
        }
        // the image arrives as a data URL; only the part after "base64," is decoded
        String base64_1=resultDTO.getImg().split("base64,")[1];
        byte[] decode = Base64.decode(base64_1, Base64.DEFAULT);

        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);

        ImageView imgView = holder.getView(R.id.iv_ps_his_img);

        imgView.setImageBitmap(bitmap);

        TextView tvTitleName = holder.getView(R.id.tv_ps_history_title);
        tvTitleName.setText(""+resultDTO.getTitle());
        // The first bind of a position records false, so setChecked below never receives null.
        if (isCheckMap.get(position) == null) {
            isCheckMap.put(position, false);
        }
        // The listener is replaced before setChecked because the checkbox may be recycled;
        // otherwise setChecked would fire the old row's listener and write this state under the
        // old position.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheckMap.put(position, isChecked);
                if (listener!=null){
                    listener.onChange(getSelectList());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        checkBox.setChecked(isCheckMap.get(position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ps_history;
    }
    public List<String> getSelectList(){
        List<String> selectIds=new ArrayList<>();
        // Ids come out in HashMap key order, not list order: a map of {0=true, 2=false, 3=true}
        // yields the ids of items 0 and 3.
        for (Integer integer:isCheckMap.keySet()){
            if (isCheckMap.get(integer)){
                selectIds.add(""+mDataList.get(integer).getId());
            }
        }
        return selectIds;
    }
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
    OnCheckedChangeListener listener;

    public void unSelect() {
        // Shown checkboxes keep their state until rebound, when the emptied map makes each one
        // unchecked.
        isCheckMap.clear();
    }

    public interface OnCheckedChangeListener {
        void onChange(List<String> checkedIds);
    }
}
