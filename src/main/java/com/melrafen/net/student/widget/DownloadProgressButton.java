/*
 * Draws a pill-shaped download button on a ProgressBar, choosing what to paint from a state code
 * that callers set with setState. onDraw dispatches on that state to helpers that build a rounded
 * outline in content coordinates and fill it. In the downloading and paused states, a second
 * rectangle is clipped to the current progress share. Sizes come from onSizeChanged; colours and
 * text size come from styled attributes read once in the constructor. The draw path itself moves
 * the state from downloading to finished when progress reaches max. The finished, installed and
 * stopped states report onFinishTask to the listener once, guarded by a flag that setFinish
 * re-arms.
 */
package com.melrafen.net.student.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ProgressBar;

import com.melrafen.net.student.R;

/**
 * 下载进度按钮
 */
public class DownloadProgressButton extends ProgressBar {

    /**
     * 初始化  安装
     */
    public static final int STATUS_PROGRESS_BAR_BEGIN = 0;
    /**
     * 下载中
     */
    public static final int STATUS_PROGRESS_BAR_DOWNLOADING = STATUS_PROGRESS_BAR_BEGIN + 1;
    /**
     * 暂停中
     */
    public static final int STATUS_PROGRESS_BAR_PAUSE = STATUS_PROGRESS_BAR_DOWNLOADING + 1;
    /**
     * 完成中 点击打开
     */
    public static final int STATUS_PROGRESS_BAR_FINISH = STATUS_PROGRESS_BAR_PAUSE + 1;
    /**
     * 已安装
     */
    public static final int STATUS_APP_IS_INSTALL = STATUS_PROGRESS_BAR_FINISH + 1;
    /**
     * 停用
     */
    public static final int STATUS_APP_IS_STOP = STATUS_APP_IS_INSTALL + 1;
    /**
     * 下载失败 点击重试
     */
    public static final int STATUS_PROGRESS_BAR_FAIL = STATUS_APP_IS_STOP + 1;
    /**
     * 当前View状态，默认为‘安装’状态
     */
    private int mCurrentState = STATUS_PROGRESS_BAR_BEGIN;
    /**
     * 普通状态的背景颜色
     */
    private int mNormalBackgroundColor;
    /**
     * 普通状态下的文字颜色
     */
    private int mNormalTextColor;
    /**
     * 下载过程中的文字颜色
     */
    private int mLoadingTextColor;
    /**
     * 是否安装的颜色
     */
    private int mAPkIsInstall;
    /**
     * 下载进度条的颜色
     */
    private int mProgressBarColor;
    /**
     * 已经安装的背景色
     */
    private int mInstallColor;
    /**
     * 下载进度条的背景颜色
     */
    private int mProgressBarBgColor;

    /**
     * 下载失败颜色
     */
    private int mInstallFailBgColor;
    /**
     * 文本显示尺寸
     */
    private float mTextSize;
    /**
     * 有效宽度（不含padding）
     */
    private int mValidWidth;
    /**
     * 有效高度（不含padding）
     */
    private int mValidHeight;
    /**
     * 圆角矩形路径
     */
    private Path mRoundRectPath;
    /**
     * 进度路径
     */
    private Path mProgressPath;
    /**
     * 画笔
     */
    private Paint mPaint;

    /**
     * 是否下载完成
     */
    private boolean isFinish = false;

    /**
     * 开始的文字
     */
    private String startText = "安装";

