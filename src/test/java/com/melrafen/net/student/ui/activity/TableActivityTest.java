/*
 * Drives the home screen through the learn tab's 课程表 tile and checks that it starts TableActivity,
 * then builds that activity from the captured intent and reads the texts of its laid-out table.
 * The Screens helper does the login, opening, clicking, polling and layout. The MainActivity
 * controller is kept in a field so that the @After method can close it even when an assertion
 * fails.
 */
package com.melrafen.net.student.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melrafen.net.student.R;
import com.melrafen.net.student.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The timetable of the student's class, as the stand-in of the school server keeps it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class TableActivityTest {

    /**
     * Set by the test and closed in closeHome; it stays null if the test fails before openMain
     * returns.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeHome() {
        Screens.close(main);
    }

    @Test
    public void theLearnTabsTimetableTileShowsTheClassLessons() throws Exception {
        Screens.logIn();
        main = Screens.openMain();
        View decor = main.get().getWindow().getDecorView();
        Screens.click(main.get().findViewById(R.id.rb_learn));
        Screens.waitFor("the learn apps", () -> Screens.findText(decor, "课程表") != null);
        Screens.tapItem(decor, "课程表");
        // Robolectric records a started activity but does not launch it, so the intent is taken
        // from the shadow and TableActivity is built and set up by hand with it.
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(TableActivity.class.getName(), opened.getComponent().getClassName());
        TableActivity activity = Robolectric.buildActivity(TableActivity.class, opened).setup().get();
        LRecyclerView table = activity.findViewById(R.id.class_table);

        // the header (period, Monday … Sunday), then 8 cells for each lesson of the seed's class 101
        Screens.waitFor("the lessons", () -> table.getAdapter().getItemCount() > 1);
        // The table is laid out 1280 wide and 2000 high so that rows are bound before their texts
        // are read. Only the first 14 texts are compared: the header's 8 and the next 6.
        List<String> texts = Screens.texts(Screens.layOut(table, 1280, 2000));
        assertEquals(Arrays.asList("节次", "周一", "周二", "周三", "周四", "周五", "周六", "周日",
                "第一节课", "语文", "数学", "英语", "科学", "音乐"), texts.subList(0, 14));
    }
}
