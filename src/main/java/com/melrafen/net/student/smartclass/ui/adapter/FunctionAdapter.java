/*
 * Supplies a floating menu with its items, taking the hint text and icon for each position from
 * two parallel arrays. It turns a tap on an item into a BoardView action: either clearing the
 * screen or choosing a drawing type.
 */
package com.melrafen.net.student.smartclass.ui.adapter;

import android.content.Context;

import com.melrafen.net.student.R;
import com.melrafen.net.student.smartclass.ui.activity.WhiteBoardActivity;

import rjw.net.baselibrary.widget.BoardView;
import rjw.net.baselibrary.widget.FloatAdapter;
import rjw.net.baselibrary.widget.shape.MultiLineShape;

public class FunctionAdapter extends FloatAdapter {
    private BoardView mBoardView;
    /**
     * The hints and the drawables are parallel arrays, and their index order must match the cases
     * in onItemClick. getCount reads only mHints, so both arrays must keep the same length.
     */
    private String mHints[] = {"清屏", "擦除", "多边形", "矩形", "圆形", "直线", "曲线"};
    private int mDrawables[] = {R.drawable.ic_clear, R.drawable.ic_wipe, R.drawable.ic_multi_line, R.drawable.ic_rectangle, R.drawable.ic_oval, R.drawable.ic_line, R.drawable.ic_curve};

    public FunctionAdapter(Context context, BoardView boardView) {
        super(context);
        mBoardView = boardView;
    }

    @Override
    public int getCount() {
        return mHints.length;
    }

    @Override
    public String getItemHint(int position) {
        return mHints[position];
    }

    @Override
    public int getItemResource(int position) {
        return mDrawables[position];
    }

    @Override
    public int getMainResource() {
        return R.drawable.ic_float_switch;
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                // Item 0 clears the board. It does not change the draw type.
                mBoardView.clearScreen();
                if (getContext() instanceof WhiteBoardActivity) {

                } else {
                }
                break;
            case 1:// 橡皮擦
                mBoardView.setDrawType(BoardView.DRAW_ERASER);
                break;
            case 2:// 多边形
                mBoardView.setDrawType(BoardView.DRAW_MULTI_LINE);
                // Choosing polygon mode also calls the static MultiLineShape.clear().
                MultiLineShape.clear();
                break;
            case 3:
                mBoardView.setDrawType(BoardView.DRAW_RECTANGLE);
                break;
            case 4:
                mBoardView.setDrawType(BoardView.DRAW_OVAL);
                break;
            case 5:
                mBoardView.setDrawType(BoardView.DRAW_LINE);
                break;
            case 6:
                // Case 6 falls through to default, which only breaks, so the curve type stays set.
                mBoardView.setDrawType(BoardView.DRAW_CURVE);
            default:
                break;
        }

    }
}
