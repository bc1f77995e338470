/*
 * Stand-in for the printer vendor's kit (not served here; a device is not rebuilt): its entry point
 * under the mangled name the code imports. There is no printer behind it: a "scan" reports the
 * Bluetooth devices already paired with the tablet, "connecting" to one of them makes it the
 * printer, and a print job is only written to the log.
 */
package com.quyin.printkit;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.quyin.printkit.printer.c_2;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    /** Results of a scan. The stand-in reports them on the main thread. */
    public interface b_2 {
        void onStart();

        void onFound(BluetoothDevice device, int rssi, String model);

        void onFinished();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static c_2 printer;
    private static b_2 scanCallback;

    /** Starts a scan: reports the paired devices, then that the scan is finished. */
    public static void l(b_2 callback) {
        b();
        scanCallback = callback;
        callback.onStart();
        MAIN.post(() -> {
            for (BluetoothDevice device : pairedDevices()) {
                callback.onFound(device, 0, device.getName());
            }
            scanCallback = null;
            callback.onFinished();
        });
    }

    /** Stops a running scan; it reports that it is finished. */
    public static void b() {
        b_2 callback = scanCallback;
        if (callback != null) {
            MAIN.removeCallbacksAndMessages(null);
            scanCallback = null;
            callback.onFinished();
        }
    }

    /** Connects to the paired device with this Bluetooth address. */
    public static void c(String mac, c_2.b_2 callback) {
        f();
        for (BluetoothDevice device : pairedDevices()) {
            if (device.getAddress().equalsIgnoreCase(mac)) {
                printer = new c_2(device, callback);
                callback.onConnected();
                return;
            }
        }
        callback.onConnectFailed();
    }

    /** Disconnects the printer, if one is connected. */
    public static void f() {
        c_2 old = printer;
        if (old != null) {
            printer = null;
            old.disconnected();
        }
    }

    /** Whether a printer is connected. */
    public static boolean j() {
        return printer != null;
    }

    /** The connected printer (null when none is). */
    public static c_2 h() {
        return printer;
    }

    private static List<BluetoothDevice> pairedDevices() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(adapter.getBondedDevices());
    }
}
