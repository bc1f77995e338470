/*
 * Static helpers that attach a configured layout manager to a RecyclerView or LRecyclerView. They
 * build vertical or horizontal linear lists, and vertical grids based on either the project's
 * MyGridLayoutManager or the plain GridLayoutManager. Grid helpers without a spanCount use 4
 * columns. The "L" variants build the manager from BaseApplication's context, not the context
 * passed in, so that argument is unused there.
 */
package com.melrafen.net.student.widget.recyclerefresh;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.widget.MyGridLayoutManager;

import rjw.net.baselibrary.BaseApplication;

public class RecycleUtils {

    public static void initVerticalRecyle(RecyclerView recyclerView, Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // VERTICAL is already LinearLayoutManager's default; setting it keeps the orientation
        // explicit beside the horizontal variant.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public static void initHorizontalRecyle(RecyclerView recyclerView, Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

    }
    /**
     * Matches initHorizontalRecyle but uses FullyLinearLayoutManager instead of the plain
     * LinearLayoutManager.
     */
    public static void initHorizontalRecyle2(RecyclerView recyclerView, Context context) {
        //使用我们写的extends LinearLayoutManager
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

    }


    public static void initGridViewRecycle(RecyclerView gridView, Context context) {
        // Four columns, vertical, not reversed.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        gridView.setLayoutManager(gridLayoutManager);
    }

    public static void initGridViewRecycle(RecyclerView gridView, Context context, int spanCount) {
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false);
        gridView.setLayoutManager(gridLayoutManager);
    }

    public static void initGridViewRecycleBase(RecyclerView gridView, Context context, int spanCount) {
        // Uses the stock GridLayoutManager, which is vertical and unreversed by default, instead
        // of MyGridLayoutManager.
        GridLayoutManager  gridLayoutManager  = new GridLayoutManager (context,spanCount);
        gridView.setLayoutManager(gridLayoutManager);
    }

    public static void initGridViewRecycleBase(RecyclerView gridView, Context context) {
        GridLayoutManager  gridLayoutManager  = new GridLayoutManager (context,4);
        gridView.setLayoutManager(gridLayoutManager);
    }

    /**
     * LRecyclerView overloads with the same setup as the RecyclerView versions above, since
     * LRecyclerView takes its own setLayoutManager call.
     */
    public static void initGridViewRecycle(LRecyclerView gridView, Context context) {
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        gridView.setLayoutManager(gridLayoutManager);
    }

    public static void initGridViewRecycle(LRecyclerView gridView, Context context, int spanCount) {
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false);
        gridView.setLayoutManager(gridLayoutManager);
    }
    /**
     * Uses BaseApplication's context rather than the one passed in.
     */
    public static void initGridViewRecycleL(LRecyclerView gridView, Context context, int spanCount) {
        // The fully qualified class is the same MyGridLayoutManager that the import brings in.
        com.melrafen.net.student.widget.MyGridLayoutManager gridLayoutManager = new com.melrafen.net.student.widget.MyGridLayoutManager(BaseApplication.getContextObject(), spanCount, GridLayoutManager.VERTICAL, false);
        gridView.setLayoutManager(gridLayoutManager);
    }
    /**
     * Returns the manager so the caller can configure it further. Like initGridViewRecycleL, it
     * ignores the context argument.
     */
    public static MyGridLayoutManager initGridViewRecycleL2(RecyclerView gridView, Context context, int spanCount) {
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(BaseApplication.getContextObject(), spanCount, GridLayoutManager.VERTICAL, false);
        gridView.setLayoutManager(gridLayoutManager);
        return gridLayoutManager;
    }
    /**
     * 设置网格布局 可以计算高度
     *
     * @param recyclerView
     * @param context
     */

    public static void initMyGridViewRecycle3(RecyclerView recyclerView, Context context) {
        // Uses MyGridLayoutManager's two-argument constructor with three columns and no explicit
        // orientation.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

}
