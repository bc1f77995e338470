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
 * Color picker dialog: sliders for hue, saturation, value (and optionally alpha) set a new color;
 * the original color is on the left and the new one on the right;
 * optionally a hex value can be typed in directly. “确定” hands the new color to
 * OnColorChangedListener and closes the dialog.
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
     * The current (new) color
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
        // while the alpha slider is off, the color is always opaque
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
     * Shows the alpha slider; when it is turned off, the color becomes opaque again
     */
    public void setAlphaSliderVisible(boolean visible) {
        isAlphaSliderVisible = visible;
        mAlpha.setVisibility(visible ? View.VISIBLE : View.GONE);
        setColor(visible ? mColor : mColor | 0xFF000000);
    }

    /**
     * Shows the hex color value, which can be edited
     */
    public void setHexValueEnabled(boolean enable) {
        isHexValueEnabled = enable;
        mHexVal.setVisibility(enable ? View.VISIBLE : View.GONE);
        updateHexValue();
    }

    /**
     * Input "#RRGGBB" or "#AARRGGBB" (the # may be omitted); if it isn't recognized, the field goes
     * back to the current color's value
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
     * Puts the color on the sliders, the new-color panel and the hex value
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
     * Handles user drags only: when setColor sets the sliders the color is already exact, so it isn't
     * recomputed from the rounded slider values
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
