package com.melrafen.net.student.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrafen.net.logcollectionlibrary.UploadUtil;
import com.melrafen.net.student.MyApplication;
import com.melrafen.net.student.R;
import com.melrafen.net.student.ui.presenter.ScreenActivityPresenter;
import com.melrafen.net.student.utils.FileUtils;
import com.melrafen.net.student.widget.ActionSheetDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import org.devio.takephoto.app.a_2;
import org.devio.takephoto.b.b_2;
import org.devio.takephoto.b.e_2;
import org.devio.takephoto.b.j;
import org.devio.takephoto.c.c_2;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.SystemUtil;
import rjw.net.baselibrary.utils.ToastUtils;

/**
 * Photo-search screen. It takes a picture by camera or gallery, crops it with UCrop, then hands
 * the cropped file and its source to the presenter.
 */
public class ScreenActivity extends BaseMvpActivity<ScreenActivityPresenter> implements a_2.a_3,
        org.devio.takephoto.c.a_2 {
    /**
     * 开始搜题
     */
    @BindView(R.id.iv_screen_start_shot)
    RelativeLayout iv_screen_start_shot;
    /**
     * 搜题历史
     */
    @BindView(R.id.ll_ps_his)
    LinearLayout ll_ps_his;
    a_2 takePhoto;
    b_2 invokeParam;
    /**
     * Holds "拍照" or "本地", set when a sheet item is tapped and sent along with the cropped path. It
     * stays null if no item was chosen.
     */
    private String imageSource;

    @Override
    public int getLayoutId() {
        return R.layout.activity_screen;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Marks when this screen was opened. initView runs on every creation, so a recreated
        // activity resets it.
        MyApplication.startTime_paisou = SystemUtil.getTimeStemp();
    }

    @Override
    public void getData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String type = getIntent().getStringExtra("type");
        takePhoto = getTakePhoto();
        takePhoto.f(savedInstanceState);
        // Only entries with type "first" log the entrance event, while onDestroy logs the exit
        // every time. Exit events can therefore outnumber entrances.
        if ("first".equals(type)) {
            UploadUtil.getInstance().uploadDataByTest(this, "进入了拍照搜题", "photosearch_entrance");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        UploadUtil.getInstance().uploadDataByTest(this, "退出了拍照搜题", "photosearch_exit");
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        takePhoto.c(outState);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result goes through takePhoto first; only the crop result is handled here.
        takePhoto.a(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            String screenShotPath = resultUri.getPath();
            mPresenter.getQestionWithPic(ScreenActivity.this, screenShotPath, imageSource);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
            ToastUtils.showLong("请仔细裁减图片哦~~~~");
        }
    }

    @Override
    protected ScreenActivityPresenter getPresenter() {
        return new ScreenActivityPresenter();
    }

    private void startScreen() {
        new ActionSheetDialog(this).builder(null, null)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照上传", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                imageSource = "拍照";
                                // Each tap gets a fresh timestamped path, so earlier captures are
                                // not overwritten.
                                Uri imageUri = Uri.fromFile(new File(getOutputPath()));
                                takePhoto.b(imageUri);
                            }
                        })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                imageSource = "本地";
                                takePhoto.e();
                            }
                        })
                .show();
    }

    @Override
    public void takeSuccess(j result) {
        String imagePath = result.a().b();
        Log.d("zhd", "takeSuccess: " + imagePath);
        UCrop.Options options = new UCrop.Options();

        // A new timestamp makes the crop output a different file from the picked image.
        String destinationFileName = getOutputPath();

        UCrop uCrop = UCrop.of(Uri.fromFile(new File(imagePath)), Uri.parse(destinationFileName));

        options.setFreeStyleCropEnabled(true);
        options.setHideBottomControls(true);
        uCrop.withOptions(options);
        // Caps the cropped image at 480×540 pixels; larger crops are scaled down.
        uCrop.withMaxResultSize(480, 540);
        uCrop.start(ScreenActivity.this);
    }

    @Override
    public void takeFail(j result, String msg) {
        Log.d("zhd", "takeFail: " + msg);
    }

    @Override
    public void takeCancel() {

    }

    /**
     * The name is the current millisecond count plus ".png" under the screen root. Two calls
     * within one millisecond return the same path.
     */
    public String getOutputPath() {
        return FileUtils.getRootPathScreen() + System.currentTimeMillis() + ".png";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        org.devio.takephoto.c.b_2.b(this,
                org.devio.takephoto.c.b_2.c(requestCode, permissions, grantResults),
                invokeParam, this);
    }

    @Override
    public org.devio.takephoto.c.b_2.c_2 invoke(b_2 invokeParam) {
        org.devio.takephoto.c.b_2.c_2 result = org.devio.takephoto.c.b_2.a(e_2.c(this), invokeParam.b());
        // Only a WAIT result keeps invokeParam, so onRequestPermissionsResult can pass it back
        // later. Any other result leaves the earlier value in place.
        if (org.devio.takephoto.c.b_2.c_2.WAIT.equals(result)) {
            this.invokeParam = invokeParam;
        }
        return result;
    }

    @OnClick({R.id.back, R.id.iv_screen_start_shot, R.id.ll_ps_his})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_screen_start_shot:
                startScreen();
                break;
            case R.id.ll_ps_his:
                mStartActivity(PSHistoryListActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Created once and reused. onCreate calls this before super.onCreate, so the field is set
     * before any later callback.
     */
    public a_2 getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (a_2) c_2.b(this)
                    .a(new org.devio.takephoto.app.b_2(this, this));
        }
        return takePhoto;
    }

    /**
     * 得到配置图片
     *
     * @return 配置图片的属性是否处理图片
     */
    private org.devio.takephoto.b.a_2 getCropOptions() {
        org.devio.takephoto.b.a_2.b_2 builder = new org.devio.takephoto.b.a_2.b_2();
        builder.b(480);
        builder.c(170);
        builder.d(true);
        return builder.a();
    }
}
