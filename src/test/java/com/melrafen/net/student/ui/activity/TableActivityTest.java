package com.melrafen.net.student.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.R;
import com.melrafen.net.student.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The timetable of the student's class, as the stand-in of the school server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class TableActivityTest {

    @Test
    public void showsTheClassLessons() throws Exception {
        Screens.logIn();
        TableActivity activity = Robolectric.buildActivity(TableActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TableActivity.class)).setup().get();
        LRecyclerView table = activity.findViewById(R.id.class_table);

        // the header (period, Monday … Sunday), then 8 cells for each lesson of the seed's class 101
        Screens.waitFor("the lessons", () -> table.getAdapter().getItemCount() > 1);
        List<String> texts = Screens.texts(Screens.layOut(table, 1280, 2000));
        assertEquals(Arrays.asList("节次", "周一", "周二", "周三", "周四", "周五", "周六", "周日",
                "第一节课", "语文", "数学", "英语", "科学", "音乐"), texts.subList(0, 14));
    }
}
