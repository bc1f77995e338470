package com.melrafen.net.student.ui.QR;

import android.content.Intent;

import com.melrafen.net.student.R;

import rjw.net.baselibrary.base.BaseActivity;
import standin.camera.QrScannerView;

/**
 * Scan: opens the camera to read a QR code and returns the decoded text to the caller in the
 * extra "res" (GrzxFragment uses it to join a class or enter the smart classroom), with resultCode
 * RESULT_OK; going back without a result gives RESULT_CANCELED.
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
