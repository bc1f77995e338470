/*
 * Shows a question image fetched from a local server and lets a student answer it. The answer can
 * be a choice, a true/false pick, typed text, a drawing on a sketchpad or a camera photo, and it
 * is sent back to that server. initView reads the question type, server ip, image path, pId and
 * fClassId from the launching intent and sets up the answer widgets. After the first layout pass
 * it starts a thread that downloads the image into the sketchpad background. savePic gathers the
 * answer for the current type. The answer then goes through HttpPost when fClassId is empty, and
 * through the presenter otherwise. The presenter reads the rest of the state back through the
 * QiangDaIView getters.
 */
package com.melrafen.net.student.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.r.http.cn.httpUrl.RetrofitBean;
import com.melrafen.net.student.R;
import com.melrafen.net.student.bean.ContentBean;
import com.melrafen.net.student.ui.IFace.QiangDaIView;
import com.melrafen.net.student.ui.presenter.QiangDaPresenter;
import com.melrafen.net.student.utils.BitmapUtil;
import com.melrafen.net.student.utils.FileUtils;
import com.melrafen.net.student.utils.Utils;
import com.melrafen.net.student.widget.colorpane.ColorPickerDialog;
import com.melrafen.net.student.widget.colorpane.ColorUtils;
import com.melrafen.net.student.widget.colorpane.SketchpadView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rjw.net.baselibrary.BaseApplication;
import rjw.net.baselibrary.base.BaseMvpActivity;
import rjw.net.baselibrary.utils.user.UserUtils;

/**
 * Acts as the presenter's view, as the color picker's callback, and as the checked-change listener
 * for every option checkbox it inflates.
 */
public class QiangdaActivity extends BaseMvpActivity<QiangDaPresenter> implements QiangDaIView, ColorPickerDialog.OnColorChangedListener, CompoundButton.OnCheckedChangeListener {

    // 请求加载系统照相机
    private static final int REQUEST_CAMERA = 1;
    // 请求加载系统裁剪
    private static final int REQUEST_CROP_PHOTO = 2;
    // 相机拍照并裁剪后的图片文件
    private File picture;
    // 相机拍照后得到的图片的Uri
    protected static Uri tempUri;
    /**
     * Filled once in initView from the stored user; each value is concatenated onto an empty
     * string, so a missing object turns into the text "null" rather than a null reference.
     */
    private String icon;
    private String name;
    private String userId;
    private String token;
    private String qdUrl;
    private String pId;
    /**
     * Host used both to download the question image and, through RetrofitBean.getApi, to send
     * answers.
     */
    private String ip;
    Uri uri;
    /**
     * Holds the question image as its background and, only for subjective questions, the student's
     * strokes.
     */
    @BindView(R.id.SketchadView)
    SketchpadView m_view;
    @BindView(R.id.btn_clear_pic)
    Button clearPic;
    @BindView(R.id.btn_save_pic)
    Button savePic;
    @BindView(R.id.btn_take_pic)
    Button takePic;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    /**
     * The most recent upAnswer call; each HttpPost replaces it.
     */
    private Call<ResponseBody> data;
    @BindView(R.id.ll_tiankong)
    LinearLayout llTk;
    @BindView(R.id.rb_true)
    RadioButton rbTrue;
    @BindView(R.id.fx_ed)
    EditText fxEd;
    @BindView(R.id.ll_xuanze)
    LinearLayout llXz;
    @BindView(R.id.ll_panduan)
    LinearLayout llPd;
    @BindView(R.id.rb_false)
    RadioButton rbFalse;
    @BindView(R.id.color_choose)
    ImageView color_choose;
    ColorPickerDialog mDialog;
    /**
     * Both stay false in this class, so showDialog opens the picker with neither the alpha slider
     * nor the hex field.
     */
    private boolean mAlphaSliderEnabled = false;
    private boolean mHexValueEnabled = false;
    /**
     * Current stroke color; it seeds each new color dialog and is updated by onColorChanged.
     */
    private int mValue = Color.RED;
    /**
     * Option labels by index; option i is always labelled checkboxText[i].
     */
    private String[] checkboxText;
    private LinearLayout linearLayout;

