/*
 * Scans for printers, lets the user pick one from a list, and prints the image whose path arrives
 * in the "filePath" intent extra. scan feeds found devices into a PrinterAdapter; tapping a row
 * passes that row's address to a_2.c with a callback, and print builds a g_2 job from the loaded
 * bitmap and hands it to a_2.h().h. getPrinterInfo and print both stop early with a toast when
 * a_2.j() is false.
 */
package com.melrafen.net.student.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quyin.printkit.a_2;
import com.quyin.printkit.printer.c_2;
import com.quyin.printkit.printer.d_2;
import com.quyin.printkit.printer.e_2;
import com.quyin.printkit.printer.g_2;
import com.melrafen.net.student.R;
import com.melrafen.net.student.utils.BitmapUtil;

import rjw.net.baselibrary.utils.ToastUtils;

public class PrinterActivity extends AppCompatActivity {
    private TextView mTvInfo;
    private RecyclerView mRvPrinters;
    private PrinterAdapter mAdapterPrinter;
    @BindView(R.id.iv_show_pic2)
    ImageView mIvShowPic;
    String filePath;

    /**
     * Returns a copy rotated by degree about the image centre; a 90 degree turn of a 400x300
     * bitmap gives 300x400. With degree 0 or a null bitmap the input comes back unchanged.
     */
    public static Bitmap rotate(Bitmap bitmap, int degree) {
        if (degree != 0 && null != bitmap) {
            Matrix matrix = new Matrix();
            matrix.setRotate(degree, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
            try {
                Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                // When a new bitmap was produced the source is recycled, so a caller must not use
                // the bitmap it passed in after this returns.
                if (bitmap != bmp) {
                    bitmap.recycle();
                    bitmap = bmp;
                }
            } catch (OutOfMemoryError e) {

            }
        }
        // If memory runs out, the catch leaves bitmap as the unrotated source, which has not been
        // recycled and is still usable.
        return bitmap;
    }


    public void disconnect(View view) {
        a_2.f();
    }

    public void getPrinterInfo(View view) {
        if (!a_2.j()) {
            ToastUtils.showShort("打印机未连接");
            return;
        }
        d_2 deviceInfo = a_2.h().d();
        e_2 printerInfo = a_2.h().f();

        mTvInfo.setText("Mac:" + deviceInfo.b() + "\n" +
                "Name:" + printerInfo.c() + "\n");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer);
        // Binding follows setContentView because ButterKnife looks up mIvShowPic in the already
        // inflated layout.
        ButterKnife.bind(this);
        filePath = getIntent().getStringExtra("filePath");
        mTvInfo = findViewById(R.id.tv_info);
        mRvPrinters = findViewById(R.id.rv_printers);
        mAdapterPrinter = new PrinterAdapter() {
            @Override
            public void onItemClick(String model) {
                // The string received is the device address, as PrinterAdapter passes it.
                a_2.c(model, new c_2.b_2() {
                    @Override
                    public void onConnected() {
                        // runOnUiThread moves the toast to the main thread whatever thread
                        // delivers the callback.
                        runOnUiThread(() -> {
                            ToastUtils.showShort("打印机已连接");
                        });
                    }

                    @Override
                    public void onConnectFailed() {
                    }

                    @Override
                    public void onDisconnected() {

                    }
                });
            }
        };
        mRvPrinters.setAdapter(mAdapterPrinter);
    }

    public void print(View view) {
        if (!a_2.j()) {
            ToastUtils.showShort("打印机未连接");
            return;
        }
        Bitmap bitmap;
        // When f().b() is exactly 300 the file is read through loadBitmapFromSDCard and turned 90
        // degrees; any other value uses openImage without rotation.
        if (a_2.h().f().b() != 300) {
            bitmap = BitmapUtil.openImage(filePath);
        } else {
            bitmap = rotate(BitmapUtil.loadBitmapFromSDCard(filePath), 90);
        }
        g_2 job = new g_2()
                .g(bitmap)
                .k(2)
                .i(1)
                .l(5.0F)
                .h(5)
                .o(100.0F)
                .m(true)
                .j(38)
                .n(2.0F);
        a_2.h().h(job);
    }

    public void scan(View view) {
        a_2.l(new a_2.b_2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFound(BluetoothDevice device, int rssi, String model) {
                // Each report adds a new list row, so a device reported twice is listed twice.
                mAdapterPrinter.onPrinterFound(model, device);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void stopScan(View view) {
        a_2.b();
    }

}
