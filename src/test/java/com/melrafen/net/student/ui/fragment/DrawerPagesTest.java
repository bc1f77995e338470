/*
 * Opens the pages reached from the home tiles and the drawer, and checks what they show against
 * direct calls to the server through Screens.post and Screens.call. Some pages are hosted alone
 * with Screens.host. Others are reached by clicking through MainActivity and picked out of the
 * sliding-menu container with drawerPage. A @Before login supplies the token for the server
 * checks. @After closes the home activity, clears BaseFragment's static controller and restores
 * the default time zone that one test changes.
 */
package com.melrafen.net.student.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.melrafen.net.student.Screens.click;
import static com.melrafen.net.student.Screens.findText;
import static com.melrafen.net.student.Screens.host;
import static com.melrafen.net.student.Screens.layOut;
import static com.melrafen.net.student.Screens.post;
import static com.melrafen.net.student.Screens.rows;
import static com.melrafen.net.student.Screens.scrollToEnd;
import static com.melrafen.net.student.Screens.tapItem;
import static com.melrafen.net.student.Screens.toast;
import static com.melrafen.net.student.Screens.waitFor;
import static com.melrafen.net.student.Screens.waitDrawn;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melrafen.net.student.R;
import com.melrafen.net.student.Screens;
import com.melrafen.net.student.ui.activity.MainActivity;
import com.melrafen.net.student.ui.activity.STCSActivity;
import com.melrafen.net.student.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import rjw.net.baselibrary.base.BaseFragment;

