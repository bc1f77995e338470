/*
 * Builds the whiteboard's floating menu from FunctionAdapter. initData asks the adapter for the
 * main icon and, for each of its getCount() functions, inflates one icon-and-hint row into
 * ll_float_items. Tapping the main button toggles that list. Tapping a row hands its index to the
 * adapter, which was built around board_view, and then hides the list.
 */
package com.melrafen.net.student.smartclass.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.smartclass.ui.adapter.FunctionAdapter;

import rjw.net.baselibrary.base.BaseActivity;
import rjw.net.baselibrary.widget.BoardView;

/**
 * Whiteboard: a full-screen BoardView; the floating button at the bottom right expands
 * FunctionAdapter's functions (clear, erase, various shapes).
 */
public class WhiteBoardActivity extends BaseActivity {

    private BoardView board_view;
    private ImageView iv_float_main;
    private LinearLayout ll_float_items;
    private FunctionAdapter functionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_white_board;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.sc_white_board);
    }

    @Override
    public void initView() {
        board_view = (BoardView) findViewById(R.id.board_view);
        iv_float_main = (ImageView) findViewById(R.id.iv_float_main);
        ll_float_items = (LinearLayout) findViewById(R.id.ll_float_items);
    }

    /**
     * Needs board_view, iv_float_main and ll_float_items from initView, so initView must have run
     * first.
     */
    @Override
    public void initData() {
        functionAdapter = new FunctionAdapter(this, board_view);
        iv_float_main.setImageResource(functionAdapter.getMainResource());
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < functionAdapter.getCount(); i++) {
            // attachToRoot is false, so the row gets ll_float_items' layout params but is not
            // added yet; addView below adds it once its listener is set.
            View item = inflater.inflate(R.layout.item_float_function, ll_float_items, false);
            ((ImageView) item.findViewById(R.id.iv_function_icon)).setImageResource(functionAdapter.getItemResource(i));
            ((TextView) item.findViewById(R.id.tv_function_hint)).setText(functionAdapter.getItemHint(i));
            // The loop counter keeps changing, so each row's listener captures its own final copy
            // of the index.
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    functionAdapter.onItemClick(position);
                    ll_float_items.setVisibility(View.GONE);
                }
            });
            ll_float_items.addView(item);
        }
    }

    @Override
    public void setListener() {
        iv_float_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_float_items.setVisibility(ll_float_items.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void getData() {
    }
}
