/*
 * Shows the signed-in user's profile, lets the user replace the avatar and logs the user out.
 * setUserInfo fills the profile views; it is a view method and also an EventBus subscriber run on
 * the main thread, since the fragment registers in initView and unregisters in onDestroy. Changing
 * the avatar runs as a chain of activity results: openPhoto offers camera or gallery, both answers
 * reach startPhotoZoom, which asks a crop activity for a 160 by 160 bitmap, and the cropped bitmap
 * is saved locally and handed to the presenter with the token and user id read in getData. Logout
 * sends a record, clears the stored login and posts a LoginStateChangedEvent.
 */
package com.melrafen.net.student.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.melrafen.net.student.IFace.Constants;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.PersonInfoBean;
import com.melrafen.net.student.bean.eventbusbean.LoginStateChangedEvent;
import com.melrafen.net.student.ui.IFace.PFIView;
import com.melrafen.net.student.ui.presenter.PersonFragmentPresenter;
import com.melrafen.net.student.utils.OssService;
import com.melrafen.net.student.utils.Utils;
import com.melrafen.net.student.widget.ActionSheetDialog;
import com.melrafen.net.student.widget.ZQImageViewRoundOval;
import com.tencent.smtt.sdk.ValueCallback;

import retrofit2.Call;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.GlideLoadUtils;
import rjw.net.baselibrary.utils.ToastUtils;
import rjw.net.baselibrary.utils.UploadAppDatasUtil;
import rjw.net.baselibrary.utils.user.Register;
import rjw.net.baselibrary.utils.user.UserUtils;

public class PersonalFragment extends BaseMvpFragment<PersonFragmentPresenter> implements PFIView {

