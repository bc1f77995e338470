/*
 * Shows a fixed-size dialog built from the register_pop layout and wires clicks on two images in
 * it. registerPop inflates the layout into the static kfView first, because
 * getAndroiodScreenProperty then builds a DialogCircle around that view and stores it in the
 * static newDialog. Each call replaces both statics with fresh objects.
 */
package com.melrafen.net.student.bean;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.ui.activity.LoginActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import rjw.net.baselibrary.utils.DensityUtil;
import rjw.net.baselibrary.widget.DialogCircle;

public class ResterPop {
    static DialogCircle newDialog;
    static View kfView;


    /**
     * Pixel sizes are divided by density and cut to whole dp. Width is halved, and height is cut
     * by integer division to a third and then doubled, before DensityUtil.dip2px converts back.
     * For 1080 by 1920 pixels at density 3.0, that gives 180 dp by 426 dp, since 640 / 3 truncates
     * to 213.
     */
    public static void getAndroiodScreenProperty(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;         // 屏幕宽度（像素）
        int screenHeight = dm.heightPixels;       // 屏幕高度（像素）
        float density = dm.density;               // 屏幕密度

        int weith = DensityUtil.dip2px(context, (int) (screenWidth / density) / 2);
        int heith = DensityUtil.dip2px(context, (int) (screenHeight / density) / 3 * 2);
        // Reads the static kfView, so it needs registerPop to have inflated the view beforehand;
        // called on its own first, it would pass null.
        newDialog = new DialogCircle(context, weith, heith, kfView, R.style.dialog2);
    }

    /**
     * The context both shows the dialog and starts LoginActivity, so an Activity context is
     * expected.
     */
    public static void registerPop(final Context context) {
        kfView = View.inflate(context, R.layout.register_pop, null);
        getAndroiodScreenProperty(context);
        // Cancelling is turned off, leaving the two click handlers below as the ways this code
        // dismisses the dialog.
        newDialog.setCancelable(false);
        newDialog.show();
        ImageView iv = (ImageView) kfView.findViewById(R.id.register_bg);
        ImageView cha = (ImageView) kfView.findViewById(R.id.cha);
        // Listeners dismiss the dialog created by this call, kept in a local.
        final DialogCircle dialog = newDialog;
        iv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(context, LoginActivity.class);
                // LoginActivity receives the extra "flag" set to "register".
                intent.putExtra("flag", "register");
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cha.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
