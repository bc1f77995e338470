package com.melrafen.net.student.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.melrafen.net.student.Screens.host;
import static com.melrafen.net.student.Screens.layOut;
import static com.melrafen.net.student.Screens.post;
import static com.melrafen.net.student.Screens.rows;
import static com.melrafen.net.student.Screens.scrollToEnd;
import static com.melrafen.net.student.Screens.waitFor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melrafen.net.student.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rjw.net.baselibrary.base.BaseFragment;
import rjw.net.baselibrary.iview.FragmentController;

/**
 * Pages the home tiles and the drawer open (honours, wrong-question book, learning track, bought
 * course, today's lessons), each hosted in a plain activity, for the seed student 张小明 (class 101)
 * logged in at the school server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerPagesTest {

    private String token;

    @Before
    public void logIn() throws Exception {
        token = Screens.logIn();
    }

    @After
    public void noController() {
        BaseFragment.setFragmentController(null);
    }

    /** Lays the list out and returns the texts of its shown rows. */
    private static List<String> texts(RecyclerView list) {
        return Screens.texts(layOut(list, 800, 1600));
    }

    @Test
    public void classHonoursComePageByPageAndTheRankingLeadsWithTheMostLiked() throws Exception {
        ClassHonorListFragment honours = host(ClassHonorListFragment.newInstance());
        RecyclerView list = honours.honorRecycler;
        waitFor("first page", () -> rows(list) == 10);
        scrollToEnd(list);
        waitFor("second page", () -> rows(list) == 14);

        JsonArray ranking = post("api/classc/get_class_nice_ranking", "token", token, "class_id", "101")
                .getAsJsonArray("result");
        HonorRankListFragment rank = host(HonorRankListFragment.newInstance());
        waitFor("ranking", () -> rows(rank.honorRecycler) == ranking.size());
        List<String> shown = texts(rank.honorRecycler);
        JsonObject first = ranking.get(0).getAsJsonObject();
        int at = shown.indexOf(first.get("user_nicename").getAsString());
        assertTrue(shown.toString(), at >= 0 && shown.subList(0, at).contains("第1名"));
        assertTrue(shown.toString(), shown.get(at + 1).contains(first.get("nice_count").getAsString()));
    }

    @Test
    public void wrongQuestionBookFiltersBySubject() throws Exception {
        NewWqFragment book = host(NewWqFragment.getInstance());
        RecyclerView list = book.wqRecycler;
        // all subjects: the student's one wrong question (数学)
        waitFor("all wrong questions", () -> rows(list) == 1);
        // the subject popup (its buttons come from the subject list)
        ViewGroup popup = (ViewGroup) getField(book, "classRadio");
        waitFor("subjects", () -> popup.getChildCount() == 3);

        // 语文 (checked first) has none, 数学 has the one
        ((android.widget.RadioButton) popup.getChildAt(2)).setChecked(true);
        ((android.widget.RadioButton) popup.getChildAt(0)).setChecked(true);
        waitFor("语文 has none", () -> rows(list) == 0 && book.ivDefault.getVisibility() == View.VISIBLE);
        ((android.widget.RadioButton) popup.getChildAt(1)).setChecked(true);
        waitFor("数学 has one", () -> rows(list) == 1 && book.ivDefault.getVisibility() == View.GONE);
        assertTrue(texts(list).contains("乘法"));
    }

    private static Object getField(Object target, String name) throws Exception {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    @Test
    public void todaysLessonsComeFromTheClassTimetable() throws Exception {
        JsonArray table = Screens.call("api/classc/get_class_timetables", "token", token, "class_id", "101")
                .getAsJsonArray();
        String[] columns = {"xingqiri", "xingqiyi", "xingqier", "xingqisan", "xingqisi", "xingqiwu", "xingqiliu"};
        String today = columns[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];

        TimeTableFragment lessons = host(TimeTableFragment.getInstance());
        TextView[] names = {lessons.name1, lessons.name2, lessons.name3, lessons.name4,
                lessons.name5, lessons.name6, lessons.name7, lessons.name8};
        waitFor("today's lessons", () -> !"---".contentEquals(names[7].getText()));
        for (int i = 0; i < 8; i++) {
            assertEquals(table.get(i).getAsJsonObject().get(today).getAsString(), names[i].getText().toString());
        }
    }

    @Test
    public void learningTrackListsTheLessonsAndATapOpensThatLessonsRecords() throws Exception {
        List<BaseFragment> opened = new ArrayList<>();
        BaseFragment.setFragmentController(new FragmentController() {
            @Override
            public void startFragment(BaseFragment fragment) {
            }

            @Override
            public void startFragment(BaseFragment fragment, boolean isFirstOpenSlide) {
                opened.add(fragment);
            }

            @Override
            public void finishFragment() {
            }

            @Override
            public void finishFragment(Fragment fragment) {
            }
        });
        UserHistoryFragment track = host(new UserHistoryFragment());
        UserHistoryInnerClassFragment lessons = (UserHistoryInnerClassFragment) track.mFragmentList.get(0);
        waitFor("lessons", () -> lessons.mRlUserHistoryList != null && rows(lessons.mRlUserHistoryList) == 2);

        texts(lessons.mRlUserHistoryList);
        RecyclerView.ViewHolder row = lessons.mRlUserHistoryList.findViewHolderForAdapterPosition(1);
        row.itemView.performClick();
        assertEquals(1, opened.size());
        UserHistoryInnerClassDetailFragment detail = (UserHistoryInnerClassDetailFragment) opened.get(0);
        JsonArray shown = post("/api/aiclass/selAicalssLog", "token", token, "school_id", "1", "class_id", "101",
                "page", "1", "page_num", "10").getAsJsonObject("result").getAsJsonArray("lists");
        assertEquals(shown.get(0).getAsJsonObject().get("id").getAsString(), detail.getArguments().getString("fclass_id"));

        host(detail);
        int records = post("api/aiclass/selAicalssLogData", "token", token, "fclass_id",
                detail.getArguments().getString("fclass_id")).getAsJsonObject("result").getAsJsonArray("lists").size();
        waitFor("the lesson's records", () -> rows(detail.mRlUserHistoryList) == records);
    }

    @Test
    public void boughtCourseShowsItsSectionsAndIsCollectedAndUncollected() throws Exception {
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("csId", 1);
        KCDetailFragment course = host(KCDetailFragment.getInstance(args));
        waitFor("sections", () -> course.mYwjlLv.getAdapter().getItemCount() == 2);
        assertEquals("未收藏", course.tvVvvvv.getText().toString());

        course.mIvCollect.performClick();
        waitFor("collected", () -> "已收藏".contentEquals(course.tvVvvvv.getText()) && course.mIvCollect.isEnabled());
        assertTrue(post("api/course/get_course_info", "token", token, "cs_id", "1")
                .getAsJsonObject("result").get("favorite").getAsString().equals("1"));

        course.mIvCollect.performClick();
        waitFor("uncollected", () -> "未收藏".contentEquals(course.tvVvvvv.getText()) && course.mIvCollect.isEnabled());
        assertEquals("0", post("api/course/get_course_info", "token", token, "cs_id", "1")
                .getAsJsonObject("result").get("favorite").getAsString());
    }
}
