package com.melrafen.net.student.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.FileListBean;
import com.melrafen.net.student.ui.IFace.ShowFileListIView;
import com.melrafen.net.student.ui.adapter.ShowFileListAdapter;
import com.melrafen.net.student.ui.presenter.ShowFileListPresenter;
import com.melrafen.net.student.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpActivity;

/**
 * Files received in class. SmartClassService stores the files the teacher sends in per-date
 * subdirectories of the FileUtils root (yyyy-MM-dd/milliseconds+file name): they are listed here
 * grouped by date (newest first), and tapping “打开” opens one through ShowFileListPresenter
 */
public class ShowFileListActivity extends BaseMvpActivity<ShowFileListPresenter> implements ShowFileListIView,
        ShowFileListAdapter.OnClickItemCheckBtnListener {

    private static final String DATE_DIR = "\\d{4}-\\d{2}-\\d{2}";

    private ListView mLvFile;
    private TextView mTvNullText;
    private final List<FileListBean> mList = new ArrayList<>();
    private ShowFileListAdapter mAdapter;

    @Override
    protected ShowFileListPresenter getPresenter() {
        return new ShowFileListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_file_list;
    }

    @Override
    public void initView() {
        mLvFile = findViewById(R.id.lv_file);
        mTvNullText = findViewById(R.id.tv_null_text);
        mAdapter = new ShowFileListAdapter(mList, this);
        mLvFile.setAdapter(mAdapter);
    }

    @Override
    public void setListener() {
        mAdapter.setListener(this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On coming back to this page (e.g. more files came in class), read the directories again
        mList.clear();
        mList.addAll(receivedFiles());
        mAdapter.notifyDataSetChanged();
        mTvNullText.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Files in the date subdirectories of the root, grouped by date, dates and files newest first
     * (file names start with the milliseconds of receipt)
     */
    private List<FileListBean> receivedFiles() {
        List<FileListBean> files = new ArrayList<>();
        File[] dirs = new File(FileUtils.getRootPath()).listFiles();
        if (dirs == null) {
            return files;
        }
        Arrays.sort(dirs, Collections.reverseOrder());
        for (File dir : dirs) {
            if (!dir.isDirectory() || !dir.getName().matches(DATE_DIR)) {
                continue;
            }
            File[] inDir = dir.listFiles();
            if (inDir == null) {
                continue;
            }
            Arrays.sort(inDir, Collections.reverseOrder());
            for (File file : inDir) {
                if (file.isFile()) {
                    files.add(new FileListBean(file.getAbsolutePath(), dir.getName()));
                }
            }
        }
        return files;
    }

    @Override
    public void clickPosition(int position, String name) {
        mPresenter.showFile(name, mList.get(position).getPath());
    }
}
