package com.melrafen.net.student.widget.colorpane;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melrafen.net.student.R;

/**
 * 选颜色的对话框：色相、饱和度、明度（和可选的透明度）滑条调出新颜色，左边是原来的颜色、右边是新颜色；
 * 可选地直接输入 16 进制值。点“确定”把新颜色交给 OnColorChangedListener 并关闭。
 */
public class ColorPickerDialog extends Dialog implements SeekBar.OnSeekBarChangeListener {

    private final View mOldColor;
    private final View mNewColor;
    private final SeekBar mHue;
    private final SeekBar mSat;
    private final SeekBar mVal;
    private final SeekBar mAlpha;
    private final EditText mHexVal;

    private OnColorChangedListener mListener;
    private boolean isAlphaSliderVisible = false;
    private boolean isHexValueEnabled = false;
    /**
     * 当前（新）颜色
     */
    private int mColor;

    public ColorPickerDialog(Context context, int initialColor) {
        super(context);
        setContentView(R.layout.dialog_color_picker);
        setTitle(R.string.color_picker_title);
        mOldColor = findViewById(R.id.old_color_panel);
        mNewColor = findViewById(R.id.new_color_panel);
        mHue = findViewById(R.id.sb_hue);
        mSat = findViewById(R.id.sb_sat);
        mVal = findViewById(R.id.sb_val);
        mAlpha = findViewById(R.id.sb_alpha);
        mHexVal = findViewById(R.id.hex_val);
        Button ok = findViewById(R.id.btn_color_ok);

        mHue.setMax(360);
        mSat.setMax(100);
        mVal.setMax(100);
        mAlpha.setMax(255);
        // 透明度滑条未打开时颜色总是不透明
        int color = initialColor | 0xFF000000;
        mOldColor.setBackgroundColor(color);
        setColor(color);

        mHue.setOnSeekBarChangeListener(this);
        mSat.setOnSeekBarChangeListener(this);
        mVal.setOnSeekBarChangeListener(this);
        mAlpha.setOnSeekBarChangeListener(this);
        mHexVal.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onHexEntered(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onColorChanged(mColor);
                }
                dismiss();
            }
        });
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    /**
     * 显示透明度滑条；关掉时颜色变回不透明
     */
    public void setAlphaSliderVisible(boolean visible) {
        isAlphaSliderVisible = visible;
        mAlpha.setVisibility(visible ? View.VISIBLE : View.GONE);
        setColor(visible ? mColor : mColor | 0xFF000000);
    }

    /**
     * 显示可以输入的 16 进制颜色值
     */
    public void setHexValueEnabled(boolean enable) {
        isHexValueEnabled = enable;
        mHexVal.setVisibility(enable ? View.VISIBLE : View.GONE);
        updateHexValue();
    }

    /**
     * 输入 "#RRGGBB"、"#AARRGGBB"（# 可省）；认不出时恢复成当前颜色的值
     */
    private void onHexEntered(String text) {
        String hex = text.trim();
        if (!hex.startsWith("#")) {
            hex = "#" + hex;
        }
        try {
            int color = Color.parseColor(hex);
            setColor(isAlphaSliderVisible ? color : color | 0xFF000000);
        } catch (IllegalArgumentException e) {
            updateHexValue();
        }
    }

    /**
     * 把颜色放到滑条、新颜色面板和 16 进制值上
     */
    private void setColor(int color) {
        mColor = color;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        mHue.setProgress(Math.round(hsv[0]));
        mSat.setProgress(Math.round(hsv[1] * 100));
        mVal.setProgress(Math.round(hsv[2] * 100));
        mAlpha.setProgress(Color.alpha(color));
        mNewColor.setBackgroundColor(color);
        updateHexValue();
    }

    private void updateHexValue() {
        if (isHexValueEnabled) {
            mHexVal.setText(isAlphaSliderVisible ? ColorUtils.convertToARGB(mColor) : ColorUtils.convertToRGB(mColor));
        }
    }

    /**
     * 只处理用户拖动；setColor 里设滑条时颜色已是准确值，不按取整后的滑条值重算
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        int alpha = isAlphaSliderVisible ? mAlpha.getProgress() : 0xFF;
        mColor = Color.HSVToColor(alpha, new float[]{mHue.getProgress(), mSat.getProgress() / 100f, mVal.getProgress() / 100f});
        mNewColor.setBackgroundColor(mColor);
        updateHexValue();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }
}
