/*
 * Shows discovered Bluetooth printers as rows of model name and device address and reports taps
 * through the abstract onItemClick, which the owning activity implements. onPrinterFound appends
 * an entry and notifies the list of that single insertion, so rows appear one by one as a scan
 * runs; nothing here clears or reorders the list.
 */
package com.melrafen.net.student.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrafen.net.student.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class PrinterAdapter extends RecyclerView.Adapter<PrinterAdapter.PrinterHolder> {
    /**
     * Only grows: onPrinterFound is the sole writer, which keeps the positions of existing rows
     * stable.
     */
    private List<PrinterInfo> mDevices = new ArrayList<>();

    public class PrinterInfo {
        private String model;
        private BluetoothDevice bluetoothDevice;

        public PrinterInfo(String model, BluetoothDevice bluetoothDevice) {
            this.model = model;
            this.bluetoothDevice = bluetoothDevice;
        }
    }

    public class PrinterHolder extends RecyclerView.ViewHolder {
        private TextView tvModel;
        private TextView tvMac;

        public PrinterHolder(@NonNull View itemView) {
            super(itemView);
            tvModel = itemView.findViewById(R.id.tv_model);
            tvMac = itemView.findViewById(R.id.tv_mac);
        }
    }

    @Override
    public int getItemCount() {
        return mDevices.size();
    }

    public void onPrinterFound(String model, BluetoothDevice device) {
        PrinterInfo printerInfo = new PrinterInfo(model, device);

        mDevices.add(printerInfo);
        // The new item is last, so its index is size minus one; with one entry already present the
        // insert is reported at 1.
        notifyItemInserted(mDevices.size() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull PrinterHolder holder, int position) {
        holder.tvModel.setText(mDevices.get(position).model);
        holder.tvMac.setText(mDevices.get(position).bluetoothDevice.getAddress());
        // The click handler keeps the bind-time position, which stays valid because rows are only
        // appended; it passes the device address rather than the model, then records the click
        // with the Sensors Data tracker.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(mDevices.get(position).bluetoothDevice.getAddress());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public abstract void onItemClick(String model);

    @NonNull
    @Override
    public PrinterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.printer_item, parent, false);
        return new PrinterHolder(view);
    }

}
