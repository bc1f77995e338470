/*
 * Downloads one file per started intent on the IntentService worker thread, then records it in the
 * local database and posts a FileRefresh event. startActionFoo packs the target folder, URL, file
 * name and a ClassNodeBean into an intent; onHandleIntent unpacks them and calls handleActionFoo,
 * which streams the URL to saveDir/fileName and inserts a FileInfo row only if the copy ends
 * without an exception. Because IntentService handles intents one at a time, a second download
 * begins only after the first has returned.
 */
package com.melrafen.net.student.smartclass.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melrafen.net.student.bean.eventbusbean.FileRefresh;
import com.melrafen.net.student.db.DbController;
import com.melrafen.net.student.db.FileInfo;
import com.melrafen.net.student.smartclass.bean.ClassNodeBean;
import com.melrafen.net.student.utils.DateTimeUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.greenrobot.eventbus.EventBus;

/**
 * 一个继承自IntentService的下载服务
 * 要设置串行做完一件事后依次做下一件事
 */
public class DownloadService extends IntentService {
    // 动作1
    private static final String ACTION_FOO = "rjw.net.baselibrary.service.action.FOO";
    // 动作2
    private static final String ACTION_BAZ = "rjw.net.baselibrary.service.action.BAZ";

    /**
     * Extra keys shared by startActionFoo and onHandleIntent; both sides must use these same
     * constants or the reads come back null.
     */
    private static final String EXTRA_PARAM_downloadPath = "rjw.net.baselibrary.service.extra.downloadPath";
    private static final String EXTRA_PARAM_fileName = "rjw.net.baselibrary.service.extra.fileName";
    private static final String EXTRA_PARAM_saveDir = "rjw.net.baselibrary.service.extra.saveDir";
    private static final String EXTRA_PARAM_bean = "rjw.net.baselibrary.service.extra.bean";

    public DownloadService() {
        // The name given here is used for the worker thread that IntentService creates.
        super("DownloadService");
    }

    /**
     * 开启动作1
     *
     * @param context 上下文
     * @see IntentService
     */
    public static void startActionFoo(Context context, String saveDir, String downloadPath, String fileName, ClassNodeBean bean) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_FOO);
        intent.putExtra(EXTRA_PARAM_saveDir, saveDir);
        intent.putExtra(EXTRA_PARAM_downloadPath, downloadPath);
        intent.putExtra(EXTRA_PARAM_fileName, fileName);
        // onHandleIntent reads this back with getSerializableExtra and casts it to ClassNodeBean.
        intent.putExtra(EXTRA_PARAM_bean,bean);
        // Returns at once; the download runs later on the worker thread, queued behind any earlier
        // intents.
        context.startService(intent);
    }

    /**
     * 处理意图，放到异步中去处理
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is skipped, as is any action other than the download action.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_FOO.equals(action)) {
                String saveDir = intent.getStringExtra(EXTRA_PARAM_saveDir);
                String downloadPath = intent.getStringExtra(EXTRA_PARAM_downloadPath);
                String fileName = intent.getStringExtra(EXTRA_PARAM_fileName);
                // handleActionFoo reads this bean's fields after the download, so callers must
                // supply a non-null bean.
                ClassNodeBean bean = (ClassNodeBean) intent.getSerializableExtra(EXTRA_PARAM_bean);
                handleActionFoo(saveDir, downloadPath, fileName, bean);
            } else if (ACTION_BAZ.equals(action)) {
                // 动作2暂无处理
            }
        }
    }


    /**
     * 处理下载文件
     */
    private void handleActionFoo(String saveDir, String downloadPath, String fileName, ClassNodeBean beanes) {
        FileOutputStream fos = null;
        InputStream is = null;
        // E.g. saveDir /sdcard/notes and fileName a.pdf give /sdcard/notes/a.pdf; no folders are
        // created, so a missing saveDir makes the stream open fail.
        String savePath = saveDir + "/" + fileName;
        try {
            File file = new File(savePath);
            // A directory already at the target path is removed first so a file can be opened
            // there; File.delete succeeds only on an empty directory.
            if (file.isDirectory()) {
                file.delete();
            }
            URL url = new URL(downloadPath);
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();
            is = urlConnection.getInputStream();
            // Overwrites any existing file of the same name.
            fos = new FileOutputStream(file);
            byte[] temp = new byte[1024];
            int i;
            // read returns how many bytes arrived, so only that many are written, e.g. a final
            // read of 300 bytes writes 300, not 1024; -1 marks the end of the stream.
            while ((i = is.read(temp)) != -1) {
                fos.write(temp, 0, i);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure opening, reading or writing ends the method here, once finally has
            // closed the streams, so no database row or refresh event is produced.
            return;
        } finally {
            // Closing in finally releases both streams on success and on failure; flush pushes
            // buffered bytes out before close.
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Seconds since the epoch as text; the value used below is one more than what
        // searchCountByDay returns for it, e.g. 2 becomes 3, and serves as the suffix of a
        // generated note name.
        String timestamp = System.currentTimeMillis() / 1000 + "";
            long time = DbController.getInstance(this).searchCountByDay(timestamp) + 1;
            FileInfo note_file = new FileInfo();
            note_file.setId(null);
            note_file.setNoteID(beanes.getNote_id());
            // Without a note name, one is built from the subject name (or 全部 when that is also
            // empty), the date text from DateTimeUtil, a dash and the number above, e.g. subject
            // Math with number 3 gives Math, the date, then -3.
            note_file.setNoteName(TextUtils.isEmpty(beanes.getNote_name()) ? (TextUtils.isEmpty(beanes.getObject_name())?"全部":beanes.getObject_name()) + DateTimeUtil.getInstance().getCurrentDateByFreeStyle() + "-" + time : beanes.getNote_name());
            note_file.setSubjectName(beanes.getObject_name());
            // The row stores savePath, so the saved entry points at the file just written.
            note_file.setPath(savePath);
            note_file.setNoteTime(beanes.getNote_time());
            DbController.getInstance(this).insert(note_file);

            // Posted only after the insert, so subscribers that reload their list find the new
            // row.
            EventBus.getDefault().post(new FileRefresh());
    }


}
