package com.melrafen.net.student.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melrafen.net.student.widget.recyclerefresh.RecycleUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

/**
 * The paged list screens (DDFragment, ListFragment, ...) rest on LRecyclerView: getData() calls
 * refresh() to load page 1, a scroll to the end asks for the next page, each answer ends with
 * refreshComplete(10), an empty page with setNoMore(true); their item clicks index their data
 * list, also when a header view sits above the rows (ListFragment's 点赞排行榜 header).
 */
@RunWith(RobolectricTestRunner.class)
public class LRecyclerViewPagingTest {

    static class Rows extends BaseListAdapter<String> {
        Rows(Activity activity) {
            super(activity);
        }

        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void bindData(SuperViewHolder holder, int position) {
            ((TextView) holder.getView(android.R.id.text1)).setText(mDataList.get(position));
        }
    }

    private static List<String> page(int from, int count) {
        List<String> rows = new ArrayList<>();
        for (int i = from; i < from + count; i++) {
            rows.add("row " + i);
        }
        return rows;
    }

    private static void layout(RecyclerView rv) {
        ShadowLooper.idleMainLooper();
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 400);
    }

    private static void scrollToEnd(LRecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        layout(rv);
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void pagesLoadOnceEachUntilNoMoreAndClicksIndexTheData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LRecyclerView rv = new LRecyclerView(activity);
        activity.setContentView(rv, new ViewGroup.LayoutParams(480, 400));
        RecycleUtils.initVerticalRecyle(rv, activity);
        Rows rows = new Rows(activity);
        LRecyclerViewAdapter wrap = new LRecyclerViewAdapter(rows);
        TextView header = new TextView(activity);
        header.setText("header");
        wrap.addHeaderView(header);
        rv.setAdapter(wrap);
        rv.setLoadMoreEnabled(true);
        rv.setPullRefreshEnabled(true);

        List<String> calls = new ArrayList<>();
        List<Integer> clicked = new ArrayList<>();
        rv.setOnRefreshListener((OnRefreshListener) () -> calls.add("refresh"));
        rv.setOnLoadMoreListener((OnLoadMoreListener) () -> calls.add("more"));
        wrap.setOnItemClickListener((view, position) -> clicked.add(position));

        // getData(): page 1; a second refresh while the first is running asks nothing more
        rv.refresh();
        rv.refresh();
        assertEquals(List.of("refresh"), calls);
        rv.refreshComplete(10);
        rows.addAll(page(0, 10), true);
        layout(rv);

        // refresh header, header, 10 rows, load-more footer
        assertEquals(13, wrap.getItemCount());
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        rv.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(List.of(0, 2), clicked);

        // scrolled to the end: one request for page 2, none more while it runs
        scrollToEnd(rv);
        scrollToEnd(rv);
        assertEquals(List.of("refresh", "more"), calls);
        rows.addAll(page(10, 10), false);
        rv.refreshComplete(10);
        assertEquals(23, wrap.getItemCount());

        // page 3 comes back empty: the screen marks the end, further scrolls ask nothing
        scrollToEnd(rv);
        assertEquals(List.of("refresh", "more", "more"), calls);
        rv.setNoMore(true);
        scrollToEnd(rv);
        assertEquals(List.of("refresh", "more", "more"), calls);

        // a pull-to-refresh starts over: paging works again after page 1 arrives
        rv.refresh();
        rows.addAll(page(0, 10), true);
        rv.refreshComplete(10);
        scrollToEnd(rv);
        assertEquals(List.of("refresh", "more", "more", "refresh", "more"), calls);
    }
}
