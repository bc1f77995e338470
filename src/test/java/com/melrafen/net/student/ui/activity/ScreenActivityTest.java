/*
 * Drives photo search under Robolectric. Each test registers a new student, opens the home screen,
 * clicks photo search to get ScreenActivity, and feeds it solid-colour JPEGs through the album
 * choice and a simulated crop result. The helpers chain: picture builds the bytes, pick writes
 * them to temporary files and delivers the crop result, search waits for the started PSActivity
 * and returns the body loaded into its WebView, and openHistory starts the history list. The home
 * screen's controller is kept in a field so the @After method can close it.
 */
package com.melrafen.net.student.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrafen.net.student.R;
import com.melrafen.net.student.Screens;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.devio.takephoto.app.TakePhotoImpl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Photo search from the home screen's 拍照搜题, for a student registered afresh: the album's
 * picture goes to UCrop's crop screen, the cropped picture comes back to ScreenActivity, which sends
 * it to the search at the stand-in (which answers the question set nearest the picture's colour)
 * and opens PSActivity; the search history lists, deletes and reopens the searches.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {

    /** Pictures near the colours of the seed's two question sets. */
    private static final int RED = Color.rgb(200, 70, 60);
    private static final int BLUE = Color.rgb(60, 90, 190);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by openPhotoSearch and closed after every test by closeHome.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeHome() {
        Screens.close(main);
    }

    private ScreenActivity openPhotoSearch() throws Exception {
        // nextInt(90000000) gives 0 to 89999999, so adding 10000000 always yields eight digits: 0
        // becomes 13710000000, an eleven-digit number. The random part gives each test a new
        // account.
        Screens.register("137" + (10000000 + ThreadLocalRandom.current().nextInt(90000000)), "abc12345");
        // Granted before the home screen opens, so the permission is already held when photo
        // search starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Screens.openMain();
        main.get().findViewById(R.id.photoSearch).performClick();
        // Setup runs the activity's create, start and resume on the intent the click started.
        return Robolectric.buildActivity(ScreenActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
    }

    private static byte[] picture(int colour) {
        // A 48 by 32 bitmap filled with one colour; JPEG at quality 90 is lossy, so colours read
        // back later are only close to the original.
        Bitmap bitmap = Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The album hands back the picture, UCrop's crop screen answers with it cropped, and it is searched. */
    private void pick(ScreenActivity screen, byte[] picture) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), picture);
        // The file is registered with TakePhotoImpl before the album choice is clicked, so the
        // pick has this picture to return.
        TakePhotoImpl.setStandInImage(file);
        screen.findViewById(R.id.iv_screen_start_shot).performClick();
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        Intent crop = shadowOf(screen).getNextStartedActivity();
        // Picking from the album must lead to UCrop's crop screen rather than straight to the
        // search.
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // The test writes the cropped file itself at the output URI the crop intent names,
        // creating its folders first in case they do not exist.
        File cropped = new File(((Uri) crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)).getPath());
        cropped.getParentFile().mkdirs();
        Files.write(cropped.toPath(), picture);
        // Delivers the result UCrop would send, with REQUEST_CROP and RESULT_OK; this is what sets
        // off the search.
        shadowOf(screen).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));
    }

    /** The question (the body its page loads) that the search of this picture shows first. */
    private String search(ScreenActivity screen, int colour) throws Exception {
        pick(screen, picture(colour));
        // The search answers asynchronously; peek leaves the intent in place, so the get below
        // still takes it.
        Screens.waitFor("the search's answer", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(PSActivity.class.getName(), result.getComponent().getClassName());
        return question(Robolectric.buildActivity(PSActivity.class, result).setup().get());
    }

    /** The history of searches, opened from the photo search screen. */
    private static PSHistoryListActivity openHistory(ScreenActivity screen) {
        screen.findViewById(R.id.ll_ps_his).performClick();
        return Robolectric.buildActivity(PSHistoryListActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    private static String question(Activity page) {
        // The body of the WebView's last loadData call.
        return shadowOf((WebView) page.findViewById(R.id.wv_ques_view)).getLastLoadData().data;
    }

    @Test
    public void eachPictureGetsTheQuestionsOfItsColourAndAnUnreadableOneAFailure() throws Exception {
        ScreenActivity screen = openPhotoSearch();
        String red = search(screen, RED);
        String blue = search(screen, BLUE);
        // The page body is the failure message, so a failed check shows what was loaded. Each
        // colour must bring its own set and not the other's.
        assertTrue(red, red.contains("计算：25 × 4 = ?") && !red.contains("120 ÷ 6"));
        assertTrue(blue, blue.contains("计算：120 ÷ 6 = ?") && !blue.contains("25 × 4"));

        // Bytes that are not an image go through the same album and crop path; the expected
        // outcome is a toast, not a new page.
        pick(screen, "not a picture".getBytes());
        Screens.waitFor("the failure shown", () -> "图片无法识别".equals(Screens.toast()));
    }

    @Test
    public void theHistoryGainsTheSearchesMadeAndLosesThoseDeleted() throws Exception {
        ScreenActivity screen = openPhotoSearch();
        for (int colour : new int[]{RED, BLUE, RED}) {
            search(screen, colour);
        }
        PSHistoryListActivity history = openHistory(screen);
        RecyclerView list = history.getListView();
        Screens.waitFor("the three searches", () -> Screens.rows(list) == 3);

        // a search checked to be added to the 错题本 is not deleted
        Screens.click(history.findViewById(R.id.collection));
        // Gives the list a size so its rows are laid out and getChildAt can reach them.
        Screens.layOut(list, 800, 1600);
        ((CheckBox) list.getChildAt(1).findViewById(R.id.checkbox)).setChecked(true);
        Screens.click(history.findViewById(R.id.tv_delete));
        // Waits a fixed time and then expects nothing to have changed, since no row should be
        // removed.
        Screens.settle(1000);
        assertEquals(3, Screens.rows(list));
        Screens.click(history.findViewById(R.id.collection));

        // delete the newest and the oldest (both red): the blue search is left
        Screens.click(history.findViewById(R.id.delete));
        Screens.layOut(list, 800, 1600);
        ((CheckBox) list.getChildAt(1).findViewById(R.id.checkbox)).setChecked(true);
        ((CheckBox) list.getChildAt(3).findViewById(R.id.checkbox)).setChecked(true);
        Screens.click(history.findViewById(R.id.tv_delete));
        Screens.waitFor("one search left", () -> Screens.rows(list) == 1);
        Screens.click(history.findViewById(R.id.delete));

        Screens.tapItem(Screens.layOut(list, 800, 1600), "计算：120 ÷ 6 =");
        PSHisDetailActivity detail = Robolectric.buildActivity(PSHisDetailActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        ImageView shown = detail.findViewById(R.id.iv_ques_view);
        Screens.waitFor("the search's picture", () -> shown.getDrawable() != null);
        // Compares the blue channel at pixel (4, 4) with BLUE's blue value of 190, allowing 8
        // either way for JPEG loss; the ints widen to the double overload with a delta.
        assertEquals(Color.blue(BLUE), Color.blue(((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(4, 4)), 8);
        assertTrue(question(detail).contains("计算：120 ÷ 6 = ?"));
    }

    @Test
    public void theHistoryLoadsTheSearchesPastItsFirstPageAtTheEnd() throws Exception {
        ScreenActivity screen = openPhotoSearch();
        // Eleven searches is one more than the first page of ten rows, so the second page should
        // add exactly one.
        for (int i = 0; i < 11; i++) {
            search(screen, RED);
        }
        PSHistoryListActivity history = openHistory(screen);
        RecyclerView list = history.getListView();
        Screens.waitFor("the first page", () -> Screens.rows(list) == 10);
        // Reaching the end of the list is what loads the next page.
        Screens.scrollToEnd(list);
        Screens.waitFor("the second page", () -> Screens.rows(list) == 11);
    }
}
