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
 * Base class of the list adapters: the data is kept in mDataList, the item layout is given by
 * getLayoutId(),
 * and subclasses fill the item with the data at position in bindData.
 * A notifyItemChanged(position, payload) refresh with a payload goes to
 * bindData(holder, position, payloads).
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
     * Layout of an item
     */
    public abstract int getLayoutId();

    /**
     * Fills the item with the data at position
     */
    public abstract void bindData(SuperViewHolder holder, int position);

    /**
     * Partial refresh with payloads; subclasses that need it override this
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
        // Set the item click first; subclasses can replace it with their own in bindData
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
     * Replaces all the data with list
     */
    public void setDataList(Collection<T> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends the data at the end
     */
    public void addAll(Collection<T> list) {
        int lastIndex = mDataList.size();
        if (mDataList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    /**
     * @param isClear true to clear the existing data first (refresh), false to append (load more)
     */
    public void addAll(Collection<T> list, boolean isClear) {
        if (isClear) {
            setDataList(list);
        } else {
            addAll(list);
        }
    }

    /**
     * Appends one item at the end
     */
    public void addItem(T item) {
        mDataList.add(item);
        notifyItemInserted(mDataList.size() - 1);
    }

    /**
     * Removes the item at position; the items after it are rebound to their new positions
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
