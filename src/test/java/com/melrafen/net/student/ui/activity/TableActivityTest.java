package com.melrafen.net.student.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.SchoolServer;

/** The timetable of the student's class, as the stand-in of the school server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class TableActivityTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        SchoolServer.start(Integer.getInteger("http.proxyPort", 18080));
    }

    @Test
    public void showsTheClassLessons() {
        ActivityTestSupport.logIn();
        TableActivity activity = Robolectric.buildActivity(TableActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TableActivity.class)).setup().get();
        LRecyclerView table = activity.findViewById(R.id.class_table);

        // the header (period, Monday … Sunday), then 8 cells for each lesson of the seed's class 101
        ActivityTestSupport.await(() -> table.getAdapter().getItemCount() > 1);
        table.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 1280, 2000);
        List<String> texts = new ArrayList<>();
        collectTexts(table, texts);
        assertEquals(Arrays.asList("节次", "周一", "周二", "周三", "周四", "周五", "周六", "周日",
                "第一节课", "语文", "数学", "英语", "科学", "音乐"), texts.subList(0, 14));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