    /**
     * Kept in the same order as the children of linearLayout, so index i is the box labelled
     * checkboxText[i]; refresh rebuilds both together.
     */
    private List<CheckBox> checkBoxs = new ArrayList<>();
    /**
     * Answer of the last submission, one entry per selected letter, "1"/"2" or the typed text;
     * getContent hands it to the presenter.
     */
    List<Object> answerList;
    private String answer = "";
    /**
     * 1 single choice, 2 multiple choice, 3 true/false, 4 subjective; stays 0 if the intent has no
     * "sort" extra, and then no answer panel or submission branch matches.
     */
    private int questionType;
    /**
     * When empty, answers go straight through HttpPost; otherwise they go through
     * uploadData2LocalServer.
     */
    private String fClassId;
    /**
     * Full image URL built in initPic and returned by getImageUrl; it is null until the download
     * thread has built it.
     */
    String filapath;//图片url地址

    @Override
    protected QiangDaPresenter getPresenter() {
        return new QiangDaPresenter();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_qiangda;
    }
    @Override
    public void getData() {
    }
    @Override
    public void initData() {
        super.initData();
        answerList = new ArrayList<>();
    }
    @Override
    public void initView() {
        // Binding must come first, because every @BindView field used below is null until then.
        ButterKnife.bind(this);
        userId = "" + UserUtils.getInstance().getUser(getMContext()).getResult().getId();
        token = "" + UserUtils.getInstance().getUser(getMContext()).getResult().getToken();
        name = "" + UserUtils.getInstance().getUser(getMContext()).getResult().getUserNicename();
        icon = "" + UserUtils.getInstance().getUser(getMContext()).getResult().getAvatar();
        checkboxText = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        linearLayout = (LinearLayout) findViewById(R.id.ll);
        ip = getIntent().getStringExtra("ip");



        //从客户端发过来的题目类型
//        1：单选   2：多选   3：判断   4：主观
        questionType = getIntent().getIntExtra("sort", questionType);
        fClassId = getIntent().getStringExtra("fClassId");
        //表id
        pId = getIntent().getStringExtra("pId");

        // Only subjective questions accept freehand strokes; for other types the sketchpad just
        // shows the question image.
        if (questionType != 4) {
            m_view.setDrawStrokeEnable(false);
        } else {
            m_view.setDrawStrokeEnable(true);
        }
        qdUrl = getIntent().getStringExtra("url");

        // The listener is never removed, so onGlobalLayout keeps firing on later layout passes;
        // the first flag lets only the first pass start a download, when the view has already been
        // laid out.
        m_view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    if (first) {
                        first = false;
                        // first is cleared before initPic runs. initPic downloads the question
                        // image, so it runs off the UI thread. If it throws, for example after a
                        // failed download, the error is swallowed and the background is never
                        // retried.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    initPic();
                                } catch (Exception e) {

                                }
                            }
                        }).start();
                    }
                } catch (Exception e) {

                }

            }
        });

        // 滑动
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Integer division gives three sizes: progress 0–39 → 0*5+5 = 5, 40–79 → 10,
                // 80–100 → 15. The size is set on SketchpadView itself, not on m_view.
                SketchpadView.setStrokeSize((seekBar.getProgress() / 40) * 5 + 5, SketchpadView.STROKE_PEN);
                Log.v("progress1", seekBar.getProgress() + "");
                // Only logged; this value does not affect the stroke.
                Log.v("progress2", (seekBar.getProgress() / 20 + 3) + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @SensorsDataInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only reports the touch to the analytics SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        // Must run after questionType has been read from the intent, since it picks the visible
        // panel from it.
        initAnswerXX();

        // Starts with four options, A to D, until the student enters another count.
        for (int i = 0; i < 4; i++) {
            CheckBox checkbox = (CheckBox) getLayoutInflater().inflate(R.layout.checkbox, null);
            checkbox.setOnCheckedChangeListener(this);
            checkBoxs.add(checkbox);
            checkBoxs.get(i).setText(checkboxText[i]);
            linearLayout.addView(checkbox, i);
        }


        EditText editText = (EditText) findViewById(R.id.et);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Input longer than one character shows a toast and leaves the options unchanged,
                // so only a single typed character reaches the parse below.
                if (editable.toString().length() > 1) {
                    Toast.makeText(getBaseContext(), "taichang", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!TextUtils.isEmpty(editable.toString())) {
                    // For example, typing "5" calls refresh(5) and the options become A, B, C, D,
                    // E; "0" removes all options.
                    int split = Integer.parseInt(editable.toString());
                    refresh(split);
                }
            }
        });
    }

    /**
     * Declared after initView but initialized with the object, so it is true before the layout
     * listener can fire.
     */
    private boolean first = true;

    /**
     * 计算题目图片缩放到画布大小所需的比例
     */
    private float calculateInSampleSize(Bitmap sketch, Bitmap bkbitmap) {
        // 源图片的宽高
        int cWidth = sketch.getWidth();
        int pWidth = bkbitmap.getWidth();
        int cHeight = sketch.getHeight();
        int pHeight = bkbitmap.getHeight();
        // 计算出实际宽高和目标宽高的比率
        float widthRatio = pWidth / (float) cWidth;
        // Target size over source size on each axis. For example, a 2000x1000 image on a 1000x800
        // canvas gives 0.5 and 0.8, and the smaller value 0.5 yields 1000x500, which fits both
        // ways and keeps the aspect ratio.
        float heightRatio = pHeight / (float) cHeight;
        // 选择宽和高中较小的比率


        return widthRatio > heightRatio ? heightRatio : widthRatio;
    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // For single choice, checking one box checks the box whose label matches and unchecks all
        // the others. The unchecks re-enter this method with isChecked false, so the loop does not
        // run again.
        if (isChecked && questionType == 1) {
            for (int i = 0; i < checkBoxs.size(); i++) {
                if (checkBoxs.get(i).getText().toString().equals(buttonView.getText().toString())) {
                    checkBoxs.get(i).setChecked(true);
                } else {
                    checkBoxs.get(i).setChecked(false);
                }
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * Clears both the layout and checkBoxs before adding, so the count shown is exactly number and
     * no options from an earlier count remain.
     */
    private void refresh(int number) {
        //动态添加答案选项
        linearLayout.removeAllViews();//这些都是每次选择都要刷新的，否则就全部进去了
        checkBoxs.clear();
        for (int j = 0; j < number; j++) {
            CheckBox checkbox = (CheckBox) getLayoutInflater().inflate(R.layout.checkbox, null);
            checkbox.setOnCheckedChangeListener(this);
            checkBoxs.add(checkbox);
            checkBoxs.get(j).setText(checkboxText[j]);
            linearLayout.addView(checkbox, j);
        }
    }

    /**
     * 初始化背景，从网络获取题目，填充到画布中，以便续题
     */
    private void initPic() {

        BitmapFactory.Options justBounds = new BitmapFactory.Options();
        Bitmap src1 = BitmapFactory.decodeResource(getResources(),
                R.drawable.alertdialog_bg);

        // 下载题目图片
        Bitmap src;
        // Both ip and qdUrl come from the launching intent.
        filapath = "http://" + ip + ":8080/" + qdUrl;
        src = getBitMBitmap(filapath);


        // Bitmap supplied by the sketchpad; the question image is drawn onto it, and the result
        // becomes its background.
        Bitmap dst2 = m_view.initPic();
        Canvas canvas = new Canvas(dst2);

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        canvas.drawBitmap(dst2, new Matrix(), paint);

        // The image is shrunk only when it is larger than the canvas on either axis; a smaller
        // image keeps its size and is only centered.
        if (src.getWidth() > dst2.getWidth() || src.getHeight() > dst2.getHeight()) {
            justBounds.inJustDecodeBounds = true;

            // 得到图片的缩放比例
            float scale = calculateInSampleSize(src, dst2);
            // 简单粗暴的通过缩放比例来得到一个缩放后的图片
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);

            // Applies the uniform scale from calculateInSampleSize with filtering turned on.
            src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        }
        try {

            // Offsets to center: a 1000x500 image on a 1000x800 canvas is moved by (0, 150).
            canvas.translate((dst2.getWidth() - src.getWidth()) / 2,
                    (dst2.getHeight() - src.getHeight()) / 2);//画在画布的中央
            canvas.drawBitmap(src, new Matrix(), paint);
            // Called on the download thread started from initView, not on the UI thread.
            m_view.setBkBitmap(dst2);
        } catch (Exception e) {
            canvas.drawBitmap(src, new Matrix(), paint);
            m_view.setBkBitmap(dst2);
        }
    }

    /**
     * 在当前线程同步下载网络图片，失败返回null
     */
    public static Bitmap getBitMBitmap(String url) {
        // Downloads and decodes synchronously on the caller's thread; any IOException is logged
        // and the method returns null.
        Bitmap bitmap = null;
        try {
            URL fileUrl = new URL(url);
            // A policy that only logs replaces the default, so the blocking connection below runs
            // on the calling thread, initPic's own thread, and the policy stays in force for that
            // thread afterwards.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .detectDiskReads().detectDiskWrites().detectNetwork()
                    .penaltyLog().build();
            StrictMode.setThreadPolicy(policy);
            URLConnection conn = fileUrl.openConnection();
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            Log.e("error", e.getMessage() + "#");
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Routes the four bound buttons; each case only delegates.
     */
    @OnClick({R.id.btn_clear_pic, R.id.btn_save_pic, R.id.btn_take_pic, R.id.color_choose})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_clear_pic:
                clearPic();
                break;
            case R.id.btn_save_pic:
                savePic();
                break;
            case R.id.btn_take_pic:
                takePic();
                break;
            case R.id.color_choose:
                showDialog();
                break;
        }
    }


    @Override
    public void onColorChanged(int color) {
        Log.e("colorcolor", ColorUtils.convertToRGB(color));
        mValue = color;
        // Stroke color is set on SketchpadView, not on the m_view instance; the swatch then shows
        // the chosen color.
        SketchpadView.setStrokeColor(color);
        color_choose.setBackgroundColor(mValue);
    }

    /**
     * 清空画板上的笔迹
     */
    @SuppressLint("NewApi")
    public void clearPic() {
        m_view.clearAllStrokes();
    }

    private void initAnswerXX() {
        // Case 1 falls through to case 2, so both choice types show the choice panel; a type
        // outside 1–4 leaves visibility as the layout declares it.
        switch (questionType) {
            case 1://单选

            case 2://多选

                llXz.setVisibility(View.VISIBLE);
                llPd.setVisibility(View.GONE);
                llTk.setVisibility(View.GONE);
                break;
            case 3://判断
                llPd.setVisibility(View.VISIBLE);
                llXz.setVisibility(View.GONE);
                llTk.setVisibility(View.GONE);
                break;
            case 4://主观

                llTk.setVisibility(View.VISIBLE);
                llPd.setVisibility(View.GONE);
                llXz.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 按题型收集答案并提交
     */
    private void savePic() {

        // Collects the answer for the current type into answer and answerList, then sends it. The
        // route depends on fClassId: HttpPost posts to the server directly, uploadData2LocalServer
        // goes through the presenter.
        switch (questionType) {
            case 1://单选
            case 2://多选
                answerList.clear();
                answer = "";
                // Letters are joined in box order, so A and C checked give answer "AC" and
                // answerList ["A", "C"]; with nothing checked an empty answer is sent.
                for (int i = 0; i < checkBoxs.size(); i++) {
                    CheckBox checkbox = checkBoxs.get(i);
                    if (checkbox.isChecked()) {
                        String text = (String) checkbox.getText();
                        answerList.add(text);
                        answer += text;
                    }
                }
                if (TextUtils.isEmpty(fClassId)) {
                    HttpPost(null, "" + answer);
                } else
                    mPresenter.uploadData2LocalServer(ip, null, "" + answer, userId, name, icon);
                break;
            case 3://判断
                answerList.clear();
                // Anything other than the true button, including neither button being checked, is
                // sent as "2".
                if (rbTrue.isChecked()) {
                    answer = "1";
                    answerList.add("1");
                } else {
                    answer = "2";
                    answerList.add("2");
                }
                if (TextUtils.isEmpty(fClassId)) {
                    HttpPost(null, "" + answer);
                } else
                    mPresenter.uploadData2LocalServer(ip, null, "" + answer, userId, name, icon);
                break;

            case 4://主观
                // Typed text takes priority; the drawing is captured only when the text field is
                // empty. answerList gets the text even when it is empty.
                answer = fxEd.getText().toString();
                answerList.clear();
                answerList.add(answer);
                if (TextUtils.isEmpty(answer)) {
                    try {
                        String path = FileUtils.getRootPath("图片") + "/img.jpg";
                        int w = m_view.getWidth();
                        int h = m_view.getHeight();
                        // The static snapshot size is set to the view's current size right before
                        // the snapshot is taken.
                        SketchpadView.BITMAP_WIDTH = w;
                        SketchpadView.BITMAP_HEIGHT = h;
                        Bitmap bitmap = m_view.getCanvasSnapshot();
                        // The strokes stay until the answer is accepted, so a failed send can be
                        // sent again.
                        if (bitmap != null) {
                            // The snapshot is saved as img.jpg under the root path returned by
                            // FileUtils, and that file is what gets uploaded.
                            BitmapUtil.saveBitmapToSDCard(bitmap, path);
                            if (TextUtils.isEmpty(fClassId)) {
                                HttpPost(new File(path), "");
                            } else
                                mPresenter.uploadData2LocalServer(ip, new File(path), "", userId, name, icon);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else//键盘录入
                {
                    if (TextUtils.isEmpty(fClassId)) {
                        HttpPost(null, answer);
                    } else
                        mPresenter.uploadData2LocalServer(ip, null, answer, userId, name, icon);
                }
                break;
        }
    }

    /**
     * 调用系统相机拍照，仅主观题支持
     */
    private void takePic() {

        // Photo answers apply only to subjective questions; other types get a toast and no camera.
        if (questionType != 4) {
            Toast.makeText(BaseApplication.getContextObject(), "该题型不支持拍照上传哟", Toast.LENGTH_SHORT).show();
            return;
        }

        // 调用系统的拍照功能
        File outputImage = new File(getExternalCacheDir(), "img.jpg");
        // tempUri is static, so every instance of this activity shares it. It is the camera target
        // on older versions and the crop source afterwards.
        tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, "com.melrafen.net.student.fileprovider", outputImage));
        } else {
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }
        startActivityForResult(imageCaptureIntent, REQUEST_CAMERA);
    }


    /**
     * 将相机拍照的结果返回的图片存储成文件进行裁剪
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed camera and crop results fall through without any action.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 直接用系统相机拍摄
                case REQUEST_CAMERA:
                    // API 24 and above match the FileProvider branch in takePic and upload the
                    // cache img.jpg directly, without cropping.
                    if (Build.VERSION.SDK_INT > 23) {
                        File outputImage = new File(getExternalCacheDir() + "/img.jpg");
                        picture = outputImage;
                        uri = FileProvider.getUriForFile(this, "com.melrafen.net.student.fileprovider", outputImage);
                        HttpPost(picture, "");
                    } else {
                        // Older versions send the captured photo to the system crop screen first
                        // and upload after REQUEST_CROP_PHOTO returns.
                        startPhotoZoom(tempUri);
                        picture = new File(tempUri.getPath());
                    }
                    break;

                case REQUEST_CROP_PHOTO:
                    if (intent != null) {
                        // On newer versions the cropped bitmap comes back in the intent extras; on
                        // older ones the file at picture, the capture path, is uploaded.
                        if (Build.VERSION.SDK_INT > 23) {
                            saveView(intent);
                        } else {//上传裁剪成功的图片
                            if (picture != null)
                                HttpPost(picture, "");
                        }

                    }
                    break;
            }
        }
    }

    @Override
    public String getFClassId() {
        return fClassId;
    }

    /**
     * 提交用户答案（文字或图片）
     */
    private void HttpPost(File pic, String answer1) {
        // userId, name and icon are sent as text/plain parts with every answer.
        RequestBody requestBody_Id = RequestBody.create(MediaType.parse("text/plain"), userId);
        RequestBody requestBody_token;
        RequestBody name_token = RequestBody.create(MediaType.parse("text/plain"), name);

        RequestBody icon_token = RequestBody.create(MediaType.parse("text/plain"), icon);
        RequestBody reBody = null;
        // A file answer goes in the "answer_file" part with the text part null; a text answer
        // sends no image part.
        if (pic != null) {
            reBody = RequestBody.create(MediaType.parse("multipart/form-data"), pic);
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("answer_file", pic.getName(), reBody);
            data = RetrofitBean.getApi(ip).upAnswer(requestBody_Id, null, icon_token, name_token, imagePart);
        } else {
            requestBody_token = RequestBody.create(MediaType.parse("text/plain"), answer1);
            data = RetrofitBean.getApi(ip).upAnswer(requestBody_Id, requestBody_token, icon_token, name_token, null);
        }

        // The request runs asynchronously, so savePic returns before any result toast appears.
        data.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    Log.e("抢答", String.valueOf(t.getMessage()));
                    Toast.makeText(QiangdaActivity.this, "抢答失败", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // An empty body ends the callback with no toast.
                    if (response.body() == null) {
                        return;
                    }
                    String s = response.body().string();
                    Log.e("抢答", s);
                    try {
                        // Takes the first comma-separated field and the part after its first
                        // colon. For example, `{"msg":"ok"` gives `"ok"` (four characters), which
                        // is shown as ok with the quotes removed, and the activity stays open. A
                        // value of exactly three characters, or an empty one, counts as success.
                        String[] messsageList = s.split(",");
                        String[] message = messsageList[0].split(":");

                        if (!TextUtils.isEmpty(message[1]) && message[1].length() != 3) {
                            String msg = message[1].replaceAll("\"", "");
                            Toast.makeText(QiangdaActivity.this, msg, Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(QiangdaActivity.this, "抢答成功", Toast.LENGTH_SHORT).show();
                            // Closes the activity only on success, so a rejected or failed answer
                            // can be sent again.
                            finish();
                        }
                    } catch (Exception e) {
                        // Any parse failure, such as a first field without a colon, shows a
                        // generic error toast.
                        Log.e("eeeeeeeee", e.getMessage() + "#");
                        Toast.makeText(QiangdaActivity.this, "操作异常", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public String getACType() {
        // The question type as a string, for example "4" for subjective.
        return questionType + "";
    }

    @Override
    public String getImageUrl() {
        return filapath;
    }

    @Override
    public ContentBean getContent() {
        // Label by type plus answerList; for an unknown type the message is left unset.
        ContentBean contentBean = new ContentBean();
        contentBean.setImgPath("");
        switch (questionType) {
            case 1://单选
                contentBean.setMsg("单选题");
                break;
            case 2://多选
                contentBean.setMsg("多选题");
                break;
            case 3://判断
                contentBean.setMsg("判断题");
                break;

            case 4://主观
                contentBean.setMsg("主观题");
                break;
        }
        contentBean.setQuestionType(questionType + "");
        contentBean.setMyAnswer(answerList);

        return contentBean;
    }

    @Override
    public String getToken() {
        return token;
    }

    /**
     * 将照相结果转化bitmap成图片文件
     */
    protected void saveView(Intent data) {
        // Reads the bitmap returned by the crop screen, saves it to external storage under the
        // current millisecond time, and uploads it only if Utils.savePhoto returns a path.
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            String sdcardPath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath();
            String photoName = String.valueOf(System.currentTimeMillis());
            String photoUri = Utils.savePhoto(photo, sdcardPath, photoName);
            if (photoUri != null) {
                HttpPost(new File(photoUri), "");

            }
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public String getPid() {
        return pId;
    }

    protected void showDialog() {
        // A new dialog is created on each open, starting from the current stroke color.
        mDialog = new ColorPickerDialog(this, mValue);
        mDialog.setOnColorChangedListener(this);
        if (mAlphaSliderEnabled) {
            mDialog.setAlphaSliderVisible(true);
        }
        if (mHexValueEnabled) {
            mDialog.setHexValueEnabled(true);
        }
        mDialog.show();
    }

    /**
     * 调用系统裁剪图片
     */
    protected void startPhotoZoom(Uri uri) {
        // A null uri is only logged; the method still goes on.
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        tempUri = uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Asks for a 1:1 crop scaled to 150x150, returned as a bitmap in the result extras, which
        // saveView then reads.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        // 裁剪后的图片文件
        picture = new File(tempUri.getPath());
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }


}
