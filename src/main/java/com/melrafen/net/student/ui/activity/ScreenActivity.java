/*
 * Lets a student take or pick a picture, crop it, and send the cropped file to the presenter for a
 * question search. Clicking the start area opens a two-item sheet. Either item records imageSource
 * and asks the TakePhoto helper for an image. takeSuccess then hands that image to UCrop, and
 * onActivityResult receives the crop and calls getQestionWithPic with the crop path and the
 * source. TakePhoto is created in onCreate, and every activity result, saved state and permission
 * result is forwarded to it. Entering and leaving the screen are reported through UploadUtil.
 */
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

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.SystemUtil;
import rjw.net.baselibrary.utils.ToastUtils;

public class ScreenActivity extends BaseMvpActivity<ScreenActivityPresenter> implements TakePhoto.TakeResultListener,
        org.devio.takephoto.permission.InvokeListener {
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
    /**
     * Created lazily by getTakePhoto; the lifecycle forwards below rely on it being non-null from
     * onCreate on.
     */
    TakePhoto takePhoto;
    /**
     * Holds the TakePhoto call that was paused waiting for a permission, so the permission
     * callback can resume it.
     */
    InvokeParam invokeParam;
    /**
     * Holds the camera or album label from the sheet; it is read when the crop result arrives and
     * passed on with the picture.
     */
    private String imageSource;

    @Override
    public int getLayoutId() {
        return R.layout.activity_screen;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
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
        // "first".equals(type) also covers a missing extra, where type is null, so only an
        // explicit first entry is reported.
        String type = getIntent().getStringExtra("type");
        takePhoto = getTakePhoto();
        // TakePhoto gets the same bundle before the base class handles it, so state it saved in
        // onSaveInstanceState is restored.
        takePhoto.onCreate(savedInstanceState);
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
    protected void onSaveInstanceState(Bundle outState) {
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Both save overloads forward to TakePhoto, so its state is kept whichever one the system
        // calls.
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result goes to TakePhoto first, which handles its own capture and gallery
        // requests; the crop request is checked below.
        takePhoto.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // A finished crop yields the output Uri. Its path, the png named by getOutputPath in
        // takeSuccess, is what the presenter receives.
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
                                // Each capture gets a freshly named file, so an earlier shot is
                                // not overwritten.
                                Uri imageUri = Uri.fromFile(new File(getOutputPath()));
                                takePhoto.onPickFromCapture(imageUri);
                            }
                        })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                imageSource = "本地";
                                takePhoto.onPickFromGallery();
                            }
                        })
                .show();
    }

    @Override
    public void takeSuccess(TResult result) {
        // This is the picture's path on disk, from the camera or the album. Cropping starts on it,
        // and the cropped copy goes to a new path from getOutputPath.
        String imagePath = result.getImage().getOriginalPath();
        Log.d("zhd", "takeSuccess: " + imagePath);
        UCrop.Options options = new UCrop.Options();

        String destinationFileName = getOutputPath();

        UCrop uCrop = UCrop.of(Uri.fromFile(new File(imagePath)), Uri.parse(destinationFileName));

        options.setFreeStyleCropEnabled(true);
        options.setHideBottomControls(true);
        uCrop.withOptions(options);
        // The crop output is scaled to fit within 480 by 540 pixels. Freestyle cropping lets the
        // user choose any aspect ratio.
        uCrop.withMaxResultSize(480, 540);
        // Opens the crop screen for a result; its answer returns to onActivityResult with
        // UCrop.REQUEST_CROP.
        uCrop.start(ScreenActivity.this);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.d("zhd", "takeFail: " + msg);
    }

    @Override
    public void takeCancel() {

    }

    public String getOutputPath() {
        // Builds a png name from the screen root folder and the current milliseconds; for example,
        // root + "1000.png" when the clock reads 1000 ms.
        return FileUtils.getRootPathScreen() + System.currentTimeMillis() + ".png";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the raw grant result into a TakePhoto permission type. Using the stored
        // invokeParam, it then resumes or drops the paused call.
        org.devio.takephoto.permission.PermissionManager.handlePermissionsResult(this,
                org.devio.takephoto.permission.PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults),
                invokeParam, this);
    }

    @Override
    public org.devio.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Runs through the proxy built in getTakePhoto before TakePhoto calls that need a
        // permission. WAIT means a request is pending and the call must wait for
        // onRequestPermissionsResult.
        org.devio.takephoto.permission.PermissionManager.TPermissionType result = org.devio.takephoto.permission.PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (org.devio.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(result)) {
            this.invokeParam = invokeParam;
        }
        return result;
    }

    @OnClick({R.id.back, R.id.iv_screen_start_shot, R.id.ll_ps_his})
    public void onViewClicked(View view) {
        // Back closes the screen, the start area opens the source sheet, and the history row opens
        // PSHistoryListActivity; other ids are ignored.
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


    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The helper is wrapped with this activity as its listener, so its calls pass through
            // invoke for the permission check first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new org.devio.takephoto.app.TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 得到配置图片
     *
     * @return 配置图片的属性是否处理图片
     */
    private org.devio.takephoto.model.CropOptions getCropOptions() {
        org.devio.takephoto.model.CropOptions.Builder builder = new org.devio.takephoto.model.CropOptions.Builder();
        builder.setOutputX(480);
        builder.setOutputY(170);
        builder.setWithOwnCrop(true);
        return builder.create();
    }
}
