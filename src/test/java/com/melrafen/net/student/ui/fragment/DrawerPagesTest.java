package com.melrafen.net.student.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrafen.net.student.IFace.Constants;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rjw.net.baselibrary.base.BaseFragment;
import rjw.net.baselibrary.iview.FragmentController;
import rjw.net.baselibrary.utils.user.UserUtils;
import standin.server.SchoolServer;
import standin.userinfo.UserInfoProvider;

/**
 * Pages the home tiles and the drawer open (honours, wrong-question book, learning track, bought
 * course, today's lessons), each hosted in a plain activity, for the seed student 张小明 (class 101)
 * logged in at the school server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerPagesTest {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private String token;

    @BeforeClass
    public static void startStandIn() throws Exception {
        SchoolServer.start(Integer.getInteger("http.proxyPort", 18080));
    }

    private void logIn() throws Exception {
        Robolectric.setupContentProvider(UserInfoProvider.class, UserInfoProvider.AUTHORITY);
        String body = post("api/all/login", "login_name", "13800000001", "password", "123456").toString();
        UserUtils.getInstance().refreshUserInfo(RuntimeEnvironment.getApplication(), body);
        token = UserUtils.getInstance().getUser(RuntimeEnvironment.getApplication()).getResult().getToken();
    }

    @After
    public void noController() {
        BaseFragment.setFragmentController(null);
    }

    private static JsonObject post(String path, String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        Request request = new Request.Builder().url(Constants.BASE_URL + path).post(form.build()).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static <T extends Fragment> T host(T fragment) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static int rows(RecyclerView list) {
        return ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    /** Lays the list out and returns the texts of its shown rows. */
    private static List<String> texts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void classHonoursComePageByPageAndTheRankingLeadsWithTheMostLiked() throws Exception {
        logIn();
        ClassHonorListFragment honours = host(ClassHonorListFragment.newInstance());
        RecyclerView list = honours.honorRecycler;
        waitUntil("first page", () -> rows(list) == 10);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 400);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitUntil("second page", () -> rows(list) == 14);

        JsonArray ranking = post("api/classc/get_class_nice_ranking", "token", token, "class_id", "101")
                .getAsJsonArray("result");
        HonorRankListFragment rank = host(HonorRankListFragment.newInstance());
        waitUntil("ranking", () -> rows(rank.honorRecycler) == ranking.size());
        List<String> shown = texts(rank.honorRecycler);
        JsonObject first = ranking.get(0).getAsJsonObject();
        int at = shown.indexOf(first.get("user_nicename").getAsString());
        assertTrue(shown.toString(), at >= 0 && shown.subList(0, at).contains("第1名"));
        assertTrue(shown.toString(), shown.get(at + 1).contains(first.get("nice_count").getAsString()));
    }

    @Test
    public void wrongQuestionBookFiltersBySubject() throws Exception {
        logIn();
        NewWqFragment book = host(NewWqFragment.getInstance());
        RecyclerView list = book.wqRecycler;
        // all subjects: the student's one wrong question (数学)
        waitUntil("all wrong questions", () -> rows(list) == 1);
        // the subject popup (its buttons come from the subject list)
        ViewGroup popup = (ViewGroup) getField(book, "classRadio");
        waitUntil("subjects", () -> popup.getChildCount() == 3);

        // 语文 (checked first) has none, 数学 has the one
        ((android.widget.RadioButton) popup.getChildAt(2)).setChecked(true);
        ((android.widget.RadioButton) popup.getChildAt(0)).setChecked(true);
        waitUntil("语文 has none", () -> rows(list) == 0 && book.ivDefault.getVisibility() == View.VISIBLE);
        ((android.widget.RadioButton) popup.getChildAt(1)).setChecked(true);
        waitUntil("数学 has one", () -> rows(list) == 1 && book.ivDefault.getVisibility() == View.GONE);
        assertTrue(texts(list).contains("乘法"));
    }

    private static Object getField(Object target, String name) throws Exception {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    @Test
    public void todaysLessonsComeFromTheClassTimetable() throws Exception {
        logIn();
        JsonArray table = JsonParser.parseString(HTTP.newCall(new Request.Builder()
                .url(Constants.BASE_URL + "api/classc/get_class_timetables")
                .post(new FormBody.Builder().add("token", token).add("class_id", "101").build()).build())
                .execute().body().string()).getAsJsonArray();
        String[] columns = {"xingqiri", "xingqiyi", "xingqier", "xingqisan", "xingqisi", "xingqiwu", "xingqiliu"};
        String today = columns[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];

        TimeTableFragment lessons = host(TimeTableFragment.getInstance());
        TextView[] names = {lessons.name1, lessons.name2, lessons.name3, lessons.name4,
                lessons.name5, lessons.name6, lessons.name7, lessons.name8};
        waitUntil("today's lessons", () -> !"---".contentEquals(names[7].getText()));
        for (int i = 0; i < 8; i++) {
            assertEquals(table.get(i).getAsJsonObject().get(today).getAsString(), names[i].getText().toString());
        }
    }

    @Test
    public void learningTrackListsTheLessonsAndATapOpensThatLessonsRecords() throws Exception {
        logIn();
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
        waitUntil("lessons", () -> lessons.mRlUserHistoryList != null && rows(lessons.mRlUserHistoryList) == 2);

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
        waitUntil("the lesson's records", () -> rows(detail.mRlUserHistoryList) == records);
    }

    @Test
    public void boughtCourseShowsItsSectionsAndIsCollectedAndUncollected() throws Exception {
        logIn();
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("csId", 1);
        KCDetailFragment course = host(KCDetailFragment.getInstance(args));
        waitUntil("sections", () -> course.mYwjlLv.getAdapter().getItemCount() == 2);
        assertEquals("未收藏", course.tvVvvvv.getText().toString());

        course.mIvCollect.performClick();
        waitUntil("collected", () -> "已收藏".contentEquals(course.tvVvvvv.getText()) && course.mIvCollect.isEnabled());
        assertTrue(post("api/course/get_course_info", "token", token, "cs_id", "1")
                .getAsJsonObject("result").get("favorite").getAsString().equals("1"));

        course.mIvCollect.performClick();
        waitUntil("uncollected", () -> "未收藏".contentEquals(course.tvVvvvv.getText()) && course.mIvCollect.isEnabled());
        assertEquals("0", post("api/course/get_course_info", "token", token, "cs_id", "1")
                .getAsJsonObject("result").get("favorite").getAsString());
    }
}
