package rjw.net.baselibrary.widget.LRecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表适配器的基类：数据放在mDataList中，条目布局由getLayoutId()给出，
 * 子类在bindData中把第position条数据填到条目上。
 * notifyItemChanged(position, payload)带payload的刷新走bindData(holder, position, payloads)。
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    protected String TAG = getClass().getSimpleName();

    protected Context mContext;
    private LayoutInflater mInflater;
    protected List<T> mDataList = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;

    public BaseListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 条目的布局
     */
    public abstract int getLayoutId();

    /**
     * 把第position条数据填到条目上
     */
    public abstract void bindData(SuperViewHolder holder, int position);

    /**
     * 带payload的局部刷新，需要的子类重写
     */
    public void bindData(SuperViewHolder holder, int position, List<Object> payloads) {
    }

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(getLayoutId(), parent, false);
        return new SuperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        // 先设置条目点击，子类在bindData中可以换成自己的
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
        bindData(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindData(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * 用list替换全部数据
     */
    public void setDataList(Collection<T> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加数据
     */
    public void addAll(Collection<T> list) {
        int lastIndex = mDataList.size();
        if (mDataList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    /**
     * @param isClear true表示先清空原有数据（刷新），false表示追加（加载更多）
     */
    public void addAll(Collection<T> list, boolean isClear) {
        if (isClear) {
            setDataList(list);
        } else {
            addAll(list);
        }
    }

    /**
     * 在末尾追加一条数据
     */
    public void addItem(T item) {
        mDataList.add(item);
        notifyItemInserted(mDataList.size() - 1);
    }

    /**
     * 删除第position条数据，后面的条目重新绑定位置
     */
    public void remove(int position) {
        mDataList.remove(position);
        notifyItemRemoved(position);
        if (position != mDataList.size()) {
            notifyItemRangeChanged(position, mDataList.size() - position);
        }
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
