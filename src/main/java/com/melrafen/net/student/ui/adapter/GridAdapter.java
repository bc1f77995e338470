/*
 * Drives one RecyclerView grid in several modes, picked by the string flag that each constructor
 * stores together with one data source: image addresses, drawable ids for a keypad, lap entries,
 * or student or raise records. onCreateViewHolder inflates the layout for the flag, GridViewHolder
 * finds its views with the same test, and onBindViewHolder fills them from the collection that
 * mode reads. The flag must therefore match the data handed to the constructor and must not change
 * while holders exist. Taps and long presses are forwarded to the listeners set through the two
 * setters.
 */
package com.melrafen.net.student.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.ALLStudent;
import com.melrafen.net.student.bean.JCTime;
import com.melrafen.net.student.bean.TeacherRaise;
import com.melrafen.net.student.bean.WTJList;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.utils.GlideLoadUtils;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder>
{
	/**
	 * Drawable resource ids for the time mode; there is one grid cell per entry, bound with
	 * setImageResource.
	 */
	private int[] mData;//图片
    private String[] mData2;//图片描述
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;
    private OnItemLongClickListener mOnDeleteListener;
    /**
     * Mode key compared with string literals in every callback; a value that none of them matches
     * makes getItemCount fall back to 50.
     */
    private String flag = "";
    private ArrayList<Bitmap> path;
    private ArrayList<String> mDataPic;
    private List mList, xqList;
    private View itemView;
    private ArrayList<ALLStudent.ResultBean> mDataAll;//所有学生
    private ArrayList<TeacherRaise.ResultBean> mDataRaise;

    private ArrayList<JCTime> jcData;
    private ArrayList<WTJList.ResultBean> mDataWtj;//未提交学生
    private List mDataXc;

    /**
     * The int argument is not stored; together with the String it only selects this overload. The
     * list supplies the item count in the xq mode.
     */
    public GridAdapter(Context context, ArrayList<String> data, String qq, int ww)
    {
        this.mContext = context;
        this.mDataPic = data;
        flag = qq;
    }

    /**
     * 定义接口
     */
    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener
    {
        void onItemLongClick(View view, int position);
    }

    /**
     * The time mode calls this listener directly from the icon click.
     */
    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.mOnItemClickListener = listener;
    }

    /**
     * The xcxq mode calls this listener directly on a long press of an image, so it must be set
     * before the user can long-press.
     */
    public void setOnItemlongClickListener(OnItemLongClickListener listener)
    {
        this.mOnDeleteListener = listener;
    }

    /**
     * 绑定数据到item
     */
    @Override
    public void onBindViewHolder(GridViewHolder holder, final int position)
    {
        // Stores the bind-time position on the row so that code holding only the view can read it
        // back.
        holder.itemView.setTag(position);

        if ("xcxq".equals(flag))
        {
            // Concatenation turns any element into a string before loading; default_bg shows while
            // the image loads.
            GlideLoadUtils.getInstance().glideLoad(mContext, xqList.get(position) + "", holder.iv, R.color.default_bg);
            // 长按
            holder.iv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v)
                {
                    // position is the value captured at bind time, so it stays correct only while
                    // the adapter is notified of every change and rows are rebound.
                    mOnDeleteListener.onItemLongClick(holder.itemView, position);
                    // Returning true consumes the long press, so the view does not also handle it
                    // as a click.
                    return true;
                }
            });
        }

        if ("sjdm".equals(flag))
        {
            // An offline status ("下线") shows the lxtx icon whatever the avatar is. Otherwise an
            // empty avatar shows the photo drawable without a request, and a non-empty one is
            // loaded with photo as placeholder; a null avatar is not equal to "", so it goes to
            // Glide.
            if ("下线".equals(mDataAll.get(position).getZhuangTai()))
            {
                holder.iv.setImageResource(R.mipmap.lxtx);
            } else
            {
                if ("".equals(mDataAll.get(position).getAvatar()))
                {
                    holder.iv.setImageResource(R.mipmap.photo);
                } else
                {
                    GlideLoadUtils.getInstance().glideLoad(mContext, mDataAll.get(position).getAvatar(), holder.iv,R.mipmap.photo);
                }
            }
            holder.name.setText(mDataAll.get(position).getName());
        }

        if ("js".equals(flag))
        {
            // Same avatar rule as the sjdm mode but without the status check; the name comes from
            // getStudentName.
            if ("".equals(mDataRaise.get(position).getAvatar()))
            {
                holder.iv.setImageResource(R.mipmap.photo);
            } else
            {
                GlideLoadUtils.getInstance().glideLoad(mContext, mDataRaise.get(position).getAvatar(), holder.iv,R.mipmap.photo);
            }
            holder.name.setText(mDataRaise.get(position).getStudentName());
        }

        if ("time".equals(flag))
        {
            // Each cell shows the drawable whose id sits at the same index in mData.
            holder.jsqIv.setImageResource(mData[position]);
            //给icon设置click监听
            holder.jsqIv.setOnClickListener(new View.OnClickListener()
            {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v)
                {
                    mOnItemClickListener.onItemClick(v, position);
                    // Analytics tracking runs after the listener has handled the click.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if ("time2".equals(flag))
        {
            // Prefix "计次 " plus the lap number: an entry with number 3 shows "计次 3", and the
            // second text view shows its time string.
            holder.tvJc.setText("计次 " + jcData.get(position).getJcNum());
            holder.tvTime.setText(jcData.get(position).getJcTime());
        }
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // sjdm and js share the sjdm_item layout; time is a key of the countdown keypad, time2 a
        // row of the stopwatch laps. The parent supplies layout params, and false leaves
        // attaching to RecyclerView.
        if ("sjdm".equals(flag) || "js".equals(flag))
        {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.sjdm_item, parent, false);
        } else if ("time".equals(flag))
        {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_time_iv, parent, false);
        } else if ("time2".equals(flag))
        {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_time_jc, parent, false);
        }

        return new GridViewHolder(itemView);
    }

    /**
     * 获取数据数量
     */
    @Override
    public int getItemCount()
    {
        // Each mode counts its own collection and returns 0 when that collection is null, except
        // xq, which reads mDataPic directly.
        if ("xq".equals(flag))
        {
            return mDataPic.size();
        } else if ("xc".equals(flag))
        {
            return mList != null ? mList.size() : 0;
        } else if ("xcxq".equals(flag))
        {
            return xqList != null ? xqList.size() : 0;
        } else if ("time".equals(flag))
        {
            return mData != null ? mData.length : 0;
        } else if ("time2".equals(flag))
        {
            return jcData != null ? jcData.size() : 0;
        } else if ("sjdm".equals(flag))
        {
            return mDataAll != null ? mDataAll.size() : 0;
        } else if ("js".equals(flag))
        {
            return mDataRaise != null ? mDataRaise.size() : 0;
        }
        // Reached only when flag matches none of the modes above.
        return 50;
    }

    /**
     * 寻找和定义控件
     */
    public class GridViewHolder extends RecyclerView.ViewHolder
    {
        TextView name, buy, price, time, tv, tvJc, tvTime;
        ImageView iv, jsqIv;

        public GridViewHolder(View view)
        {
            super(view);

            // Views are looked up only for the flags that inflate a layout above; the fields of
            // the other layouts stay null.
            if ("sjdm".equals(flag) || "js".equals(flag))
            {
                name = view.findViewById(R.id.name);
                iv = view.findViewById(R.id.photo);
            } else if ("time".equals(flag))
            {
                jsqIv = view.findViewById(R.id.jsq_item_iv);
            } else if ("time2".equals(flag))
            {
                tvJc = view.findViewById(R.id.tv_jc);
                tvTime = view.findViewById(R.id.tv_time);
            }
        }
    }

    /**
     * Time-mode constructor: data supplies the drawable ids, and the String array is kept in
     * mData2.
     */
    public GridAdapter(Context context, int[] data, String flag, String[] mData) {
        this.mContext = context;
        this.mData = data;
        this.flag = flag;
        this.mData2 = mData;
    }

    /**
     * Time2-mode constructor for the lap list; the trailing String only selects this overload.
     */
    public GridAdapter(Context context, ArrayList<JCTime> entityList, String flag, String vs)
    {
        this.mContext = context;
        this.jcData = entityList;
        this.flag = flag;
    }

    /**
     * Used with the xcxq mode: entityList becomes xqList, whose elements are loaded as image
     * addresses.
     */
    public GridAdapter(Context context, List entityList, String flag)
    {
        this.mContext = context;
        this.xqList = entityList;
        this.flag = flag;
    }

    /**
     * The boolean only tells this overload apart from the one taking raise records; the sjdm mode
     * reads the list it stores in mDataAll.
     */
    public GridAdapter(Context context, ArrayList<ALLStudent.ResultBean> data, String flag, boolean b)
    {
        this.mContext = context;
        this.mDataAll = data;
        this.flag = flag;
    }

    /**
     * The two booleans only select this overload; the js mode reads the list it stores in
     * mDataRaise.
     */
    public GridAdapter(Context context, ArrayList<TeacherRaise.ResultBean> data, String flag, boolean b, boolean c)
    {
        this.mContext = context;
        this.mDataRaise = data;
        this.flag = flag;
    }

    /**
     * In the xc mode the item count comes from NameList, stored as mList; entityList is kept in
     * mDataXc.
     */
    public GridAdapter(Context context, ArrayList entityList, List NameList, String flag) {
        this.mContext = context;
        this.mDataXc = entityList;
        this.flag = flag;
        this.mList = NameList;
    }
}
