/*
 * Stand-in for the printer vendor's kit (not served here; a device is not rebuilt): the connected
 * printer, under the mangled name the code imports. It is a paired Bluetooth device; a print job is
 * written to the log, nothing is printed.
 */
package com.quyin.printkit.printer;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.util.Log;

public class c_2 {

    /** Connection events of a printer. */
    public interface b_2 {
        void onConnected();

        void onConnectFailed();

        void onDisconnected();
    }

    private static final String TAG = "PrintKit";

    private final BluetoothDevice device;
    private final b_2 callback;

    public c_2(BluetoothDevice device, b_2 callback) {
        this.device = device;
        this.callback = callback;
    }

    /** The device's information (its Bluetooth address). */
    public d_2 d() {
        return new d_2(device.getAddress());
    }

    /** The printer's information (its name and resolution). */
    public e_2 f() {
        return new e_2(device.getName());
    }

    /** Prints a job: the stand-in logs the image it would print. */
    public void h(g_2 job) {
        Bitmap bitmap = job.bitmap();
        if (bitmap == null) {
            Log.w(TAG, "print job without an image, nothing printed on " + device.getAddress());
            return;
        }
        Log.i(TAG, "print " + bitmap.getWidth() + "x" + bitmap.getHeight() + " on " + device.getAddress());
    }

    /** Called when the kit drops the connection. */
    public void disconnected() {
        callback.onDisconnected();
    }
}
