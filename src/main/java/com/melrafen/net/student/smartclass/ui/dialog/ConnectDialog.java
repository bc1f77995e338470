/*
 * A dialog that offers two ways to connect: with a code, or automatically. Each tap posts a
 * SmartBus carrying the matching SmartEnum on the default EventBus and leaves the rest to
 * subscribers. The dialog does not dismiss itself.
 */
package com.melrafen.net.student.smartclass.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melrafen.net.student.R;
import com.melrafen.net.student.smartclass.bean.SmartBus;
import com.melrafen.net.student.smartclass.bean.SmartEnum;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import rjw.net.baselibrary.widget.BaseDialog;

public class ConnectDialog extends BaseDialog implements View.OnClickListener {
    private TextView tv_connect_with_code, tv_connect_auto;

    public ConnectDialog(@NonNull Context context) {
        super(context);
        // The layout must be set before initView so that findViewById can find the two text views.
        setContentView(R.layout.dialog_connect);
        initView();
    }

    private void initView() {
        tv_connect_with_code = (TextView) findViewById(R.id.tv_connect_with_code);
        tv_connect_auto = (TextView) findViewById(R.id.tv_connect_auto);
        tv_connect_with_code.setOnClickListener(this);
        tv_connect_auto.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Views are told apart by their id. Any other id posts nothing, but the click is still
        // tracked.
        int id = v.getId();
        if (id == R.id.tv_connect_auto) {
            SmartBus smartBus1 = new SmartBus();
            smartBus1.setSmartEnum(SmartEnum.CONNECT_AUTO);
            EventBus.getDefault().post(smartBus1);
        } else if (id == R.id.tv_connect_with_code) {
            SmartBus smartBus = new SmartBus();
            smartBus.setSmartEnum(SmartEnum.CONNECT_CODE);
            EventBus.getDefault().post(smartBus);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
