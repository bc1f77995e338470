/*
 * Lists apps in a RecyclerView, each row with a button that starts, pauses or installs an
 * OkDownload download of the app's APK. mPositions maps each app URL to its row index; every
 * progress and end callback goes to setProgress, which finds the row by the task's URL, stores
 * percent, status and size text in the row's bean and asks for a rebind. onBindViewHolder then
 * turns the bean into a button state: stopped for status 2, installed when the package is on the
 * device, and otherwise the stored download state and progress. Rows must be added through setData
 * or addItem so their URLs are in mPositions.
 */
package com.melrafen.net.student.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.AppSlabBean;
import com.melrafen.net.student.utils.FileUtils;
import com.melrafen.net.student.utils.update.appinstall.AppInstallUtil;
import com.melrafen.net.student.widget.DownloadItemView;
import com.melrafen.net.student.widget.DownloadProgressButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.utils.ApkUtils;
import rjw.net.baselibrary.utils.LogUtil;
import rjw.net.baselibrary.utils.SystemUtil;
import rjw.net.baselibrary.utils.ToastUtils;

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AppSlabBean.ListBean> data = new ArrayList<>();
    private Context context;
    /**
     * Keyed by app URL; when two items share a URL, the later one's index wins, so progress is
     * shown on that row.
     */
    private Map<String, Integer> mPositions = new ConcurrentHashMap<>();
    private static final String TAG = "AppListAdapter";
    /**
     * Always holds the task most recently started or reported through setProgress, whatever row it
     * belongs to.
     */
    private DownloadTask task;
    private Map<String, DownloadTask> mTasks = new ConcurrentHashMap<>();

    public AppListAdapter(Context context) {
        this.context = context;
    }

    private String getKey(AppSlabBean.ListBean listBean) {
        return listBean.getApp_url();
    }

    /**
     * Only RUNNING, COMPLETED and UNKNOWN change the button here. A finished download also shows
     * the finished toast. Every other state keeps the state set by the caller.
     */
    private void handleProgress(MyViewHolder holder, StatusUtil.Status state, String app_name) {
        switch (state) {
            case RUNNING:
                holder.mDownloadProgressButton.setState(DownloadProgressButton.STATUS_PROGRESS_BAR_DOWNLOADING);
                break;
            case COMPLETED:
            case UNKNOWN:
                // A download that failed before it had any info is UNKNOWN too, and left no file
                if (!new File(FileUtils.getRootPath() + app_name + ".apk").exists()) {
                    holder.mDownloadProgressButton.setState(DownloadProgressButton.STATUS_PROGRESS_BAR_FAIL);
                    break;
                }
                holder.mDownloadProgressButton.setState(DownloadProgressButton.STATUS_PROGRESS_BAR_FINISH);
                ToastUtils.showShort("下载完成,请打开安装");
                break;
            default:
                break;
        }
    }

    /**
     * Scans the keys for an exact match and returns its index, or -1 when the URL has no row; it
     * shares a lock with setProgress.
     */
    private synchronized int indexItem(String updateKey) {
        for (String key :
                mPositions.keySet()) {
            if (key.equals(updateKey)) {
                return mPositions.get(key);
            }
        }
        return -1;
    }

    /**
     * 添加数据
     *
     * @param entity
     */
    public void addItem(AppSlabBean.ListBean entity) {
        // Items added here also get an mPositions entry, so setProgress finds their downloads.
        mPositions.put(getKey(entity), data.size());
        data.add(entity);
        // The new item is the last one, so its index is the count minus one.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Returns the live list; changing it directly does not update mPositions.
     */
    public List<AppSlabBean.ListBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return null == data ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        holder1.appName.setText(data.get(position).getApp_name());
        Glide.with(BaseApplication.getContextObject()).load(data.get(position).getApp_image())
                .placeholder(R.drawable.bg_download_header)
                .into(holder1.appLogo);
        holder1.mDownloadProgressButton.setSize(data.get(position).getConvertFileSize());
        LogUtil.debug("是否安装:" + ApkUtils.isAppInstalled(context, data.get(position).getApp_bag()) + "baoming:" + data.get(position).getApp_bag());
        // Status 2 is checked before the install check, so a stopped app shows as stopped even if
        // installed.
        if (data.get(position).getApp_status() == 2) {//暂时没更新
            holder1.mDownloadProgressButton.setState(DownloadProgressButton.STATUS_APP_IS_STOP);
        } else if (ApkUtils.isAppInstalled(context, data.get(position).getApp_bag())) {//已经安装
            holder1.mDownloadProgressButton.setState(DownloadProgressButton.STATUS_APP_IS_INSTALL);
            holder1.mDownloadProgressButton.getProView().setProgress(0);
            // Resetting the bean to PENDING with zero progress means that, if the app is later
            // removed, the row shows the begin state and not an old finished one.
            data.get(position).setState(StatusUtil.Status.PENDING);
            data.get(position).setProgress(0);
        } else if (!ApkUtils.isAppInstalled(context, data.get(position).getApp_bag())) {//未安装
            // The begin state is set first; handleProgress then replaces it only for RUNNING,
            // COMPLETED and UNKNOWN.
            holder1.mDownloadProgressButton.setState(DownloadProgressButton.STATUS_PROGRESS_BAR_BEGIN);
            handleProgress(holder1, data.get(position).getState(), data.get(position).getApp_name());
            holder1.mDownloadProgressButton.getProView().setProgress(data.get(position).getProgress());
            Log.d(TAG, "onBindViewHolder: " + data.get(position).getApp_name() + data.get(position).getState() + "---" + holder1.mDownloadProgressButton.getProView().getProgress());
            // The listener uses the position from this bind, and a new listener is set each time
            // the row is bound.
            holder1.mDownloadProgressButton.getProView().setStateChangeListener(new DownloadProgressButton.StateChangeListener() {
                @Override
                public void onFinishTask() {
                    LogUtil.debug("下载完成");
                    AppInstallUtil.installNormal(context, FileUtils.getRootPath() + data.get(position).getApp_name() + ".apk");
                }

                @Override
                public void onLoadingTask() {
                    if (SystemUtil.isNetworkConnected(context)) {
                        holder1.mDownloadProgressButton.getProView().setFinish(false);

                        // The task is kept in the shared field, which setProgress also replaces,
                        // and per app URL in mTasks, which pause uses.
                        task = new DownloadTask.Builder(data.get(position).getApp_url(), FileUtils.getRootPath(), data.get(position).getApp_name() + ".apk")
                                .setMinIntervalMillisCallbackProcess(30)
                                .setPassIfAlreadyCompleted(false)
                                .build();
                        mTasks.put(data.get(position).getApp_url(), task);
                        task.enqueue(new DownloadListener() {
                            @Override
                            public void taskStart(@NonNull DownloadTask task) {

                            }

                            @Override
                            public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {

                            }

                            @Override
                            public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                            }

                            @Override
                            public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {

                            }

                            @Override
                            public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {

                            }

                            @Override
                            public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

                            }

                            @Override
                            public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

                            }

                            @Override
                            public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                            }

                            @Override
                            public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
                                // Both progress and end callbacks go through setProgress; all
                                // other callbacks do nothing.
                                setProgress(task);
                            }

                            @Override
                            public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {

                            }

                            @Override
                            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                setProgress(task);
                            }
                        });
                    } else {
                        // No network: no task is created and a toast asks the user to check the
                        // settings.
                        ToastUtils.showLong("检查网路设置");
                    }
                }

                @Override
                public void onPauseTask() {
                    DownloadTask rowTask = mTasks.get(data.get(position).getApp_url());
                    if (rowTask != null) {
                        // This pauses this row's download, found by the row's app URL.
                        rowTask.cancel();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_app_list, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Replaces all rows with the new list and renumbers every URL from 0 in list order.
     */
    public void setData(AppSlabBean appSlabBean) {
        // mPositions is cleared here so that keys from an earlier list do not map onto new rows.
        mPositions.clear();
        data.clear();
        data.addAll(appSlabBean.getList());
        int position = 0;
        for (AppSlabBean.ListBean item : data) {
            mPositions.put(getKey(item), position++);
        }
        notifyDataSetChanged();
    }

    public synchronized void setProgress(DownloadTask task) {
        // The stored task is replaced by whichever task reported last.
        this.task = task;
        int i = indexItem(task.getUrl());
        // Tasks whose URL has no row, or whose index is past the list end, are ignored.
        if (i == -1 || i >= data.size()) return;
        long taskTotalLength = task.getInfo().getTotalLength();
        long currentOffset = task.getInfo().getTotalOffset();
        int progress;
        if (taskTotalLength == 0) {
            // chunked transfer encoding data
            // indeterminate mode
            progress = 0;
        } else {
            // Multiplying before dividing keeps integer precision; 5,242,880 of 10,485,760 bytes
            // gives 50.
            progress = (int) (currentOffset * 100 / taskTotalLength);
        }
        AppSlabBean.ListBean item = data.get(i);
        item.setProgress(progress);
        StatusUtil.Status state = StatusUtil.getStatus(task);
        item.setState(state);
        LogUtil.debug(state + "```````````````````" + progress);
        // Size text has the form "current/total", using the formatted byte counts.
        String s = SystemUtil.formatFileSize(currentOffset) + "/" + SystemUtil.formatFileSize(taskTotalLength);
        item.setConvertFileSize(s);
        Log.d("setProgress", "" + progress);
        // The item is passed as the payload, but only the two-argument onBindViewHolder is
        // overridden, so RecyclerView binds the whole row again.
        notifyItemChanged(i, item);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView appLogo;
        TextView appName;
        TextView appSize;
        DownloadItemView mDownloadProgressButton;

        public MyViewHolder(View itemView) {
            super(itemView);
            appLogo = itemView.findViewById(R.id.app_logo);
            appName = itemView.findViewById(R.id.app_name);
            appSize = itemView.findViewById(R.id.app_size);
            mDownloadProgressButton = itemView.findViewById(R.id.app_install);
        }
    }
}