    /**
     * 实现对具体事件的监听
     */
    public StateChangeListener mStateChangeListener;

    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before the paint is created because the paint's text size comes from
     * mTextSize.
     */
    public DownloadProgressButton(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttributes(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(mTextSize);
    }

    private void obtainStyledAttributes(final Context context, final AttributeSet attrs) {
        // Values are read by position within the DownloadProgressButton styleable, and each falls
        // back to a colour or dimension resource when the layout does not set it.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DownloadProgressButton);
        mNormalBackgroundColor = typedArray.getColor(7,
                context.getResources().getColor(R.color.blue_8cb5f1));
        mNormalTextColor = typedArray.getColor(8,
                context.getResources().getColor(R.color.white));
        mLoadingTextColor = typedArray.getColor(6,
                context.getResources().getColor(R.color.white));
        mAPkIsInstall = typedArray.getColor(3,
                context.getResources().getColor(R.color.gray_e5e5e5));
        mProgressBarColor = typedArray.getColor(5,
                context.getResources().getColor(R.color.blue_065EE2));
        mInstallColor = typedArray.getColor(1,
                context.getResources().getColor(R.color.white));
        mProgressBarBgColor = typedArray.getColor(4,
                context.getResources().getColor(R.color.blue_8cb5f1));
        mInstallFailBgColor = typedArray.getColor(2, context.getResources().getColor(R.color.red_ff5b5b));
        mTextSize = typedArray.getDimension(0, context.getResources().getDimension(R.dimen.text_12_sp));
        // Recycling hands the TypedArray back to the framework, so it must come after the last
        // read.
        typedArray.recycle();
    }

    /**
     * Replaces ProgressBar drawing entirely: super.onDraw is not called, so only the state's
     * helper paints, and a state code outside the seven constants paints nothing.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        Log.d("onDrawonDrawTAG", "mCurrentState----" + mCurrentState + "---getProgress: " + getProgress());
        switch (mCurrentState) {
            /** 初始状态 */
            case STATUS_PROGRESS_BAR_BEGIN:
                drawProgressOnStart(canvas);
                break;
            /** 暂停状态 */
            case STATUS_PROGRESS_BAR_PAUSE:
                drawProgressOnPause(canvas);
                break;
            /** 下载中状态 */
            case STATUS_PROGRESS_BAR_DOWNLOADING:
                drawProgressOnDownload(canvas);
                break;
            /** 下载完成状态 */
            case STATUS_PROGRESS_BAR_FINISH:
                System.out.println("STATUS_PROGRESS_BAR_FINISH.............");
                drawProgressOnFinished(canvas);
                break;
            /** 已安装 */
            case STATUS_APP_IS_INSTALL:
                drawApkIsInstall(canvas);
                break;
            /** 已停用 */
            case STATUS_APP_IS_STOP:
                drawApkIsStop(canvas);
                break;
            /** 下载失败 */
            case STATUS_PROGRESS_BAR_FAIL:
                drawApkIsFail(canvas);
                break;
        }
    }

    /**
     * 进度条显示
     *
     * @param canvas
     */
    private void drawProgressOnDownload(Canvas canvas) {

        // Progress of 0 or 1 counts as not yet started and shows the plain background with the
        // connecting label; from 2 upward the track, the filled share and the percentage are
        // drawn.
        if (getProgress() > 1) {
            drawProgressRectBackground2(canvas, mProgressBarBgColor);
            drawProgressRectWithClip(canvas);

            // The percentage is truncated, not rounded: progress 45 of max 200 gives 0.225 × 100 =
            // 22.5, stored as 22.
            final int progress = (int) (getProgress() * 1.0f / getMax() * 100);

            drawProgressText(canvas, TextUtils.concat(String.valueOf(progress), "%").toString());

            // Reaching max here switches the state to finished and redraws 40 ms later, so the
            // next frame paints the finished face and fires onFinishTask without any setState
            // call.
            if (getProgress() == getMax()) {
                System.out.println("drawProgressOnDownload.100.......");
                mCurrentState = STATUS_PROGRESS_BAR_FINISH;
                postInvalidateDelayed(40);
            }
        } else {
            drawStartBackground(canvas, mNormalBackgroundColor);
            drawProgressText(canvas, "连接中");
        }
    }

    private void drawProgressOnFinished(Canvas canvas) {
        // The finished face fills the whole outline in the progress colour.
        drawStartBackground(canvas, mProgressBarColor);
        drawFinishText(canvas, "打开");

        // isFinish is only set when a listener exists, so with none registered the callback fires
        // on the first draw after one is set. The installed and stopped faces share the same flag,
        // so only the first of the three to draw fires it until setFinish(false).
        if (null != mStateChangeListener) {
            if (!isFinish) {
                mStateChangeListener.onFinishTask();
                isFinish = true;
            }

        }
    }

    /**
     * 暂停
     */
    private void drawProgressOnPause(Canvas canvas) {
        // Same layering as downloading: the full track first, then the filled share on top.
        drawProgressRectBackground2(canvas, mProgressBarBgColor);
        drawProgressRectWithClip(canvas);
        drawProgressText(canvas, "继续");
    }

    private void drawProgressOnStart(Canvas canvas) {
        drawStartBackground(canvas, mNormalBackgroundColor);
        drawStartText(canvas, startText);
        // Enabled here and disabled by the installed and stopped faces, so the enabled flag
        // follows whichever face was drawn last.
        setEnabled(true);
    }

    /**
     * Translating by the left and top padding lets the path use coordinates that start at 0; save
     * and restore undo the translation before the next helper draws.
     */
    private void drawStartBackground(Canvas canvas, int color) {
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        // FILL_AND_STROKE paints the stroke as well as the fill, unlike the FILL used for the
        // progress track.
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(color);
        drawRoundRectPath();
        canvas.drawPath(mRoundRectPath, mPaint);
        canvas.restore();
    }

    private void drawProgressRectBackground2(Canvas canvas, int color) {
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        drawRoundRectPath();
        canvas.drawPath(mRoundRectPath, mPaint);
        canvas.restore();
    }

    private void drawProgressRectWithClip(Canvas canvas) {
        mPaint.setColor(mProgressBarColor);
        mPaint.setStyle(Paint.Style.FILL);
        // The filled width is the progress share of the content width: with 300 px of content and
        // progress 50 of 100, 300 × 0.5 = 150 px.
        int progressWidth = (int) (mValidWidth * (getProgress() * 1.0f / getMax()));
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        drawRoundRectPath();
        // Clipping first to the rounded outline and then intersecting with the rectangle up to
        // progressWidth keeps the flat fill inside the round ends at any progress.
        canvas.clipPath(mRoundRectPath);
        drawProgressPath(progressWidth);
        canvas.clipPath(mProgressPath, Region.Op.INTERSECT);

        // drawColor fills the whole current clip, which by now is only the filled share of the
        // pill.
        canvas.drawColor(mProgressBarColor);
        canvas.restore();
    }

    private void drawProgressPath(int progressWidth) {
        // Reuses one Path across frames, creating it on first use and resetting it afterwards.
        if (null == mProgressPath) {
            mProgressPath = new Path();
        } else {
            mProgressPath.reset();
        }
        // The rectangle starts at the content origin because the caller has already translated by
        // the padding.
        RectF progressRect = new RectF(0, 0, progressWidth, mValidHeight);
        mProgressPath.addRect(progressRect, Path.Direction.CCW);
    }

    private void drawApkIsInstall(Canvas canvas) {
        drawStartBackground(canvas, mAPkIsInstall);
        drawIsInstallText(canvas, "已安装");
        if (null != mStateChangeListener) {
            if (!isFinish) {
                mStateChangeListener.onFinishTask();
                isFinish = true;
            }

        }
        // Because this runs from the draw path, the view stays disabled until the begin face is
        // drawn again.
        setEnabled(false);
    }

    private void drawApkIsStop(Canvas canvas) {
        drawStartBackground(canvas, mAPkIsInstall);
        drawIsInstallText(canvas, "已停用");
        if (null != mStateChangeListener) {
            if (!isFinish) {
                mStateChangeListener.onFinishTask();
                isFinish = true;
            }

        }
        setEnabled(false);
    }

    private void drawApkIsFail(Canvas canvas) {
        // The fail face paints only the outline in the fail colour; no progress share is drawn
        // over it.
        drawStartBackground(canvas, mInstallFailBgColor);
        drawProgressText(canvas, "重试");
    }

    /**
     * Builds a stadium outline: a half circle of diameter mValidHeight at each end, joined by
     * straight top and bottom edges. With 200 × 40 of content, the left arc uses the square from 0
     * to 40, starting at 90° and sweeping 180° from bottom round to top. A line then runs to (180,
     * 0), the right arc uses the square from 160 to 200, starting at -90° and sweeping down to the
     * bottom, and the path closes back at (20, 40).
     */
    private void drawRoundRectPath() {
        if (null == mRoundRectPath) {
            mRoundRectPath = new Path();
        } else {
            mRoundRectPath.reset();
        }
        //绘制圆角矩形路径
        mRoundRectPath.moveTo(mValidHeight / 2, mValidHeight);
        // arcTo without forceMoveTo joins each arc to the current point, so the segments form one
        // connected outline.
        mRoundRectPath.arcTo(new RectF(0, 0, mValidHeight, mValidHeight), 90, 180);
        mRoundRectPath.lineTo(mValidWidth - (mValidHeight / 2), 0);
        mRoundRectPath.arcTo(new RectF(mValidWidth - mValidHeight, 0, mValidWidth, mValidHeight), -90, 180);
        mRoundRectPath.lineTo(mValidWidth - (mValidHeight / 2), mValidHeight);
        mRoundRectPath.lineTo(mValidHeight / 2, mValidHeight);
        mRoundRectPath.close();
    }

    private void drawStartText(Canvas canvas, String text) {
    }

    private void drawProgressText(Canvas canvas, String text) {
    }

    private void drawFinishText(Canvas canvas, String text) {
    }

    private void drawIsInstallText(Canvas canvas, String text) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Content size excludes padding; every draw helper sizes its paths from these two values.
        mValidWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        mValidHeight = getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Only stores the code and redraws 10 ms later. isFinish is not reset, so returning to a
     * finished face after a finish callback fires nothing unless setFinish(false) is called.
     */
    public final void setState(int state) {
        mCurrentState = state;
        postInvalidateDelayed(10);
    }

    public final int getState() {
        // Reading the state also schedules a redraw, so callers that poll it cause repeated
        // invalidation.
        postInvalidateDelayed(10);
        return mCurrentState;
    }

    /**
     * Passing false re-arms the one-time onFinishTask call in the finished, installed and stopped
     * faces.
     */
    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    /**
     * Stores the label handed to the begin face's text helper and requests a redraw.
     */
    public void setStartText(String startText) {
        this.startText = startText;
        postInvalidate();
    }

    /**
     * 对按钮各种事件状态的监听，真正的逻辑应当由外面实现
     */
    public interface StateChangeListener {

        /**
         * DownloadItemView calls this when a tap in the begin state, or below max in the fail
         * state, should start the download.
         */
        void onLoadingTask();

        /**
         * Called once per finish cycle from the finished, installed and stopped faces, and by
         * DownloadItemView on a tap when progress equals max.
         */
        void onFinishTask();

        void onPauseTask();
    }

    /**
     * The listener is also the public field mStateChangeListener, which DownloadItemView reads
     * directly.
     */
    public void setStateChangeListener(final StateChangeListener stateChangeListener) {
        mStateChangeListener = stateChangeListener;
    }
}