/**
 * Pages the home tiles and the drawer open (honours, wrong-question book, learning track, bought
 * course, today's lessons, headlines), hosted in a plain activity or opened from the home screen,
 * for the seed student 张小明 (class 101) logged in at the school server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class DrawerPagesTest {

    private final TimeZone zone = TimeZone.getDefault();
    private String token;
    private ActivityController<MainActivity> main;

    @Before
    public void logIn() throws Exception {
        // Each test starts logged in; the token is used for the server calls made directly from
        // the tests.
        token = Screens.logIn();
    }

    @After
    public void noController() {
        Screens.close(main);
        // The controller is static on BaseFragment, so it is reset here to keep one test's value
        // from reaching the next.
        BaseFragment.setFragmentController(null);
        TimeZone.setDefault(zone);
    }

    private MainActivity openHome() {
        main = Screens.openMain();
        return main.get();
    }

    /** Lays the list out and returns the texts of its shown rows. */
    private static List<String> texts(RecyclerView list) {
        // Rows are laid out at 800 by 1600 before their texts are collected.
        return Screens.texts(layOut(list, 800, 1600));
    }

    @Test
    public void classHonoursComePageByPageAndTheRankingLeadsWithTheMostLiked() throws Exception {
        ClassHonorListFragment honours = host(ClassHonorListFragment.newInstance());
        RecyclerView list = honours.honorRecycler;
        // The first page holds 10 rows; scrolling to the end loads the next, and 14 in total means
        // a second page of 4.
        waitFor("first page", () -> rows(list) == 10);
        scrollToEnd(list);
        waitFor("second page", () -> rows(list) == 14);

        // The server's ranking for class 101 gives the expected row count and the entry that must
        // come first.
        JsonArray ranking = post("api/classc/get_class_nice_ranking", "token", token, "class_id", "101")
                .getAsJsonArray("result");
        HonorRankListFragment rank = host(HonorRankListFragment.newInstance());
        waitFor("ranking", () -> rows(rank.honorRecycler) == ranking.size());
        List<String> shown = texts(rank.honorRecycler);
        JsonObject first = ranking.get(0).getAsJsonObject();
        // The top entry's nickname must appear after a 第1名 label, and the text right after the
        // nickname must contain its like count.
        int at = shown.indexOf(first.get("user_nicename").getAsString());
        assertTrue(shown.toString(), at >= 0 && shown.subList(0, at).contains("第1名"));
        assertTrue(shown.toString(), shown.get(at + 1).contains(first.get("nice_count").getAsString()));
    }

    /** MainActivity → the learn tab → 错题本: the book in the drawer. */
    private NewWqFragment openWrongQuestionBook() {
        MainActivity home = openHome();
        View decor = home.getWindow().getDecorView();
        click(home.findViewById(R.id.rb_learn));
        waitFor("the learn apps", () -> findText(decor, "错题本") != null);
        tapItem(decor, "错题本");
        // The learn tab's tile puts NewWqFragment into the drawer rather than starting an
        // activity, so the page is taken from the fragment manager.
        return drawerPage(NewWqFragment.class);
    }

    /** The drawer's page once it is one of this class. */
    private <T extends Fragment> T drawerPage(Class<T> clazz) {
        FragmentManager pages = main.get().getSupportFragmentManager();
        // Polls, with the window's decor view, until the sliding-menu container holds a fragment
        // of the asked class.
        waitDrawn(main.get().getWindow().getDecorView(), clazz.getSimpleName(),
                () -> clazz.isInstance(pages.findFragmentById(R.id.fl_container_sliding_menu)));
        // The fragment is looked up again after the wait, because the lambda can only return a
        // boolean.
        return clazz.cast(pages.findFragmentById(R.id.fl_container_sliding_menu));
    }

    @Test
    public void wrongQuestionBookFiltersBySubject() throws Exception {
        NewWqFragment book = openWrongQuestionBook();
        RecyclerView list = book.wqRecycler;
        // all subjects: the student's one wrong question (数学)
        waitFor("all wrong questions", () -> rows(list) == 1);
        // the subject popup (its buttons come from the subject list)
        ViewGroup popup = (ViewGroup) getField(book, "classRadio");
        // classRadio is private, so it is read by reflection; its three buttons appear only after
        // the subject list arrives.
        waitFor("subjects", () -> popup.getChildCount() == 3);

        // 语文 (checked first) has none, 数学 has the one
        ((android.widget.RadioButton) popup.getChildAt(2)).setChecked(true);
        ((android.widget.RadioButton) popup.getChildAt(0)).setChecked(true);
        // Button 2 is checked before button 0, so checking 0 is a change of state whatever was
        // checked at the start. With 语文 the list is empty and ivDefault shows.
        waitFor("语文 has none", () -> rows(list) == 0 && book.ivDefault.getVisibility() == View.VISIBLE);
        ((android.widget.RadioButton) popup.getChildAt(1)).setChecked(true);
        waitFor("数学 has one", () -> rows(list) == 1 && book.ivDefault.getVisibility() == View.GONE);
        assertTrue(texts(list).contains("乘法"));
    }

    @Test
    public void aTappedWrongQuestionOpensItsPageWhoseDeleteRemovesItFromTheBook() throws Exception {
        // a second question (36 ÷ 6, answer B) beside the seed's 乘法
        post("api/errors/add_my_errors", "token", token, "id", "2");
        // With the extra question added over the API first, the book opened here lists two.
        openWrongQuestionBook();
        View decor = main.get().getWindow().getDecorView();
        waitDrawn(decor, "both questions", () -> findText(decor, "乘法") != null && findText(decor, "36 ÷ 6 = ?") != null);
        tapItem(decor, "36 ÷ 6 = ?");
        WQXQFragment page = drawerPage(WQXQFragment.class);
        waitFor("its question", () -> "36 ÷ 6 = ?".contentEquals(page.ctTv.getText()));
        assertEquals("B 6", page.bTv.getText().toString());
        assertEquals("B", page.trueTv.getText().toString());

        // Deleting on the detail page brings NewWqFragment back into the drawer. The server's list
        // is then read with page_num 50 so that a single request covers it.
        click(page.deleteCt);
        NewWqFragment book = drawerPage(NewWqFragment.class);
        waitDrawn(decor, "one row left", () -> book.wqRecycler != null && rows(book.wqRecycler) == 1);
        JsonArray left = post("api/errors/errors_list", "token", token, "page_num", "50").getAsJsonArray("result");
        assertEquals(1, left.size());
        assertEquals("乘法", left.get(0).getAsJsonObject().get("title").getAsString());
    }

    /**
     * Reads a field declared on the target's runtime class, whatever its access. getDeclaredField
     * does not search superclasses.
     */
    private static Object getField(Object target, String name) throws Exception {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    @Test
    public void todaysLessonsComeFromTheClassTimetable() throws Exception {
        // the tablet's clock on a Wednesday, a day with lessons: a zone a whole number of days east of UTC
        int days = (Calendar.WEDNESDAY - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.DAY_OF_WEEK) + 7) % 7;
        // days is how far Wednesday is ahead of today's UTC weekday, from 0 to 6. On a Friday (6)
        // it is (4 - 6 + 7) % 7 = 5. A zone 5 whole days east keeps the clock time and moves the
        // local date to Wednesday; the largest offset, 6 days in milliseconds, still fits in an
        // int.
        TimeZone.setDefault(new SimpleTimeZone(days * 24 * 3600 * 1000, "UTC+" + days + "d"));
        JsonArray table = Screens.call("api/classc/get_class_timetables", "token", token, "class_id", "101")
                .getAsJsonArray();

        MainActivity home = openHome();
        int[] names = {R.id.name1, R.id.name2, R.id.name3, R.id.name4, R.id.name5, R.id.name6, R.id.name7, R.id.name8};
        // name8 shows "---" until the day's lessons are bound, so the wait is on the last of the
        // eight slots.
        waitFor("today's lessons", () -> !"---".contentEquals(((TextView) home.findViewById(names[7])).getText()));
        for (int i = 0; i < 8; i++) {
            // For each of the first 8 timetable rows, the xingqisan column must match the slot at
            // the same position.
            assertEquals(table.get(i).getAsJsonObject().get("xingqisan").getAsString(),
                    ((TextView) home.findViewById(names[i])).getText().toString());
        }
    }

    @Test
    public void aTestRecordOfTheLearningTrackOpensItsResultsWhichAddAQuestionToTheWrongQuestionBookOnce() throws Exception {
        // 赵小刚 took the test of the lesson of 2023-03-06
        String student = Screens.logIn("13800000003", "111111");
        MainActivity home = openHome();
        View decor = home.getWindow().getDecorView();
        click(home.findViewById(R.id.rb_learn));
        waitFor("the learn apps", () -> findText(decor, "学习轨迹") != null);
        tapItem(decor, "学习轨迹");
        // Records are found by their shown times: tapping the lesson reveals its test entry, and
        // tapping the test entry starts STCSActivity.
        waitDrawn(home.getWindow().getDecorView(), "the lessons", () -> findText(decor, "2023-03-06 08:00:00") != null);
        tapItem(decor, "2023-03-06 08:00:00");
        waitDrawn(home.getWindow().getDecorView(), "the lesson's test", () -> findText(decor, "2023-03-06 08:30:00") != null);
        tapItem(decor, "2023-03-06 08:30:00");

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(STCSActivity.class.getName(), opened.getComponent().getClassName());
        View results = Robolectric.buildActivity(STCSActivity.class, opened).setup().get().getWindow().getDecorView();
        String wrong = "2.(20分)36 ÷ 6 = ?(我的答案:C正确答案:B)";
        waitFor("the results", () -> findText(results, wrong) != null);
        // The add button is looked up inside the parent of the wrong answer's text view, so it
        // belongs to that question's row.
        View add = ((View) findText(results, wrong).getParent()).findViewById(R.id.add_wq);
        click(add);
        waitFor("added", () -> "已加入错题本".equals(toast()));
        // A second tap on the same button is refused, and the server's book holds the question
        // only once, with ti_id 2.
        click(add);
        waitFor("refused", () -> "已在错题本里".equals(toast()));
        JsonArray book = post("api/errors/errors_list", "token", student, "page_num", "50").getAsJsonArray("result");
        assertEquals(1, book.size());
        assertEquals("2", book.get(0).getAsJsonObject().get("ti_id").getAsString());
    }

    @Test
    public void aHeadlineOpensItsPageAndMoreOpensTheNewsPageInTheDrawer() throws Exception {
        // The newest top headline is fetched first, which gives the title to wait for and the url
        // the tap must carry.
        JsonObject newest = post("api/all/getxuetang_one_type", "type", "top", "object", "news")
                .getAsJsonArray("result").get(0).getAsJsonObject();
        MainActivity home = openHome();
        ListView news = home.findViewById(R.id.news_list);
        waitFor("the headlines", () -> findText(news, newest.get("post_title").getAsString()) != null);
        // Runs the list's item click listener for position 0, as a tap on the first headline
        // would.
        news.performItemClick(news.getChildAt(0), 0, 0);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        assertTrue(url, url.startsWith("https://") && url.equals(newest.get("yun_url").getAsString()));

        click(home.findViewById(R.id.more_headlines));
        // The more button puts WebFragment into the drawer, and its url argument names the page it
        // loads.
        assertEquals("http://www.campus-news.example/app/headlines/zixun.html",
                drawerPage(WebFragment.class).getArguments().getString("url"));
    }

    @Test
    public void boughtCourseShowsItsSectionsAndIsCollectedAndUncollected() throws Exception {
        // The course page is built for course 1 through its csId argument, and that course has two
        // sections.
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("csId", 1);
        KCDetailFragment course = host(KCDetailFragment.getInstance(args));
        waitFor("sections", () -> course.mYwjlLv.getAdapter().getItemCount() == 2);
        assertEquals("未收藏", course.tvVvvvv.getText().toString());

        course.mIvCollect.performClick();
        // The wait also needs mIvCollect to be enabled again, so the next click is not made on a
        // disabled button.
        waitFor("collected", () -> "已收藏".contentEquals(course.tvVvvvv.getText()) && course.mIvCollect.isEnabled());
        // The server's favorite flag is read back after each click: 1 after collecting and 0 after
        // uncollecting.
        assertTrue(post("api/course/get_course_info", "token", token, "cs_id", "1")
                .getAsJsonObject("result").get("favorite").getAsString().equals("1"));

        course.mIvCollect.performClick();
        waitFor("uncollected", () -> "未收藏".contentEquals(course.tvVvvvv.getText()) && course.mIvCollect.isEnabled());
        assertEquals("0", post("api/course/get_course_info", "token", token, "cs_id", "1")
                .getAsJsonObject("result").get("favorite").getAsString());
    }
}
