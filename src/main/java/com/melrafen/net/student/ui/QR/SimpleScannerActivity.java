package com.melrafen.net.student.ui.QR;

import android.content.Intent;

import com.melrafen.net.student.R;

import rjw.net.baselibrary.base.BaseActivity;
import standin.camera.QrScannerView;

/**
 * 扫一扫：打开摄像头识别二维码，识别到的文字放在 extra "res" 里返回给调用者（GrzxFragment
 * 用来加入班级或进入智慧课堂），resultCode 为 RESULT_OK；没有识别就返回则是 RESULT_CANCELED。
 */
public class SimpleScannerActivity extends BaseActivity implements QrScannerView.ResultHandler {

    private QrScannerView mScannerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_scanner;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.scanner_title);
    }

    @Override
    public void initView() {
        mScannerView = findViewById(R.id.scanner_view);
    }

    @Override
    public void setListener() {
        mScannerView.setResultHandler(this);
    }

    @Override
    public void getData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(String text) {
        Intent data = new Intent();
        data.putExtra("res", text);
        setResult(RESULT_OK, data);
        finish();
    }
}