    /*************************
     * 我的 fragmet
     ***************************/
    @BindView(R.id.quit_login)                //退出登录
            TextView quitLogin;
    @BindView(R.id.my_name)                  //用户名字
            TextView myName;
    @BindView(R.id.my_sex)                      //性别
            TextView mySex;
    private String sex = "0";
    @BindView(R.id.my_schlool)                 //学校
            TextView mySchlool;
    @BindView(R.id.my_class)                   //班级
            TextView myClass;
    @BindView(R.id.my_rb)                     //人币
            TextView myRb;
    @BindView(R.id.my_number)                   //账号
            TextView myNumber;
    @BindView(R.id.geren_tx)             //用户图标
 ZQImageViewRoundOval gerenTx;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sex)
    TextView msex;
    @BindView(R.id.myclass)
    TextView myclass;
    @BindView(R.id.rb)
    TextView rb;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.change_photo)
    ImageView changePhoto;
    EditText codeEt;
    EditText phoneEt;

    private String otherid = "";
    private ValueCallback<Uri> uploadFile;
    private ValueCallback<Uri[]> uploadFiles;
    private OssService ossService;
    private String ossPath = "";

    /**
     * Static, so every instance shares it. On older devices it holds the camera output address,
     * and startPhotoZoom overwrites it with whatever address is being cropped.
     */
    protected static Uri tempUri;
    Uri uri;
    /**
     * The camera file as rebuilt in onActivityResult; takephotos declares its own local with the
     * same name and does not touch this field.
     */
    private File picture;


    private Call<ResponseBody> data;
    /**
     * Filled from the stored user by getData, and onResume refreshes the token; they keep their
     * old values when no user is stored.
     */
    private String token;
    private String userId;
    private String type;
    /**
     * Set by logout; the next time the fragment is shown, onHiddenChanged reloads the user fields
     * once.
     */
    private boolean isNeesRefresh = false;
    /**
     * The current local time as a single number of the form yyyyMMddHHmmss, set by initData.
     */
    private long time2;

    /**
     * Arguments are an empty bundle; nothing is read from them.
     */
    public static PersonalFragment getInstance() {
        PersonalFragment fragment = new PersonalFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both sheet items start an activity for result, whose answer comes back through
     * onActivityResult as TAKE_PICTURE or CHOOSE_PICTURE.
     */
    private void openPhoto() {
        ActionSheetDialog.SheetItemColor blue = ActionSheetDialog.SheetItemColor.Blue;
        new ActionSheetDialog(getMContext()).builder(uploadFile, uploadFiles)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照上传", blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                takephotos(Constants.TAKE_PICTURE);//打开相机
                            }
                        })
                .addSheetItem("从相册选择", blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                //打开相册
                                Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                String IMAGE_UNSPECIFIED = "image/*";
                                innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);

                                Intent wrapperIntent = Intent.createChooser(innerIntent, "选择相册");
                                startActivityForResult(wrapperIntent, Constants.CHOOSE_PICTURE); // 采用ForResult打开
                            }
                        }).show();

    }

    /**
     * Saves under the external storage root with the current millis as the file name; nothing is
     * uploaded when savePhoto returns null. The remote path joins userId, a second timestamp and
     * "avatar.jpg", so user 42 at 1700000000000 gives "user/avatar/421700000000000avatar.jpg".
     */
    private void uploadPic(Bitmap bitmap) {
        // 获取到裁剪后的图像，保存图像到本地并上传
        String tag = Environment.getExternalStorageDirectory().getAbsolutePath();
        String filename = String.valueOf(System.currentTimeMillis());
        String path = Utils.savePhoto(bitmap, tag, filename);
        if (path != null) {
            String path2 = "user/avatar/" + userId + System.currentTimeMillis() + "avatar.jpg";  //oss路径
            mPresenter.uploadImg(path2, path, token);
        }
    }

    @Override
    public void getData() {
        // getUser is called again for each field; with no stored user, all three fields keep their
        // previous values.
        if (UserUtils.getInstance().getUser(getMContext()) != null) {
            token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
            type = UserUtils.getInstance().getUser(getMContext()).getResult().getUserType() + "";
            userId = UserUtils.getInstance().getUser(getMContext()).getResult().getId() + "";
        }
    }

    @Override
    protected void initData() {
        String s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        // Removing dashes, spaces and colons leaves the 14 digits yyyyMMddHHmmss, which fit in a
        // long.
        time2 = Long.parseLong(s.replaceAll("-", "").replaceAll(" ", "").replaceAll(":", "").trim());
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, getView());
        // Paired with unregister in onDestroy; EventBus only accepts a class that has a @Subscribe
        // method, which setUserInfo provides.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, photo or crop is ignored, because each case needs RESULT_OK.
        switch (requestCode) {
            // 拍照或者调用相册
            case Constants.CHOOSE_PICTURE:
                if (resultCode == Activity.RESULT_OK) {
                    startPhotoZoom(data.getData());
                }
                break;
            case Constants.TAKE_PICTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // Above SDK 23, the same range as N and up in takephotos, the photo was
                    // written to img.jpg in the external cache through the FileProvider, so the
                    // same address is rebuilt here with the same authority. Below that, tempUri
                    // from takephotos already points at the file.
                    if (Build.VERSION.SDK_INT > 23) {
                        //获取可用的缓存地址
                        picture = new File(BaseApplication.getContextObject().getExternalCacheDir() + "/img.jpg");
                        uri = FileProvider.getUriForFile(BaseApplication.getContextObject(), "com.melrafen.net.student.fileprovider", picture);
                        startPhotoZoom(uri);
                    } else {
                        startPhotoZoom(tempUri);
                    }
                }
                break;
            case Constants.CROP_SMALL_PICTURE:
                // The crop activity returns the bitmap in its extras because startPhotoZoom set
                // return-data.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    setImageToView(data); //剪切完毕回到该方法
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the fragment is destroyed, matching the register call in
        // initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads only when the fragment becomes visible with isNeesRefresh set; clearing the flag
        // first makes the reload happen once per logout.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (isNeesRefresh) {
                isNeesRefresh = false;
                getData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes only the token on each resume while logged in; type and userId keep the values
        // getData set.
        if (UserUtils.getInstance().isLogin(getMContext())) {
            token = UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
        }
    }

    @OnClick({R.id.geren_tx, R.id.quit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.geren_tx:                       //改变头像
                openPhoto();
                break;


            case R.id.quit_login:                     //退出登录
                // Order matters: the logout record reads the stored user, so it must be sent
                // before clearLoginState. If sending the record fails, it is logged and the logout
                // still completes.
                try {
                    // Set before anything in the block can throw, so the refresh on the next show
                    // happens even when the record fails.
                    isNeesRefresh = true;
                    Register user = UserUtils.getInstance().getUser(getContext());
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("school_name", user.getResult().getSchool() + "");
                    jsonObject.addProperty("school_id", user.getResult().getSchool_id() + "");
                    UploadAppDatasUtil.getInstance(BaseApplication.getContextObject())
                            .uploadData("user_logout", jsonObject,UserUtils.getInstance().getUser(getMContext()).getResult()
                                    .getUserNicename()+"退出了示例平台学生端",
                                    UserUtils.getInstance().getUser(getMContext()).getResult());
                    // clearData runs only if uploadData did not throw.
                    UploadAppDatasUtil.getInstance(BaseApplication.getContextObject()).clearData();
                } catch (Exception e) {
                    Log.e("PersonalFragment", "logout record upload failed", e);
                }

                // Runs whether or not the try block failed, and LoginStateChangedEvent(false) is
                // posted only after the stored login is gone.
                UserUtils.getInstance().clearLoginState(getMContext());
                ToastUtils.showShort("退出成功");
                EventBus.getDefault().post(new LoginStateChangedEvent(false));
                break;
        }
    }


    // 取出裁剪后的图片并上传
    protected void setImageToView(Intent data) {
        // With no extras, nothing is saved or uploaded.
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            uploadPic(photo);
        }
    }

    @Override
    public void setUserHeadPhoto(String url) {
        GlideLoadUtils.getInstance().glideLoad(mView.getContext(), url, gerenTx, R.mipmap.photo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void setUserInfo(PersonInfoBean.ResultBean bean) {
        myName.setText(bean.getUserNicename()); //用户名字
        String sex = bean.getSex();
        // "1" shows the male label and "2" the female one; "0", any other value and null all show
        // the undisclosed label.
        if ("1".equals(sex)) {
            mySex.setText("男");
        } else if ("2".equals(sex)) {
            mySex.setText("女");
        } else if ("0".equals(sex)) {
            mySex.setText("保密");
        } else {
            mySex.setText("保密");
        }

        mySchlool.setText(bean.getSchool()); //学校
        myClass.setText(bean.getMyclass()); //班级
        // Money is shown with a fixed ".00" suffix, so 25 shows as "25.00".
        myRb.setText(bean.getMoney() + ".00"); //账户人币

        myNumber.setText(bean.getAccid() + ""); //账号

        // Only an exactly empty avatar string shows the default mipmap directly; any other value,
        // null included, goes to GlideLoadUtils.
        if ("".equals(bean.getAvatar())) {
            gerenTx.setImageResource(R.mipmap.photo);
        } else {
            GlideLoadUtils.getInstance().glideLoad(getContext(),bean.getAvatar(),gerenTx,R.mipmap.photo);
        }
    }

    /**
     * Stores the address in tempUri, then asks the system crop action for a 160 by 160 result
     * returned inside the intent, which comes back as CROP_SMALL_PICTURE. From N on, the
     * read-permission flag lets the crop app open FileProvider content addresses.
     */
    protected void startPhotoZoom(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        tempUri = uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");
        intent.putExtra("outputX", 160);
        intent.putExtra("outputY", 160);
        // 裁剪结果直接通过 Intent 返回
        intent.putExtra("return-data", true);

        startActivityForResult(intent, Constants.CROP_SMALL_PICTURE);
    }

    /**
     * 调用照相机返回图片文件
     *
     * @param REQUEST_CAPTURE 请求码
     */
    public void takephotos(int REQUEST_CAPTURE) {
        // picture is built from FROYO up, but only the branch for N and up uses it. Below N the
        // camera writes to image.jpg at the external storage root through the file address in
        // tempUri, which onActivityResult then crops.
        int sdkVersion = Build.VERSION.SDK_INT;
        //获取可用的缓存地址
        File picture = null;
        if (sdkVersion >= Build.VERSION_CODES.FROYO) {
            picture = new File(BaseApplication.getContextObject().getExternalCacheDir(), "img.jpg");
        }
        tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
        // 启动相机
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        // From N on a file address cannot be handed to another app, so the camera gets a
        // FileProvider address for img.jpg in the external cache.
        if (sdkVersion >= Build.VERSION_CODES.N) {
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(BaseApplication.getContextObject(), "com.melrafen.net.student.fileprovider", picture));
        } else {
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }
        startActivityForResult(getImageByCamera, REQUEST_CAPTURE);
    }

    @Override
    protected PersonFragmentPresenter getPresenter() {
        return new PersonFragmentPresenter();
    }


    @Override
    public void setListener() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

}
